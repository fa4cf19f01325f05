/*
 * Holds a two-level job tree: data.list carries named groups, each with a nullable list of named
 * children. The nested types are Serializable, so the list can be serialized without the outer
 * bean.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

class SelectJobsBean : BaseBean() {
    val data: DataBean? = null

    class DataBean : Serializable {
        val list: List<ListBean>? = null

        class ListBean : Serializable {
            private val id = 0
            private val parentId = 0

            val name: String? = null

            val children: List<ChildrenBean>? = null

            class ChildrenBean : Serializable {
                private val id = 0
                private val parentId = 0

                val name: String? = null
            }
        }
    }
}
