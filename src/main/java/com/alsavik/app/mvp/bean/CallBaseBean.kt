package com.alsavik.app.mvp.bean

/**
 * Pairs a CallBean with the paying user's wallet; it has no code or message of its own.
 */
class CallBaseBean {
    var call: CallBean? = null
        private set
    var payUserWallet: PayUserWalletBean? = null
        private set

    /**
     * Holds a user id and a gold count, both 0 until filled.
     */
    class PayUserWalletBean {
        var userId: Long = 0
            private set
        var gold = 0
            private set
    }
}
