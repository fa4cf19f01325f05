/*
 * Response wrapper for the system-message entry: a customer-service visibility flag plus system
 * message content, an unread count and a timestamp.
 */
package com.alsavik.app.mvp.bean

import datetime.DateUtil

class MessageSystemBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        /**
         * 客服功能是否显示
         */
        var showCustomerService = false
            private set
        var systemMessage: SystemMessageBean? = null
            private set

        class SystemMessageBean {
            val content: String? = null
            var unreadCount = 0
                private set
            var updatedAt: String? = null
                private set

            /**
             * Each read passes updatedAt, which may be null, to DateUtil's
             * convertServerTimeToLocalDateTime, and nothing is cached.
             */
            val updateTime: String
                get() = DateUtil.getInstance().convertServerTimeToLocalDateTime(updatedAt)
        }
    }
}
