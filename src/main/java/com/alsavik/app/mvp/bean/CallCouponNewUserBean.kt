package com.alsavik.app.mvp.bean

/**
 * Holds whether a new-user call coupon is available, false by default.
 */
class CallCouponNewUserBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var available = false
            private set
    }
}
