/*
 * Models one page of notifications: a list of rows plus a hasMore flag for paging.
 */
package com.alsavik.app.mvp.bean

class NotificationBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var hasMore: Boolean = false
            private set
        var list: MutableList<NotificationListBean>? = null
            private set
    }
}
