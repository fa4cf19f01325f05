/*
 * Paged response of time-and-content entries, with a hasMore flag for paging.
 */
package com.alsavik.app.mvp.bean

class InfoUseDetailsBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        val list: List<ListBean>? = null
        var hasMore = false
            private set

        class ListBean {
            val time: String? = null
            val content: String? = null
        }
    }
}
