package com.alsavik.app.mvp.bean

/**
 * Holds charm-level progress: the current level, a level amount and the amount still needed for
 * the next one.
 */
class CharmLevelBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var amountToNextLevel = 0
            private set
        var currentLevel = 0
            private set
        var levelAmount = 0
            private set
    }
}
