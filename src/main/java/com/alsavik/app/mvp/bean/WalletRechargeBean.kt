/*
 * Groups recharge price tiers by name. Each list entry holds a name and its WalletPriceBean items,
 * which are section entries.
 */
package com.alsavik.app.mvp.bean

class WalletRechargeBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var list: List<ListBean>? = null
            private set

        class ListBean {
            var name: String? = null
                private set
            var priceList: List<WalletPriceBean>? = null
                private set
        }
    }
}
