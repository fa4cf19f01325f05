/*
 * Holds a two-level place tree: data.list has top-level entries, each with a name and a nullable
 * children list of named sub-entries. Every level is null until populated, so readers null-check
 * each step.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

class SelectCityBean : BaseBean() {
    val data: DataBean? = null

    class DataBean : Serializable {
        val list: List<ListBean>? = null

        class ListBean : Serializable {
            private val id = 0
            private val parentId = 0
            private val level = 0

            val name: String? = null

            val children: List<ChildrenBean>? = null

            class ChildrenBean : Serializable {
                private val id = 0
                private val parentId = 0
                private val level = 0

                val name: String? = null
            }
        }
    }
}
