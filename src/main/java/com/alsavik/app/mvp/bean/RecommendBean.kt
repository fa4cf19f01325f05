package com.alsavik.app.mvp.bean

import app.lorletor.alsavik.entity.ai.AiDetailEntity

/**
 * Models a recommendation page of users with images, plus AI entries and a hasMore flag. Unlike
 * most of these beans, data, list, aiList, hasMore and user are publicly writable, while only
 * images keeps a private setter.
 */
class RecommendBean : BaseBean() {
    var data: DataBean? = null

    class DataBean {
        var list: MutableList<ListBean>? = null
        var aiList: List<AiDetailEntity>? = null
        var hasMore: Boolean = false

        class ListBean {
            var images: MutableList<ImagesBean>? = null
                private set
            var user: UserBean? = null
        }
    }
}
