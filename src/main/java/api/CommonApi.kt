package api

import app.lorletor.alsavik.entity.VideoCallFeedbackAwardEntity
import app.lorletor.alsavik.entity.VideoCallFeedbackEntity
import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.entity.base.DataResponse

import com.alsavik.app.mvp.bean.TranslateBean
import com.alsavik.app.mvp.bean.UploadImageBean
import com.alsavik.app.mvp.bean.WelcomeSplashBean

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 通用接口（文件上传/翻译/系统配置/反馈等）
 */
interface CommonApi {

    /**
     * 上传文件
     */
    @POST("file/upload")
    suspend fun uploadFile(@Body body: RequestBody): DataResponse<UploadImageBean.DataBean>

    /**
     * 提交激活接口
     */
    @FormUrlEncoded
    @POST("device_activated")
    suspend fun submitDeviceActivated(@FieldMap fields: Map<String, @JvmSuppressWildcards Any>): BaseResponse

    /**
     * 上传文件到指定 URL（PUT方式）
     */
    @PUT
    suspend fun uploadToUrl(@Url url: String, @Body body: RequestBody): Response<Void>

    /**
     * 翻译接口
     */
    @FormUrlEncoded
    @POST("data/translate")
    suspend fun translateText(@Field("text") text: String): DataResponse<TranslateBean.DataBean>

    /**
     * 获取通话反馈数据
     */
    @GET("call/feedback")
    suspend fun getCallFeedback(@Query("callId") callId: String): DataResponse<VideoCallFeedbackEntity>

    /**
     * 提交通话反馈
     */
    @FormUrlEncoded
    @POST("call/feedback")
    suspend fun submitCallFeedback(
        @Field("callId") callId: String,
        @Field("reason") reason: Int
    ): DataResponse<VideoCallFeedbackAwardEntity>

    /**
     * 获取系统配置
     */
    @GET("config/system")
    suspend fun getSystemConfig(): DataResponse<WelcomeSplashBean.DataBean>

}
