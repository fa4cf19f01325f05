package com.alsavik.app.mvp.bean

import java.math.BigDecimal

/**
 * Models recharge products. Each RechargeItemBean carries a money amount, base gold, several bonus
 * fields, VIP and first-time restrictions, in-app purchase ids, a subscription duration and a list
 * of payment channels. Each ChannelBean pairs a channel with its localized price. All exposed
 * fields have private setters, and ChannelBean.PriceBean's amounts are vals, so callers only read
 * these values.
 */
class RechargeBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var list: MutableList<RechargeItemBean>? = null
            private set
    }

    /**
     * One purchasable tier. firstTimeOnly, vipOnly and vipGear restrict who may buy it, while
     * firstGoldBonus, vipGoldBonus, displayBonusGold and totalGoldNew are separate gold figures
     * kept as they arrive rather than derived here.
     */
    class RechargeItemBean {
        var id: Long = 0
            private set
        var firstTimeOnly: Boolean = false
            private set
        var money: Double = 0.0
            private set
        var gold: Long = 0
            private set
        var bonus: Long = 0
            private set
        var firstGoldBonus: Long = 0
            private set
        var vipOnly: Int = 0
            private set
        var recommended: Int = 0
            private set
        var discountText: String? = null
            private set
        var vipGoldBonus: Long = 0
            private set

        var vipGear = false
            private set
        var displayBonusGold: Long = 0
            private set
        var totalGoldNew: Long = 0
            private set
        var durationDay: Long = 0
            private set
        var iapProductId: String? = null
            private set
        var iapPlanId: String? = null
            private set
        var autoRenew: Long = 0
            private set
        var channelList: MutableList<ChannelBean>? = null
            private set
    }

    /**
     * Inside this class, PriceBean names the nested ChannelBean.PriceBean, not the top-level
     * PriceBean model.
     */
    class ChannelBean {
        var channel: ChannelXBean? = null
            private set
        var price: PriceBean? = null
            private set

        class ChannelXBean {
            var id: Long = 0
                private set
            var channelName: String? = null
                private set

            var exchangeRate: Int = 0
                private set

            var currency: String? = null
                private set

            var icon: String? = null
                private set

            var discountText: String? = null
                private set

            var displayName: String? = null
                private set

            /**
             * Exact, case-sensitive match, so any other spelling of the channel name returns
             * false.
             */
            fun isGooglePay(): Boolean {
                return channelName == "google_iap"
            }
        }

        /**
         * money and originalMoney are vals that default to zero, so Kotlin code cannot reassign
         * them; BigDecimal keeps decimal amounts exact.
         */
        class PriceBean {
            val money: BigDecimal = BigDecimal("0")
            val originalMoney: BigDecimal = BigDecimal("0")
            var currency: String? = null
                private set
            var symbol: String? = null
                private set
        }

    }
}
