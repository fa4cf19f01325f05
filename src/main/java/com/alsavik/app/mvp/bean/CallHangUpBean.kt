package com.alsavik.app.mvp.bean

import java.io.Serializable

/**
 * Holds a hang-up event: the ended CallBean and a reason string.
 */
class CallHangUpBean : Serializable {
    var data: DataBean? = null
        private set

    class DataBean : Serializable {
        var call: CallBean? = null
            private set
        var reason: String? = null
            private set
    }
}
