package com.alsavik.app.mvp.bean

/**
 * Models a simpler recharge list in which id, money, gold and firstGoldBonus are all Int, unlike
 * the Double money and Long gold in RechargeBean.
 */
class RechargeListBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var list: MutableList<ListBean>? = null
            private set

        class ListBean {
            var id: Int = 0
                private set
            var money: Int = 0
                private set
            var gold: Int = 0
                private set
            var firstGoldBonus: Int = 0
                private set
        }
    }
}
