/*
 * Holds today's sign-in state: per-day sign-in and gold lists, today's day index and a canCheckIn
 * flag that is Boolean?, so callers must handle null.
 */
package com.alsavik.app.mvp.bean

class SignInBean : BaseBean() {
    val data: DataBean? = null

    class DataBean {
        /**
         * 签到列表
         */
        val checkInList: List<Int>? = null

        /**
         * 金币列表
         */
        val goldList: List<Int>? = null

        /**
         * 今日签到的day
         */
        val todayIndex = 0

        /**
         * 能否签到
         */
        val canCheckIn: Boolean? = false
    }
}
