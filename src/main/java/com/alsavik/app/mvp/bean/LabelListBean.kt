/*
 * Response wrapper holding a list of named labels; both nested types implement Serializable, but
 * the outer wrapper does not.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

class LabelListBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean : Serializable {

        val list: List<ListBean>? = null

        class ListBean : Serializable {
            val name: String? = null
        }
    }
}
