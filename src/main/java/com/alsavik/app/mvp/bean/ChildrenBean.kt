package com.alsavik.app.mvp.bean

/**
 * Holds one reply entry: the author, the addressed user and a ReplyBeanX with an id and content.
 */
class ChildrenBean {
    var user: UserBean? = null
        private set
    var toUser: UserBean? = null
        private set
    var reply: ReplyBeanX? = null
        private set

    /**
     * Only an id and text, enough to show a reply without a full comment object.
     */
    class ReplyBeanX {
        var id: Long = 0
            private set
        var content: String? = null
            private set
    }
}
