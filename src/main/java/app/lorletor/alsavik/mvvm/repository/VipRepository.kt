/*
 * Exposes three VIP calls (config, price list and purchase) from a lazily created VipApi service,
 * each wrapped by the inherited request helper into a DataResponse.
 */
package app.lorletor.alsavik.mvvm.repository

import api.VipApi
import app.lorletor.alsavik.entity.VipConfigEntity
import app.lorletor.alsavik.entity.base.DataResponse
import com.alsavik.app.mvp.bean.PayBean
import com.alsavik.app.mvp.bean.RechargeBean

class VipRepository : RetrofitRepository() {

    private val mVipService by lazy { createService(VipApi::class.java) }

    suspend fun getConfig(): DataResponse<VipConfigEntity> =
        request { mVipService.getVipConfig() }

    /**
     * Passes all four arguments unchanged to buyVip, so null strings go through as null.
     */
    suspend fun buy(
        priceId: String?,
        channelId: String?,
        trace: String?,
        deeplink: Boolean
    ): DataResponse<PayBean.DataBeanX> =
        request { mVipService.buyVip(priceId, channelId, trace, deeplink) }

    suspend fun getPrice(): DataResponse<RechargeBean.DataBean> =
        request { mVipService.getVipPriceList() }
}
