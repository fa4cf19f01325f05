/*
 * Describes the latest app release: download address, version name, force and latest flags,
 * release notes and package size as text. DataBean is Serializable, so it can be passed on by
 * itself.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

class UpdateBean : BaseBean() {
    val data: DataBean? = null

    class DataBean : Serializable {
        /**
         * 安装包下载地址
         */
        val url: String? = null

        /**
         * 最新版本
         */
        val latestVersion: String? = null

        /**
         * 是否强制更新
         */
        val forceUpdate: Boolean = false
        val latest: Boolean = false

        /**
         * 更新内容
         */
        val remark: String? = null

        /**
         * 安装包大小
         */
        val fileSize: String? = null
    }
}
