/*
 * Response wrapper whose serializable data section carries a single call object, which code
 * outside the class can read but not assign.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

class FakeCallHangUpBean : BaseBean() {

    var data: DataBean? = null
        private set

    class DataBean : Serializable {

        var call: CallBean? = null
            private set

    }
}
