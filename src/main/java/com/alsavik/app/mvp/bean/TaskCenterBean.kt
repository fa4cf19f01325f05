/*
 * Holds the task center page link, which may be null, and whether the navigation bar is hidden
 * when it is shown.
 */
package com.alsavik.app.mvp.bean

class TaskCenterBean : BaseBean() {
    val data: DataBean? = null

    class DataBean {
        /**
         * 任务中心H5链接
         */
        var link: String? = null

        /**
         * 是否隐藏导航栏
         */
        var hideNavigationBar = false
    }
}
