/*
 * Wraps a response whose payload is a single integer status, zero by default.
 */
package com.alsavik.app.mvp.bean

/**语音聊天sig对象*/
class VoiceSigBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var status = 0
            private set
    }
}
