package com.alsavik.app.mvp.bean

import java.io.Serializable

/**
 * Holds a pick-up response: both users, the call, a token and whether the anchor stream must be
 * recorded.
 */
class CallPickUpBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean : Serializable {
        var fromUser: UserBean? = null
            private set
        var toUser: UserBean? = null
            private set
        var call: CallBean? = null
            private set
        /**
         * Read-only to callers; it stays null if nothing fills it.
         */
        var token: String? = null
            private set
        var needToRecordAnchorStream = false
            private set
        /**
         * A val with no setter, starting at 30 in every instance, unlike the other fields, which
         * start empty.
         */
        val streamRecordDuration = 30
    }
}
