/*
 * Wraps a nullable list of UserBean entries under data.
 */
package com.alsavik.app.mvp.bean

class SocialBean : BaseBean() {
    val data: DataBean? = null

    class DataBean {
        val list: List<UserBean>? = null
    }
}
