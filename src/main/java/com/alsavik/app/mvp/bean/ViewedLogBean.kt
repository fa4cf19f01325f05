/*
 * Holds one page of a viewed-log response. The data field carries a hasMore flag and a list of
 * entries, and each entry pairs a user with a count and a server timestamp.
 */
package com.alsavik.app.mvp.bean

import datetime.DateUtil

class ViewedLogBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var hasMore = false
            private set
        var list: List<ListBean>? = null
            private set

        class ListBean {
            var count = 0
                private set
            var updatedAt: String? = null
                private set
            var user: UserBean? = null
                private set
            /**
             * Formats updatedAt, which may be null, through DateUtil into local date-time text.
             */
            fun getUpdatedTime(): String {
                // The conversion runs again on every call, and no formatted result is cached.
                return DateUtil.getInstance().convertServerTimeToLocalDateTime(updatedAt)
            }
        }
    }
}
