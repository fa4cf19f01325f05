/*
 * Feed post entry that a multi-type list adapter renders with a video or image layout; it also
 * keeps per-item UI state for expanded text and translation.
 */
package com.alsavik.app.mvp.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class DynamicBean : MultiItemEntity {
    var liked = 0
    val user: UserBean? = null
    val post: PostBean? = null
    val images: List<ImagesBean>? = null
    var isShowAllContent = false  //是否显示全部文本
    var isShowTranslate: Boolean = false   //用于显示翻译区域
    var translateStatus: Boolean = false   //翻译状态

    override fun getItemType(): Int {
        // A null post or missing hasVideo counts as 0, so only a positive value picks Video; for
        // example, hasVideo 2 gives Video and 0 gives Image.
        return if ((post?.hasVideo ?: 0) > 0) {
            PostType.Video
        } else {
            PostType.Image
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class PostType {
        companion object {
            var Video = 0
            var Image = 1
        }
    }
}
