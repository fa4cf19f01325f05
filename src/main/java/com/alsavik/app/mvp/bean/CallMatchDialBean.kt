package com.alsavik.app.mvp.bean

import java.io.Serializable

/**
 * Holds a match-dial event: the calling user plus a MatchBean describing the pending match.
 */
class CallMatchDialBean : Serializable {
    var data: DataBean? = null
        private set

    class DataBean : Serializable {
        var fromUser: UserBean? = null
            private set
        var match: MatchBean? = null
            private set

        /**
         * Mirrors some CallBean fields, namely id, both user ids, goldPrice and status, without
         * room or duration data.
         */
        class MatchBean : Serializable {
            var id: Long = 0
                private set
            var fromUserId: Long = 0
                private set
            var toUserId: Long = 0
                private set
            /**
             * Int price, like CallBean.goldPrice; 0 until filled.
             */
            var goldPrice = 0
                private set
            var status = 0
                private set
        }
    }
}
