/*
 * Response wrapper carrying a gold amount and a gift object, both read-only outside the class.
 */
package com.alsavik.app.mvp.bean

class GiftSendBackBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        var gold = 0
            private set
        var gift: GiftBean? = null
            private set
    }
}
