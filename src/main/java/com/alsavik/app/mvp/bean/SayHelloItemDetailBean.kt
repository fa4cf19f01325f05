package com.alsavik.app.mvp.bean

/**
 * Greeting detail in which only msg and url are readable. name, dur, ext, w, md5, size and h are
 * private Strings, so even the numeric-looking fields are text.
 */
class SayHelloItemDetailBean {
    var msg: String? = null
        private set
    var url: String? = null
        private set
    private var name: String? = null
    private var dur: String? = null
    private var ext: String? = null
    private var w: String? = null
    private var md5: String? = null
    private var size: String? = null
    private var h: String? = null
}
