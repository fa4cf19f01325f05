package com.alsavik.app.mvp.bean

/**
 * Models a response that carries one randomly generated nickname.
 */
class RandomNickname : BaseBean() {
    var data: DataBean? = null
        private set

    class DataBean {
        var nickname: String? = null
            private set
    }
}
