/*
 * Holds summary rows, each with a key, a title, a display count and reason and scene texts. Each
 * row also has a flag for whether its details can be opened and a show flag that is var, so it can
 * be switched on the instance.
 */
package com.alsavik.app.mvp.bean

class UseInfoSummaryBean : BaseBean() {
    val data: DataBean? = null

    class DataBean {
        val list: List<ListBean>? = null

        class ListBean {

            /**
             * Identifies the row; title and count are the texts meant for display.
             */
            val key: String? = null

            val title: String? = null

            /**
             * 接口返回的其他参数
             */
            val reason: String? = null

            /**
             * 接口返回的其他参数, 场景文案
             */
            val scene: String? = null

            /**
             * 接口返回的其他参数, 是否可点击查询明细
             */
            val canViewDetail: Boolean = false

            /**
             * ui 展示内容
             */
            val count: String? = null

            /**
             * 是否展示
             */
            var show: Boolean = false

        }
    }
}
