package api

import app.lorletor.alsavik.entity.base.DataResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 登录相关接口
 */
interface LoginApi {

    /**
     * 手机号登录
     */
    @POST("login/phone")
    suspend fun loginByPhone(@Body body: RequestBody): DataResponse<Any>

    /**
     * 设备登录
     */
    @POST("login/device")
    suspend fun loginByDevice(@Body body: RequestBody): DataResponse<Any>
}
