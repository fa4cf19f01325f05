/*
 * Models a payment-order response. The payload sits two levels deep, since PayBean.data is a
 * DataBeanX whose own data is a DataBean, so payInfo is read as bean.data?.data?.payInfo.
 * outTradeNo and channel have no accessor.
 */
package com.alsavik.app.mvp.bean

class PayBean : BaseBean() {
    var data: DataBeanX? = null
        private set

    class DataBeanX {
        var data: DataBean? = null
            private set
        private var outTradeNo: String? = null
        private var channel: String? = null
        var type: String? = null
            private set

        var paymentId: Long = 0
            private set

        /**
         * Inner payload holding payInfo, a mini-program type with a path and a user name.
         */
        class DataBean {
            var payInfo: String? = null
                private set
            var miniprogramType: Int = 0
                private set
            var path: String? = null
                private set
            var userName: String? = null
                private set
        }
    }
}
