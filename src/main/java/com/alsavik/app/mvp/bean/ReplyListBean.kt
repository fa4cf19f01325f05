package com.alsavik.app.mvp.bean

/**
 * Models one reply thread entry: the reply itself, its author and a list of child replies. toUser
 * is typed Any and has no accessor.
 */
class ReplyListBean {
    var reply: ReplyBean? = null
        private set
    var user: UserBean? = null
        private set
    private var toUser: Any? = null
    var children: MutableList<ChildrenBean>? = null
        private set

    /**
     * Only id, content and createdAt are readable; toUserId, userId and parentId are private with
     * no accessor.
     */
    class ReplyBean {
        private var toUserId: Long = 0
        private var userId: Long = 0
        private var parentId: Long = 0
        var id: Long = 0
            private set
        var content: String? = null
            private set
        var createdAt: String? = null
            private set
    }
}
