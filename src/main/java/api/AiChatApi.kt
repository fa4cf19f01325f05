package api

import app.lorletor.alsavik.entity.ai.AiDetailEntity
import app.lorletor.alsavik.entity.ai.AiListEntity
import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.entity.base.DataResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * AI聊天相关接口
 */
interface AiChatApi {

    /**
     * 获取AI聊天角色列表
     */
    @GET("ai/chat/char/list")
    suspend fun getCharList(): DataResponse<AiListEntity>

    /**
     * 获取AI聊天角色详情
     */
    @GET("ai/chat/char/detail")
    suspend fun getCharDetail(@Query("charId") charId: Long): DataResponse<AiDetailEntity>

    /**
     * 发送AI聊天消息
     */
    @POST("ai/chat/send")
    suspend fun sendChatMessage(@Body body: RequestBody): BaseResponse
}
