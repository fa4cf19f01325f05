package com.alsavik.app.mvp.bean

/**
 * Models the real-person verification state: an Int status, the album and camera photos that were
 * compared, and the audit opinion.
 */
class RealPersonStateBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        var status: Int = 0
            private set
        var albumPhoto: String? = null
            private set
        var cameraPhoto: String? = null
            private set
        var auditOpinion: String? = null
            private set
    }
}
