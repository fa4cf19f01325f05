package com.alsavik.app.mvp.bean

/**
 * Models greeting templates returned in three lists, for audio, image and text, all sharing the
 * SayHelloItemBean shape.
 */
class SayHelloBean : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var audio: List<SayHelloItemBean>? = null
            private set
        var image: List<SayHelloItemBean>? = null
            private set
        var text: List<SayHelloItemBean>? = null
            private set
    }
}
