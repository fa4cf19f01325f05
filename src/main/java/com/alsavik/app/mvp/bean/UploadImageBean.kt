/*
 * Lists the results of an image upload, one entry per image, each carrying an id, a token, a
 * storage key and a bucket name.
 */
package com.alsavik.app.mvp.bean

class UploadImageBean : BaseBean() {
    val data: DataBean? = null

    class DataBean {
        val list: List<ListBean>? = null

        class ListBean {
            /**
             * token
             */
            val token: String? = null

            /**
             * 图片路径
             */
            private val imagePath: String? = null

            /**
             * 图片ID
             */
            val id = 0

            /**
             * 图片key
             */
            val key: String? = null

            /**
             * bucket
             */
            val bucket: String? = null
        }
    }
}
