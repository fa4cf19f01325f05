/*
 * Message model pairing a type string with a serializable payload that names the sending user, the
 * receiving user, a gift and a count.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

class FloatingScreenGiftBean {

    var type: String? = null
    var data: DataBean? = null

    class DataBean : Serializable {
        var fromUser: UserBean? = null
        var toUser: UserBean? = null
        var gift: GiftBean? = null
        var number = 0
    }
}
