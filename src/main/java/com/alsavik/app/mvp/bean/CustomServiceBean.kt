package com.alsavik.app.mvp.bean

/**
 * Holds a customer-service link string inside data, null until filled.
 */
class CustomServiceBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var link: String? = null
            private set
    }
}
