package com.alsavik.app.mvp.bean

import java.io.Serializable

/**
 * Holds a dial response: the calling and called users plus the CallBean created for them.
 */
class CallDialBean : BaseBean() {
    var data: DataBean? = null
        private set

    /**
     * Serializable so the three-part payload can be handed on whole.
     */
    class DataBean : Serializable {
        var fromUser: UserBean? = null
            private set
        var toUser: UserBean? = null
            private set
        var call: CallBean? = null
            private set
    }
}
