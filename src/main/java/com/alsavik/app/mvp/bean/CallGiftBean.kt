package com.alsavik.app.mvp.bean

import java.io.Serializable

/**
 * Holds a gift sent during a call: sender, gift, call, gift count and the payer's remaining gold.
 */
class CallGiftBean {
    var data: DataBean? = null
        private set

    class DataBean : Serializable {
        var fromUser: UserBean? = null
            private set
        var gift: GiftBean? = null
            private set
        var call: CallBean? = null
            private set
        var payUserWallet: PayUserWalletBean? = null
            private set
        /**
         * Count of gifts in this event, 0 until filled.
         */
        var number = 0
            private set

        /**
         * Holds only gold, unlike CallBaseBean.PayUserWalletBean, which also has a user id.
         */
        class PayUserWalletBean : Serializable {
            var gold = 0
                private set
        }
    }
}
