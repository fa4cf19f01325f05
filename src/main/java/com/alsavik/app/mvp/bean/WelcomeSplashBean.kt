/*
 * Startup configuration payload with snapshot and Facebook-login switches, an optional version
 * record reused from UpdateBean, and an optional splash image.
 */
package com.alsavik.app.mvp.bean

class WelcomeSplashBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var allowSnapshot = false
            private set
        var appVersion: UpdateBean.DataBean? = null
            private set
        var enableFacebookLogin = false
            private set
        var splash: DataImageBean? = null
            private set
    }
}
