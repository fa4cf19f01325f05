package com.alsavik.app.mvp.bean

/**
 * Wraps a single reply thread, returned as a ReplyListBean, in a response whose data is publicly
 * writable.
 */
class ReplyBackBean : BaseBean() {
    var data: ReplyListBean? = null
}
