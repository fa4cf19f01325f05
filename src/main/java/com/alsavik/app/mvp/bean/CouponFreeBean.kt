/*
 * Holds free-call coupon data: price, VIP price, coupon count and seconds until expiry.
 */
package com.alsavik.app.mvp.bean

class CouponFreeBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var price = 0
            private set
        var freeCouponCount = 0
            private set
        /**
         * Long and counted in seconds as its name states; 0 until filled.
         */
        var expireAfterSecond: Long = 0
            private set
        var vipPrice = 0
            private set
    }
}
