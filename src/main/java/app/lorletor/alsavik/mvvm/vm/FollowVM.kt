package app.lorletor.alsavik.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.lorletor.alsavik.entity.base.DataResponse
import app.lorletor.alsavik.mvvm.repository.UserRepository
import com.alsavik.app.mvp.bean.MyLikeBean
import com.example.common.base.mvvm.BaseVM

/**
 * Shared by FollowUI and its two pages; each list pages by the offset its page asks for.
 */
class FollowVM : BaseVM() {
    private val mUserRepository by lazy { UserRepository() }

    val followingLiveData = MutableLiveData<DataResponse<MyLikeBean.DataBean>>()
    val fansLiveData = MutableLiveData<DataResponse<MyLikeBean.DataBean>>()

    fun getFollowingList(offset: Int) {
        launch {
            // Every page, failed ones included, replaces the value. The page reads it to start
            // over or to append.
            followingLiveData.value = withContext { mUserRepository.followingList(offset) }
        }
    }

    fun getFansList(offset: Int) {
        launch {
            // Fans pages land in their own LiveData, separate from the following list.
            fansLiveData.value = withContext { mUserRepository.fansList(offset) }
        }
    }
}
