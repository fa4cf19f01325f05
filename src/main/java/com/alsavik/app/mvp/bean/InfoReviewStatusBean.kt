/*
 * Response wrapper that reports the submitted content and its review status separately for the
 * nickname, the avatar and the intro.
 */
package com.alsavik.app.mvp.bean

class InfoReviewStatusBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        val nickname: NicknameBean? = null
        val avatar: AvatarBean? = null
        val intro: IntroBean? = null

        class NicknameBean {
            val content: String? = null
            /**
             * authStatus defaults to -1 rather than 0 when the field is absent.
             */
            val authStatus = -1
        }

        class AvatarBean {
            val content: String? = null
            val authStatus = -1
        }

        class IntroBean {
            val content: String? = null
            val authStatus = -1
        }
    }
}
