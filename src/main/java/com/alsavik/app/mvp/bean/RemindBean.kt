package com.alsavik.app.mvp.bean

/**
 * Models one page of reminders, each a DataImageBean, with a hasMore flag for paging.
 */
class RemindBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var hasMore: Boolean = false
            private set
        var list: MutableList<DataImageBean>? = null
            private set
    }
}
