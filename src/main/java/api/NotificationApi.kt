package api

import app.lorletor.alsavik.entity.base.DataResponse

import com.alsavik.app.mvp.bean.MessageSystemBean

import retrofit2.http.GET

/**
 * 消息通知相关接口
 */
interface NotificationApi {

    /**
     * IM 通知数据
     */
    @GET("im/notifData")
    suspend fun getImNotifData(): DataResponse<MessageSystemBean.DataBean>
}
