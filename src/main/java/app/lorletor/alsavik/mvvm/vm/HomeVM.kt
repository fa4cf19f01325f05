/*
 * Fetches two offset-paged lists, nearby and recommended, from one lazily built HomeRepository and
 * publishes each DataResponse to its own LiveData. Each request runs the repository call inside
 * withContext within launch, then assigns the result.
 */
package app.lorletor.alsavik.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.lorletor.alsavik.entity.base.DataResponse
import app.lorletor.alsavik.mvvm.repository.HomeRepository
import com.alsavik.app.mvp.bean.RecommendBean
import com.example.common.base.mvvm.PageStateViewModel

class HomeVM : PageStateViewModel() {

    private val mHomeRepository by lazy { HomeRepository() }

    val nearbyListLiveData = MutableLiveData<DataResponse<RecommendBean.DataBean>>()
    val recommendListLiveData = MutableLiveData<DataResponse<RecommendBean.DataBean>>()

    fun getNearbyList(offset: Int) {
        launch({
            val data = withContext { mHomeRepository.nearbyList(offset) }
            // Assigning value rather than calling postValue means this line must run on the main
            // thread.
            nearbyListLiveData.value = data
        })
    }

    fun getRecommendList(offset: Int, aiChat: Boolean) {
        launch({
            val data = withContext { mHomeRepository.recommendList(offset, aiChat) }
            recommendListLiveData.value = data
        })
    }
}
