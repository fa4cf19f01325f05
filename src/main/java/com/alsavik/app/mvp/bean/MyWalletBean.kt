/*
 * Models the wallet response: an invitation code, two integer commission ratios, invite statistics
 * and a wallet. Every exposed property has a private setter, so outside code can only read it.
 */
package com.alsavik.app.mvp.bean

class MyWalletBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean : java.io.Serializable {
        var invitationCode: String? = null
            private set
        var inviteCommissionRatio = 0
            private set
        var profitCommissionRatio = 0
            private set
        var stats: StatsBean? = null
            private set
        var wallet: WalletBean? = null
            private set

        class StatsBean : java.io.Serializable {
            /**
             * A Double, unlike the Int inviteCount, so fractional commission amounts are kept.
             */
            var inviteCommission = 0.0
                private set
            var inviteCount = 0
                private set
        }
    }
}
