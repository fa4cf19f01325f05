package com.alsavik.app.mvp.bean

/**
 * Holds one page of blocked users as UserBean items plus a hasMore flag.
 */
class BlackListBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var list: List<UserBean>? = null
            private set
        var hasMore = false
            private set
    }
}
