/*
 * Payload carrying an intimacy value for a pair of user ids; unlike its neighbours, it does not
 * extend BaseBean.
 */
package com.alsavik.app.mvp.bean

class IntimacyUpdateBean {

    var data: DataBean? = null
        private set

    class DataBean {
        var fromUserId = 0
            private set
        var toUserId = 0
            private set
        var value = 0.0
            private set
    }
}
