package com.alsavik.app.mvp.bean

/**
 * Holds an album response whose data carries a nullable list of ImagesBean; every field here stays
 * publicly settable.
 */
class AlbumBean : BaseBean() {
    var data: DataBean? = null

    class DataBean {
        var images: List<ImagesBean>? = null
    }
}
