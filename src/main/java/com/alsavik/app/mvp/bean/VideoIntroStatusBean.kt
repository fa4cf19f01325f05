/*
 * Holds the review status code and file path of a video intro; data is var, so it can be replaced
 * on the instance.
 */
package com.alsavik.app.mvp.bean

class VideoIntroStatusBean : BaseBean() {
    var data: DataBean? = null

    class DataBean {
        /**
         * 审核状态
         */
        val status = 0

        /**
         * 路径
         */
        val filePath: String? = null
    }
}
