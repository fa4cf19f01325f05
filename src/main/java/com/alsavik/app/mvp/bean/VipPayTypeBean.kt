/*
 * Models a response that lists VIP payment options. Each entry gives a type, a display name, an
 * icon and an optional balance, which stays null when it is not set.
 */
package com.alsavik.app.mvp.bean

class VipPayTypeBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var list: List<ListBean>? = null
            private set

        class ListBean {
            var balance: Double? = null
                private set
            var icon: String? = null
                private set
            var name: String? = null
                private set
            var type: String? = null
                private set
        }
    }
}
