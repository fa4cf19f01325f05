/*
 * Models one page of wallet history. It holds totals for income and commission diamonds and a
 * hasMore paging flag. Each entry has an amount, a title, a description and a server creation
 * time.
 */
package com.alsavik.app.mvp.bean

import datetime.DateUtil

class WalletDetailBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var commissionDiamond = 0.0
            private set
        var hasMore = false
            private set
        var incomeDiamond = 0.0
            private set
        var list: List<ListBean>? = null
            private set

        class ListBean {
            var amount = 0.0
                private set
            var createdAt: String? = null
                private set
            var desc: String? = null
                private set
            var title: String? = null
                private set

            /**
             * This value is computed from createdAt on every read and is never stored, so it
             * always follows the current createdAt.
             */
            val createdTime: String?
                get() = DateUtil.getInstance().convertServerTimeToLocalDateTime(createdAt)
        }
    }
}
