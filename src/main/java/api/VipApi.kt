package api

import app.lorletor.alsavik.entity.VipConfigEntity
import app.lorletor.alsavik.entity.base.DataResponse

import com.alsavik.app.mvp.bean.PayBean
import com.alsavik.app.mvp.bean.RechargeBean

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * VIP 购买相关接口
 */
interface VipApi {

    /**
     * 获取VIP会员价格列表
     */
    @GET("vip/priceList")
    suspend fun getVipPriceList(): DataResponse<RechargeBean.DataBean>

    /**
     * 获取VIP配置信息
     */
    @GET("vip/config")
    suspend fun getVipConfig(): DataResponse<VipConfigEntity>

    /**
     * 购买VIP
     * @param deeplink 是否使用 deeplink 方式支付
     */
    @POST("payment/buyVip")
    suspend fun buyVip(
        @Query("priceId") priceId: String?,
        @Query("channelId") channelId: String?,
        @Query("trace") trace: String?,
        @Query("deeplink") deeplink: Boolean,
    ): DataResponse<PayBean.DataBeanX>
}
