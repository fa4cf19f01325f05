/*
 * Holds per-user switches: first recharge and first VIP prompts with their videos, paid check-in
 * and AI chat permission, an IM session lifetime and nested flags for which events to report.
 * Flags default to false except level1, which defaults to true.
 */
package com.alsavik.app.mvp.bean

class UserConfigBean : BaseBean() {
    val data: DataBean? = null

    class DataBean {
        /**
         * 是否展示首充提示
         */
        var showFirstRechargePrompt = false

        var level1 = true

        /**
         * 首充提示视频
         */
        var firstRechargePromptVideo: String? = null
        var firstVipPromptVideo: String? = null
        var imSessionExpiresIn: Long = 0

        /**
         * 是否展示首次开通vip提示
         */
        var showFirstVipPrompt = false
        var canPayCheckIn = false

        /**
         * 是否可以AI聊天
         */
        var canAiChat = false
        /**
         * Nullable, so when eventReport is absent none of the flags below can be read and callers
         * need their own default.
         */
        val eventReport: EventReport? = null

        /**
         * 事件上报
         */
        class EventReport {
            /**
             * 查看个人主页
             */
            val viewUserPage = false

            /**
             * 消息列表
             */
            val viewImList = false

            val activeInApp = false

            val requestTsList = false

            /**
             * 查看动态图片
             */
            val viewPostImage = false
        }
    }
}
