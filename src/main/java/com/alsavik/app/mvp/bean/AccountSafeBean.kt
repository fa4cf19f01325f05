/*
 * Holds an account-security response: a phone, a password flag and google and facebook values
 * inside data.
 */
package com.alsavik.app.mvp.bean

class AccountSafeBean : BaseBean() {
    /**
     * Private setters here and below let Kotlin callers read the fields but not assign them.
     */
    var data: DataBean? = null
        private set

    class DataBean {
        var phone: String? = null
            private set
        /**
         * Defaults to false until something fills the object.
         */
        var password = false
            private set
        var google: String? = null
            private set
        var facebook: String? = null
            private set
    }
}
