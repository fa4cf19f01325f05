/*
 * Response wrapper of notification switches for IM messages, post likes, replies and gifts, system
 * messages and follows; each switch has a public setter.
 */
package com.alsavik.app.mvp.bean

class MessageSettingBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        var notifImMessage = false
        var notifPostLike = false
        var notifPostReply = false
        var notifPostSendGift = false
        var notifSystemMessage = false
        var notifUserFollow = false
    }
}
