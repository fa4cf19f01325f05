/*
 * Declares the call endpoints as Retrofit suspend functions. Fetching call history, hanging up and
 * looking up a call's detail return typed DataResponse payloads. Reporting a contact returns only
 * a BaseResponse.
 */
package api

import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.entity.base.DataResponse

import com.alsavik.app.mvp.bean.CallDialBean
import com.alsavik.app.mvp.bean.CallHangUpBean
import com.alsavik.app.mvp.bean.VideoCallRecordBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 通话相关接口
 */
interface CallApi {

    /**
     * Pages the call history by offset, which is sent as a URL query parameter.
     */
    @GET("call/record/list")
    suspend fun getCallRecordList(@Query("offset") offset: Int): DataResponse<VideoCallRecordBean.Data>

    /**
     * 挂断通话
     */
    @POST("call/hangUp")
    suspend fun hangUpCall(@Body body: RequestBody): DataResponse<CallHangUpBean.DataBean>

    /**
     * 获取通话详情
     */
    @GET("call")
    suspend fun getCallDetail(@Query("callId") callId: String): DataResponse<CallDialBean.DataBean>

    /**
     * FormUrlEncoded makes callId a form field in the POST body rather than a URL query parameter.
     */
    @FormUrlEncoded
    @POST("call/feedback/reportContact")
    suspend fun reportContact(@Field("callId") callId: String): BaseResponse

}
