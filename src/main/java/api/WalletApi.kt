package api

import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.entity.base.DataResponse

import com.alsavik.app.mvp.bean.MyWalletBean
import com.alsavik.app.mvp.bean.PayBean
import com.alsavik.app.mvp.bean.PayStatusBean
import com.alsavik.app.mvp.bean.RechargeBean
import com.alsavik.app.mvp.bean.WalletDetailBean

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 钱包相关接口（充值/订单/余额/交易记录）
 */
interface WalletApi {

    /**
     * 获取金币充值价格列表
     */
    @GET("wallet/gold/priceList")
    suspend fun getGoldPriceList(): DataResponse<RechargeBean.DataBean>

    /**
     * 获取钱包信息
     */
    @GET("wallet")
    suspend fun getWallet(): DataResponse<MyWalletBean.DataBean>

    /**
     * 获取金币交易日志
     */
    @GET("wallet/log/gold")
    suspend fun getGoldLog(@Query("offset") offset: Int): DataResponse<WalletDetailBean.DataBean>

    /**
     * 创建充值订单
     */
    @FormUrlEncoded
    @POST("payment/recharge")
    suspend fun recharge(@FieldMap fields: HashMap<String, Any>): DataResponse<PayBean.DataBeanX>

    /**
     * Google Play 购买凭证上报
     * @param token Google Play 购买 token
     * @param productId Google Play 商品 ID
     */
    @FormUrlEncoded
    @POST("pay/google/buy")
    suspend fun googlePayBuy(
        @Field("token") token: String,
        @Field("productId") productId: String
    ): BaseResponse

    /**
     * 查询支付状态
     */
    @GET("pay/status")
    suspend fun getPayStatus(@Query("paymentId") paymentId: String): DataResponse<PayStatusBean.DataBean>
}
