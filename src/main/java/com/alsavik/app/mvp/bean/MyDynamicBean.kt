/*
 * Paged response of DynamicBean posts, whose Serializable data section also carries a hasMore
 * flag.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

class MyDynamicBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean : Serializable {
        var hasMore: Boolean = false
            private set
        val list: List<DynamicBean>? = null
    }
}
