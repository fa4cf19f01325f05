package com.alsavik.app.mvp.bean

/**
 * Same CallBaseBean payload as CallDataBean, plus BaseBean's code and message.
 */
class CallDetailsBean : BaseBean() {
    var data: CallBaseBean? = null
        private set
}
