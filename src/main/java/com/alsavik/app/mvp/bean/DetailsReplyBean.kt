/*
 * Paged response of ReplyListBean entries with a hasMore flag.
 */
package com.alsavik.app.mvp.bean

class DetailsReplyBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        var hasMore = false
            private set
        val list: List<ReplyListBean>? = null
    }
}
