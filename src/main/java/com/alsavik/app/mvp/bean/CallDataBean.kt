package com.alsavik.app.mvp.bean

/**
 * Wraps a CallBaseBean with no code or message, unlike CallDetailsBean.
 */
class CallDataBean {
    var data: CallBaseBean? = null
        private set
}
