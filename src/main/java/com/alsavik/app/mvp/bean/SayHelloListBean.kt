package com.alsavik.app.mvp.bean

/**
 * Wraps a single greeting template as the response data.
 */
class SayHelloListBean : BaseBean() {
    var data: SayHelloItemBean? = null
        private set
}
