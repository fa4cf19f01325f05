/*
 * Models a user's received gifts as a list of entries, each pairing a total count with one gift.
 */
package com.alsavik.app.mvp.bean

class PersonalGiftBean : BaseBean() {
    var data: Data? = null
        private set

    class Data {
        var list: MutableList<GiftList>? = null
            private set

        class GiftList {
            var total: Int = 0
                private set
            var gift: Gift? = null
                private set
            /**
             * Only icon and name are readable, because id and value are private with no accessor.
             */
            class Gift {
                var icon: String? = null
                    private set
                private var id: Int = 0
                var name: String? = null
                    private set
                private var value: Int = 0
            }
        }
    }
}
