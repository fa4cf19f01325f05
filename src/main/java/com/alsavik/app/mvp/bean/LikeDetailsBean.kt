/*
 * Paged response wrapping LikeDetailsListBean entries with a hasMore flag.
 */
package com.alsavik.app.mvp.bean

class LikeDetailsBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        var hasMore = false
            private set
        val list: List<LikeDetailsListBean>? = null
    }
}
