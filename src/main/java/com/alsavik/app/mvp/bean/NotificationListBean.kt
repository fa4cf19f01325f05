package com.alsavik.app.mvp.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import common.NotificationItemType
import datetime.DateUtil
import media.MediaUtils

/**
 * Describes one notification row and picks its list layout. getItemType turns type, the size of
 * users and whether image is an image URL into a NotificationItemType constant for the
 * MultiItemEntity adapter. updatedTime converts the server timestamp through DateUtil each time it
 * is read. postContent, isShowTranslate, tranContent and translateStatus are publicly writable,
 * while the other exposed fields have private setters.
 */
class NotificationListBean : MultiItemEntity {
    private var id: Long = 0

    var type: Int = 0
        private set
    private var userId: Long = 0
    var users: MutableList<UserBean>? = null
        private set
    private var relUserId: Long = 0
    var relId: Long = 0
        private set

    var content: String? = null
        private set

    var image: String? = null
        private set
    var postContent: String? = null
    var updatedAt: String? = null
        private set
    var isShowTranslate: Boolean = false
    var tranContent: String? = null
    var translateStatus = false

    /**
     * Types 3 and 6 map to fixed constants, and any type not listed gets ITEM_TYPE_DEFAULT. For 2,
     * 4 and 5, exactly one user chooses a SINGLE_USER layout, and any other count (zero included)
     * chooses MULTI_USER. Type 2 is always FIRST, while 4 and 5 are FIRST only when
     * isImageUrl(image) holds and SECOND otherwise. Example: type 4, two users, image not an image
     * URL → MULTI_USER_SECOND. For 2, 4 and 5, users must be non-null or the !! throws.
     */
    override fun getItemType(): Int {
        return when (type) {
            3 -> NotificationItemType.ITEM_TYPE_3
            2, 4, 5 -> {
                if (users!!.size == 1) {
                    if (type == 2) NotificationItemType.SINGLE_USER_FIRST else {
                        if (MediaUtils.isImageUrl(image)) {
                            NotificationItemType.SINGLE_USER_FIRST
                        } else {
                            NotificationItemType.SINGLE_USER_SECOND
                        }
                    }
                } else {
                    if (type == 2) NotificationItemType.MULTI_USER_FIRST else {
                        if (MediaUtils.isImageUrl(image)) {
                            NotificationItemType.MULTI_USER_FIRST
                        } else {
                            NotificationItemType.MULTI_USER_SECOND
                        }
                    }
                }
            }
            6 -> NotificationItemType.ITEM_TYPE_6
            else -> NotificationItemType.ITEM_TYPE_DEFAULT
        }
    }

    /**
     * Not cached: it is recomputed from updatedAt on every read, and a null updatedAt is passed
     * straight to the converter.
     */
    val updatedTime: String?
        get() = DateUtil.getInstance().convertServerTimeToLocalDateTime(updatedAt)
}
