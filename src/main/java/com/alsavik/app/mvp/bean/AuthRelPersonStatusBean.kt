package com.alsavik.app.mvp.bean

import java.io.Serializable

/**
 * Holds a real-person verification response: data wraps one RealPersonBean with an overall status,
 * a remark and per-item statuses.
 */
class AuthRelPersonStatusBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var realPerson: RealPersonBean? = null
            private set
    }

    /**
     * Serializable on its own, so it can be passed or stored apart from the response that carried
     * it.
     */
    class RealPersonBean : Serializable {
        /**
         * The only field here with a public setter and a non-zero default: it reads -1 until
         * assigned, while the other statuses start at 0 and are read-only to callers.
         */
        var status = -1
        var remark: String? = null
            private set
        var cameraPhotoStatus = 0
            private set
        var nicknameStatus = 0
            private set
        var avatarStatus = 0
            private set
        var introStatus = 0
            private set
        var albumStatus = 0
            private set
    }
}
