/*
 * Envelope for socket messages: id, tp and ts frame a typed body whose data must be Serializable.
 */
package com.alsavik.app.mvp.bean

import com.google.gson.annotations.Expose
import java.io.Serializable
import listener.OnNetRequestListener

open class BaseWebSockBean<T : Serializable> : Serializable {
    @Expose
    var id: String? = null

    @Expose
    var tp = 0

    @Expose
    var ts: Long = 0

    @Expose
    var body: BaseWebSocketBodyBean<T>? = null
    var onNetRequestListener: OnNetRequestListener? = null
}
