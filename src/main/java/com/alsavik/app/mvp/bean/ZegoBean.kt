/*
 * Holds a Data wrapper whose Serializable payload carries a License string that is null until set.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

class ZegoBean {
    var Data: DataBean? = null
        private set

    class DataBean : Serializable {
        var License: String? = null
            private set
    }
}
