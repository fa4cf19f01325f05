/*
 * Response wrapper whose only payload is a shouldPrompt flag, which stays false unless set.
 */
package com.alsavik.app.mvp.bean

class VisibleStatusBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var shouldPrompt = false
            private set
    }
}
