/*
 * Holds unread system message counts for three tabs and a total, all mutable; nothing here keeps
 * count equal to the sum of the tabs.
 */
package com.alsavik.app.mvp.bean

class SystemMessageUnreadBean : BaseBean() {
    /**
     * 未读总记录
     */
    val data: DataBean? = null

    class DataBean {
        /**
         * 第一个标签未读数
         */
        var tab1 = 0

        /**
         * 第二个标签未读数
         */
        var tab2 = 0

        /**
         * 第三个标签未读数
         */
        var tab3 = 0

        /**
         * 总未读数
         */
        var count = 0
    }
}
