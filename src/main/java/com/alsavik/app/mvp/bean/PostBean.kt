package com.alsavik.app.mvp.bean

import datetime.DateUtil

/**
 * Serializable model of one post with its id, video flag, like count, content, city and creation
 * time.
 */
class PostBean : java.io.Serializable {
    var id: Long = 0
        private set

    /**
     * hasVideo is an Int flag rather than a Boolean; it and likeCount and postTranslate stay
     * publicly writable.
     */
    var hasVideo: Int = 0
    var likeCount: Int = 0

    var createdAt: String? = null
        private set
    var content: String? = null
        private set
    var city: String? = null
        private set
    var postTranslate: String? = null

    /**
     * Declared as a non-null String, and recomputed from createdAt on every read.
     */
    val createdTime: String
        get() = DateUtil.getInstance().convertServerTimeToLocalDateTime(createdAt)
}
