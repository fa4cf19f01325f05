package api

import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.entity.base.DataResponse

import com.alsavik.app.mvp.bean.AlbumBean
import com.alsavik.app.mvp.bean.BlackListBean
import com.alsavik.app.mvp.bean.MessageActiveBean
import com.alsavik.app.mvp.bean.MessageSettingBean
import com.alsavik.app.mvp.bean.MyLikeBean
import com.alsavik.app.mvp.bean.MyUserBean
import com.alsavik.app.mvp.bean.OtherUserBean
import com.alsavik.app.mvp.bean.PersonalGiftBean
import com.alsavik.app.mvp.bean.ViewedLogBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 用户相关接口（资料/关注/屏蔽/通知设置/近期访客等）
 */
interface UserApi {

    /**
     * 获取当前用户信息
     */
    @GET("user")
    suspend fun getCurrentUser(): DataResponse<MyUserBean.DataBean>

    /**
     * 获取其他用户详情
     */
    @GET("user/detail?scene=userPage")
    suspend fun getUserDetail(@Query("id") id: String): DataResponse<OtherUserBean.DataBean>

    /**
     * 获取用户相册
     */
    @GET("user/postImageList")
    suspend fun getAlbum(@Query("userId") userId: String): DataResponse<AlbumBean.DataBean>

    /**
     * 更新用户信息
     */
    @POST("user")
    suspend fun updateUser(@Body body: RequestBody): BaseResponse

    /**
     * 关注用户
     */
    @POST("user/follow")
    suspend fun followUser(@Query("toUserId") toUserId: String): BaseResponse

    /**
     * 取消关注用户
     */
    @DELETE("user/follow")
    suspend fun unfollowUser(@Query("toUserId") toUserId: String): BaseResponse

    /**
     * 屏蔽用户
     */
    @POST("user/block")
    suspend fun blockUser(@Query("toUserId") toUserId: String): BaseResponse

    /**
     * 取消屏蔽用户
     */
    @DELETE("user/block")
    suspend fun unblockUser(@Query("toUserId") toUserId: String): BaseResponse

    /**
     * 获取黑名单列表
     */
    @GET("user/block/list")
    suspend fun getBlockList(@Query("offset") offset: Int): DataResponse<BlackListBean.DataBean>

    /**
     * 获取关注列表
     */
    @GET("user/follow/followingList")
    suspend fun getFollowingList(@Query("offset") offset: Int): DataResponse<MyLikeBean.DataBean>

    /**
     * 获取粉丝列表
     */
    @GET("user/follow/fansList")
    suspend fun getFansList(@Query("offset") offset: Int): DataResponse<MyLikeBean.DataBean>

    /**
     * 充值反馈提交
     */
    @FormUrlEncoded
    @POST("user/recharge/feedback/submit")
    suspend fun submitRechargeFeedback(
        @Field("fileIds") fileIds: String,
        @Field("content") content: String,
    ): BaseResponse

    /**
     * 获取通知设置
     */
    @GET("setting/notif")
    suspend fun getNotificationSettings(): DataResponse<MessageSettingBean.DataBean>

    /**
     * 更新通知设置
     */
    @POST("setting/notif")
    suspend fun updateNotificationSettings(@Body body: RequestBody): BaseResponse

    /**
     * 获取活跃用户列表
     */
    @GET("user/activeList")
    suspend fun getActiveList(): DataResponse<MessageActiveBean.DataBean>

    /**
     * 获取近期访客
     */
    @GET("user/viewedLog")
    suspend fun getViewedLog(@Query("offset") offset: Int): DataResponse<ViewedLogBean.DataBean>

    /**
     * 注销用户账号
     */
    @POST("user/unregister")
    suspend fun unregisterUser(): BaseResponse

    /**
     * 礼物收到统计按用户
     */
    @GET("gift/user/receiveStats")
    suspend fun getGiftReceiveStats(@Query("userId") userId: String): DataResponse<PersonalGiftBean.Data>
}
