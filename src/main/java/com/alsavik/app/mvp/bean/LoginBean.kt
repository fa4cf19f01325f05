/*
 * Login response carrying the user, a session token, messaging login details and an optional
 * third-party profile.
 */
package com.alsavik.app.mvp.bean

class LoginBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        val user: UserBean? = null
        val token: String? = null
        val info: InfoBean? = null
        val thirdPartyUserProfile: ThirdPartyUserProfileBean? = null

        class InfoBean {
            /**
             * userId is private and has no getter here, so imLoginToken is the only value readable
             * from InfoBean.
             */
            private val userId = 0
            val imLoginToken: String? = null
        }

        /**
         * Name parts, avatar and openId come as separate nullable strings, and nothing here joins
         * firstName and lastName into name.
         */
        class ThirdPartyUserProfileBean {
            val firstName: String? = null
            val lastName: String? = null
            val avatar: String? = null
            val name: String? = null
            val openId: String? = null
        }
    }
}
