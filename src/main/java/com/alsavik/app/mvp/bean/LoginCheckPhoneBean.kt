/*
 * Response wrapper reporting whether a password has already been set.
 */
package com.alsavik.app.mvp.bean

class LoginCheckPhoneBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        var hasSetPassword = false
            private set
    }
}
