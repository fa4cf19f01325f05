/*
 * Response wrapper holding a list of entries, each wrapping only a user.
 */
package com.alsavik.app.mvp.bean

class MessageActiveBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean {
        val list: List<ListBean>? = null

        class ListBean {
            val user: UserBean? = null
        }
    }
}
