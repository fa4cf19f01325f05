package com.alsavik.app.mvp.bean

/**
 * Models call and message pricing. The same VideoCallBean shape is used for video calls, audio
 * calls and pm, along with a new-user coupon flag.
 */
class PriceBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var videoCall: VideoCallBean? = null
            private set
        var audioCall: VideoCallBean? = null
            private set
        var pm: VideoCallBean? = null
            private set
        var newUserCouponAvailable = false
            private set

        /**
         * Per-action permission and cost: allowed, a reason and a code for the outcome, and a
         * nullable price that stays null when the response omits it.
         */
        class VideoCallBean {
            var allowed = false
                private set
            var reason: String? = null
                private set
            var code = 0
                private set
            var price: Int? = null
                private set
        }
    }
}
