/*
 * Describes the rewards from one sign-in: the reward for the day itself and a nullable milestone
 * reward, both held as AwardBean with amount, day and type.
 */
package com.alsavik.app.mvp.bean

class SignInAwardBean : BaseBean() {
    val data: DataBean? = null

    class DataBean {
        /**
         * 签到点的奖励
         */
        val award: AwardBean? = null

        /**
         * 里程碑奖励 *
         */
        val milestoneAward: AwardBean? = null
    }

    class AwardBean {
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
        val type = 0
    }
}
