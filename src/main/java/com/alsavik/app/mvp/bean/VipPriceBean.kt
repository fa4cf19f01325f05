/*
 * Models a response that lists VIP price tiers. Each tier has an integer id, a duration string and
 * a money amount that defaults to 0.0.
 */
package com.alsavik.app.mvp.bean

class VipPriceBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var list: List<ListBean>? = null
            private set

        class ListBean {
            var duration: String? = null
                private set
            var id = 0
                private set
            var money = 0.0
                private set
        }
    }
}
