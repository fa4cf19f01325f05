/*
 * List entry for like details that a multi-type adapter lays out as an image item or a text item,
 * depending on its image field.
 */
package com.alsavik.app.mvp.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import t4.ItemTypes
import v1.ImageTypeChecker

class LikeDetailsListBean : MultiItemEntity {

    private val id: Long = 0
    private val type = 0
    val content: String? = null
    val postContent: String? = null
    val image: String? = null
    private val userId: Long = 0
    private val relUserId: Long = 0
    val relId: Long = 0
    val updatedAt: String? = null
    val users: List<UserBean>? = null

    override fun getItemType(): Int {
        // Layout depends only on image, so content, postContent and users never change the item
        // type.
        return if (ImageTypeChecker.hasImage(image)) ItemTypes.IMAGE else ItemTypes.TEXT//判断帖子是否有图
    }
}
