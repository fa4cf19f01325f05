/*
 * Serializable wallet snapshot with a nullable diamond balance and a Long gold count starting at
 * zero.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

class WalletBean : Serializable {
    var availableDiamond: Double? = null
        private set
    var gold: Long = 0
        private set
}
