package api

import app.lorletor.alsavik.entity.base.DataResponse

import com.alsavik.app.mvp.bean.RecommendBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 推荐/附近页相关接口
 */
interface RecommendApi {

    /**
     * 推荐用户列表
     *
     * @param offset 分页偏移量
     * @param aiChat 是否为 AI 聊天模式
     */
    @GET("user/recommendList")
    suspend fun getRecommendList(
        @Query("offset") offset: Int,
        @Query("aiChat") aiChat: Boolean
    ): DataResponse<RecommendBean.DataBean>

    /**
     * 附近用户列表
     */
    @GET("user/nearbyList")
    suspend fun getNearbyList(@Query("offset") offset: Int): DataResponse<RecommendBean.DataBean>
}
