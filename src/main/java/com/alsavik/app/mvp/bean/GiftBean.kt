/*
 * Serializable gift description whose icon, animation resource and type, id, name, value and count
 * can be read anywhere but assigned only inside the class.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

class GiftBean : Serializable {

    var icon: String? = null
        private set
    var animateResource: String? = null
        private set
    var animateType = 0
        private set
    var id = 0
        private set
    var name: String? = null
        private set
    var value = 0
        private set
    var number = 0
        private set
}
