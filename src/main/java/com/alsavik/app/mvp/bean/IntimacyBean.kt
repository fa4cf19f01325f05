/*
 * Response wrapper holding an intimacy value as a double and rule text.
 */
package com.alsavik.app.mvp.bean

class IntimacyBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        var intimacy = 0.0
        val rule: String? = null
    }
}
