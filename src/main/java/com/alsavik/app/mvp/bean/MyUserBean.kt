/*
 * Models the current user's profile response. data holds an info block and a user, and both
 * DataBean and InfoBean are Serializable. Callers can read phone, vipValidEnd and showGiftBoard
 * but never assign them. qq, wechat, showSocialInfo and imLoginToken have no accessor at all.
 */
package com.alsavik.app.mvp.bean

class MyUserBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean : java.io.Serializable {
        var info: InfoBean? = null
            private set
        var user: UserBean? = null
            private set

        class InfoBean : java.io.Serializable {
            var phone: String? = null
                private set
            private var qq: String? = null
            var vipValidEnd: String? = null
                private set
            private var wechat: String? = null

            var showGiftBoard = 0
                private set
            private var showSocialInfo = 0
            private var imLoginToken: String? = null
        }
    }
}
