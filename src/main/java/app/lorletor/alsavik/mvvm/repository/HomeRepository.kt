/*
 * Fetches the nearby and recommended lists by offset through RecommendApi. aiChat is passed to the
 * recommend request unchanged, and failures come back as failed responses.
 */
package app.lorletor.alsavik.mvvm.repository

import api.RecommendApi
import app.lorletor.alsavik.entity.base.DataResponse
import com.alsavik.app.mvp.bean.RecommendBean

class HomeRepository : RetrofitRepository() {
    private val mRecommendService by lazy { createService(RecommendApi::class.java) }

    suspend fun nearbyList(offset: Int): DataResponse<RecommendBean.DataBean> =
        request { mRecommendService.getNearbyList(offset) }

    suspend fun recommendList(offset: Int, aiChat: Boolean): DataResponse<RecommendBean.DataBean> =
        request { mRecommendService.getRecommendList(offset, aiChat) }
}
