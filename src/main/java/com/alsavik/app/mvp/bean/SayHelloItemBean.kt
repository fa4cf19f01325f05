package com.alsavik.app.mvp.bean

/**
 * One greeting template: id, content and an Int status are readable, while type and length have no
 * accessor.
 */
class SayHelloItemBean {
    var id: Int = 0
        private set
    var content: String? = null
        private set
    private var type: Int = 0
    private var length: Int = 0
    var status: Int = 0
        private set
}
