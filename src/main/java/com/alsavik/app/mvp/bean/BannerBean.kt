package com.alsavik.app.mvp.bean

/**
 * Holds a page of banners, where each entry has a title, an image and a data string.
 */
class BannerBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var list: List<ListBean>? = null
            private set
        /**
         * Defaults to false, so a response without this field reads as having no further page.
         */
        var hasMore = false
            private set

        class ListBean {
            var title: String? = null
                private set
            var image: String? = null
                private set
            var data: String? = null
                private set
        }
    }
}
