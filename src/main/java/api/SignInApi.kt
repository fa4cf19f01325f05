package api

import app.lorletor.alsavik.entity.RechargeSignInConfigEntity
import app.lorletor.alsavik.entity.RechargeSignInEntity
import app.lorletor.alsavik.entity.base.DataResponse

import com.alsavik.app.mvp.bean.SignInAwardBean
import com.alsavik.app.mvp.bean.SignInConfigBean

import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 签到相关接口（充值用户签到 / VIP签到）
 */
interface SignInApi {

    /**
     * 获取充值签到配置（每日奖励）
     */
    @GET("payUser/checkIn/dailyRewards")
    suspend fun getDailyRewards(): DataResponse<RechargeSignInConfigEntity>

    /**
     * 充值用户签到
     */
    @POST("payUser/checkIn")
    suspend fun signIn(): DataResponse<RechargeSignInEntity>

    /**
     * 获取VIP签到配置
     */
    @GET("checkIn/vip")
    suspend fun getVipSignInConfig(): DataResponse<SignInConfigBean.DataBean>

    /**
     * VIP签到领取
     */
    @POST("checkIn/vip")
    suspend fun claimVipSignInAward(): DataResponse<SignInAwardBean.DataBean>
}
