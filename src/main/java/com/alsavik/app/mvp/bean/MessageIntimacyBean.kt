/*
 * Paged list of users, each with an intimacy value and an optional NIM IMMessage.
 */
package com.alsavik.app.mvp.bean

import com.netease.nimlib.sdk.msg.model.IMMessage

class MessageIntimacyBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        var hasMore = false
            private set
        val list: List<ListBean>? = null

        class ListBean {
            val user: UserBean? = null
            /**
             * Unlike the other fields, message has a public setter, so callers can attach an
             * IMMessage after parsing.
             */
            var message: IMMessage? = null
            var intimacy = 0.0
                private set
        }
    }
}
