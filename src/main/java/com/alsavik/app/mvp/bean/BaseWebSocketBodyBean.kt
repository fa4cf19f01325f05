/*
 * Adds a path and a typed data payload to BaseBean's code and message.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

open class BaseWebSocketBodyBean<T : Serializable?> : BaseBean() {
    var path: String? = null
    var data: T? = null
}
