/*
 * Wraps translated text under data; both data and text may be null.
 */
package com.alsavik.app.mvp.bean

class TranslateBean : BaseBean() {
    val data: DataBean? = null

    class DataBean {
        /**
         * 翻译内容
         */
        val text: String? = null
    }
}
