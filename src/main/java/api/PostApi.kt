package api

import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.entity.base.DataResponse

import com.alsavik.app.mvp.bean.MyDynamicBean

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 动态/Moment 相关接口
 */
interface PostApi {

    /**
     * 获取用户动态列表
     */
    @GET("post/user")
    suspend fun getUserPosts(
        @Query("userId") userId: String,
        @Query("offset") offset: Int,
    ): DataResponse<MyDynamicBean.DataBean>

    /**
     * 取消点赞
     */
    @DELETE("post/like")
    suspend fun unlikePost(@Query("postId") postId: String): BaseResponse

    /**
     * 删除帖子
     */
    @DELETE("post")
    suspend fun deletePost(@Query("postId") postId: String): BaseResponse

    /**
     * 点赞
     */
    @POST("post/like")
    suspend fun likePost(@Query("postId") postId: String): BaseResponse
}
