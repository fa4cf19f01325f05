package com.alsavik.app.mvp.bean

import java.io.Serializable

/**
 * Serializable record of one call: participants, room, status, pricing, free-time allowance,
 * income, mute flag and hang-up type.
 */
class CallBean : Serializable {
    var id: Long = 0
        private set
    var roomId: String? = null
        private set
    var createdAt: String? = null
        private set
    var fromUserId: Long = 0
        private set
    var toUserId: Long = 0
        private set
    var status = 0
        private set
    var type = 0
        private set
    var callIncomeGold = 0
        private set
    /**
     * Duration and freeDuration are Long, while goldPrice, callCost and giftCost are Int counts.
     */
    var duration: Long = 0
        private set
    var goldPrice = 0
        private set
    var callCost = 0
        private set
    var anchorUserId: Long = 0
        private set
    var payUserId: Long = 0
        private set
    /**
     * The only Double field, unlike the whole-number gold amounts.
     */
    var diamondIncome = 0.0
        private set
    var freeDuration: Long = 0
        private set
    var free = false
        private set
    var freeCount = 0
        private set
    var giftCost = 0
        private set
    var mute = false
        private set
    /**
     * The only field here with a public setter, so callers can attach a path after the call is
     * loaded.
     */
    var videoPath: String? = null
    var fromMatch = 0
        private set
    var hangUpType = 0
        private set

    companion object {
        /**
         * hangUpType can be compared with this constant; the field itself defaults to 0.
         */
        const val HANG_UP_TYPE_ILLEGAL = -1
    }
}
