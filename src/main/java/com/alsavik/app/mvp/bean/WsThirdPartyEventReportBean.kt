/*
 * Third-party event payload holding a name, a money value and channels, which defaults to "all".
 */
package com.alsavik.app.mvp.bean

/**第三方事件推送*/
class WsThirdPartyEventReportBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        /**事件名称*/
        val name: String = ""
        var money: Double = 0.0
            private set

        /**事件渠道*/
        val channels: String = "all"
    }
}
