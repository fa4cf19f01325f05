package com.alsavik.app.mvp.bean

/**
 * Holds a details response whose data is typed as DynamicBean.
 */
class DetailsBean : BaseBean() {
    var data: DynamicBean? = null
        private set
}
