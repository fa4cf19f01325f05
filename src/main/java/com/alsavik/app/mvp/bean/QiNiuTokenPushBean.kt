package com.alsavik.app.mvp.bean

/**
 * Mutable description of an uploaded media file: name, width and height, byte size, md5 digest and
 * duration, all publicly settable.
 */
class QiNiuTokenPushBean {
    var name: String? = null

    var width: Int = 0

    var height: Int = 0

    var size: Long = 0

    var md5: String? = null

    var duration: Long = 0
}
