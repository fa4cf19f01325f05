/*
 * Models one page of withdrawal records with a hasMore flag. Each record has a title, a
 * description, a Float money amount and a raw server timestamp.
 */
package com.alsavik.app.mvp.bean

import datetime.DateUtil

class WithdrawalBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var hasMore = false
            private set
        var list: List<ListBean>? = null
            private set

        class ListBean {
            var createdAt: String? = null
                private set
            var desc: String? = null
                private set
            var money = 0f
                private set
            var title: String? = null
                private set

            /**
             * The timestamp is formatted through DateUtil on each access rather than stored.
             */
            val createdTime: String?
                get() = DateUtil.getInstance().convertServerTimeToLocalDateTime(createdAt)
        }
    }
}
