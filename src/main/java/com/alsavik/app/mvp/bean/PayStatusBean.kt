/*
 * Models a payment status check, which reduces to a single success flag that defaults to false.
 */
package com.alsavik.app.mvp.bean

class PayStatusBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var success: Boolean = false
            private set
    }
}
