/*
 * Response wrapper for income statistics: durations, two ratios, a diamond balance, and diamond
 * income for calls, gifts and the total.
 */
package com.alsavik.app.mvp.bean

class IncomeBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        var enabled = false
            private set
        var activeDuration: Long = 0
            private set
        var callDuration: Long = 0
            private set
        var matchAcceptedRatio = 0f
            private set
        var effectiveCallRatio = 0f
            private set
        var diamondBalance = 0f
            private set
        var callDiamondIncome = 0f
            private set
        var giftDiamondIncome = 0f
            private set
        /**
         * totalDiamondIncome arrives as its own field and is not computed here from the call and
         * gift figures.
         */
        var totalDiamondIncome = 0f
            private set
    }
}
