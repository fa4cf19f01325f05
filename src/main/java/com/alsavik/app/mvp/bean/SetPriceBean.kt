/*
 * Carries video call price settings: whether calls are accepted, the current price, its allowed
 * range as a minimum and maximum, and a list that maps charm levels to prices.
 */
package com.alsavik.app.mvp.bean

/**
 * @Description:     视频通话接口返回数据
 */
class SetPriceBean: BaseBean() {

    var data: DataBean? = null

    class DataBean {
        /**
         *是否接受视频通话
         */
        var acceptVideoCall: Boolean = false
        /**
         * 通话价格
         */
        var videoCallPrice: Int = 0
        /**
         * 价格激励列表
         */
        val videoCallPriceList: List<PmPriceListBean>? = null
        /**
         * 价格的最大数限制
         */
        val videoCallPriceMax: Int = 0
        /**
         * 价格的起始值
         */
        val videoCallPriceMin: Int = 0

        /**
         * Each entry pairs a minimum charm level with a price; price is var, while the level
         * cannot be changed on the instance.
         */
        class PmPriceListBean {
            /**
             * 达到最小的魅力等级 *
             */
            val minCharmLevel: Int = 0

            /**
             * 对应的价格 *
             */
            var price: Int = 0
        }
    }
}
