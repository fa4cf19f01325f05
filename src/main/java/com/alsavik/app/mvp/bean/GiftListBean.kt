/*
 * Response wrapper holding a nullable list of gifts under data.
 */
package com.alsavik.app.mvp.bean

class GiftListBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        val list: List<GiftBean>? = null
    }
}
