/*
 * Models another user's profile response: the user plus two image lists, general images and post
 * images, all read-only to callers.
 */
package com.alsavik.app.mvp.bean

class OtherUserBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var images: List<ImagesBean>? = null
            private set
        var postImages: List<ImagesBean>? = null
            private set
        var user: UserBean? = null
            private set
    }
}
