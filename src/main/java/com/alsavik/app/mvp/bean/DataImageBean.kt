package com.alsavik.app.mvp.bean

/**
 * Flat image entry with the same three fields as BannerBean's ListBean, but not nested in a paged
 * response.
 */
class DataImageBean {
    var image: String? = null
        private set
    var data: String? = null
        private set
    var title: String? = null
        private set
}
