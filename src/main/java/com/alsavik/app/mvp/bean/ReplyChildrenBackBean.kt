package com.alsavik.app.mvp.bean

/**
 * Wraps a single ChildrenBean reply in a response whose data can only be read.
 */
class ReplyChildrenBackBean : BaseBean() {
    var data: ChildrenBean? = null
        private set
}
