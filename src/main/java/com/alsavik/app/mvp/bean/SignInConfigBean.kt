/*
 * Holds the full sign-in configuration: the day list, the start and end of the period as strings,
 * today's index, the number of days signed and two reward lists. Day rewards and milestone rewards
 * share ConfigBean, whose day field names the sign-in day a reward belongs to.
 */
package com.alsavik.app.mvp.bean

class SignInConfigBean : BaseBean() {
    val data: DataBean? = null

    class DataBean {
        /**
         * 签到列表
         */
        val checkInList: List<Int>? = null

        /**
         * 开始时间
         */
        val startDate: String? = null

        /**
         * 结束时间
         */
        val endDate: String? = null

        /**
         * 今日签到的day
         */
        val todayIndex = 0

        /**
         * 能否签到
         */
        val canCheckIn = false

        /**
         * 签到的总天数
         */
        val checkInDayCount = 0

        /**
         * 签到点奖励
         */
        val awardList: List<ConfigBean>? = null

        /**
         * 里程碑奖励
         */
        val milestoneAwardList: List<ConfigBean>? = null
    }

    /**
     * Has the same fields as SignInAwardBean.AwardBean but is a separate type, so one cannot be
     * passed where the other is expected.
     */
    class ConfigBean {
        /**
         * 奖励数量 *
         */
        val amount = 0

        /**
         * 第几天签到 *
         */
        val day = 0

        /**
         * 里程碑类型 *
         */
        val type: Int = 0
    }
}
