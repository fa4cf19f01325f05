package com.alsavik.app.mvp.bean

/**
 * Models one page of user search results with a hasMore flag for paging.
 */
class SearchBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var hasMore: Boolean = false
            private set
        var list: MutableList<UserBean>? = null
            private set
    }
}
