/*
 * Lists withdrawal options. Each option ties an integer id and a diamond count to a Float money
 * amount.
 */
package com.alsavik.app.mvp.bean

class WithdrawalPriceBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var list: List<WithdrawalPrice>? = null
            private set

        class WithdrawalPrice {
            var diamond = 0
                private set
            var id = 0
                private set
            var money = 0f
                private set
        }
    }
}
