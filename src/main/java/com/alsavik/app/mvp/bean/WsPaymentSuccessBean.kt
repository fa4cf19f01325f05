/*
 * Payment-success message payload holding an amount, a paid timestamp, an id and a type code taken
 * from the companion constants.
 */
package com.alsavik.app.mvp.bean

class WsPaymentSuccessBean : BaseBean() {
    var data: DataBean? = null
        private set
    class DataBean {
        /**
         * Starts as TYPE_RECHARGE (1), while TYPE_VIP (2) marks a VIP purchase.
         */
        val type = TYPE_RECHARGE

        /**充值id或vip id */
        var id: Long = 0
            private set
        var money = 0.0
            private set
        var paidAtTs: Long = 0
            private set
    }

    companion object {
        /**普通充值*/
        const val TYPE_RECHARGE = 1

        /**vip充值*/
        const val TYPE_VIP = 2
    }
}
