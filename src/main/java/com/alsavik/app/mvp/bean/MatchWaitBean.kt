/*
 * Response wrapper holding a wait time in milliseconds, which defaults to 0.
 */
package com.alsavik.app.mvp.bean

class MatchWaitBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        var waitTimeMs: Long = 0
    }
}
