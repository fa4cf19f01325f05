/*
 * Backs a message screen by exposing recent chat contacts, an active-user list and video call
 * records as LiveData for views to observe. The two server fetches run through the base class's
 * launch and withContext and set their LiveData when done, while contacts arrive through a
 * repository callback. refreshConversations clears the contact list, re-pins each stick-top
 * session, then posts a bus event so listeners reload.
 */
package app.lorletor.alsavik.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.lorletor.alsavik.bus.LiveDataBus
import app.lorletor.alsavik.entity.base.DataResponse
import app.lorletor.alsavik.mvvm.repository.CallRepository
import app.lorletor.alsavik.mvvm.repository.NIMRepository
import app.lorletor.alsavik.mvvm.repository.UserRepository
import com.alsavik.app.mvp.bean.MessageActiveBean
import com.alsavik.app.mvp.bean.VideoCallRecordBean
import com.example.common.base.mvvm.PageStateViewModel
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

class MessageVM : PageStateViewModel() {

    // Repository
    val mCallRepository by lazy { CallRepository() }
    val mUserRepository by lazy { UserRepository() }
    val mNIMRepository by lazy { NIMRepository.getInstance() }

    // LiveData
    val callRecordLiveData = MutableLiveData<DataResponse<VideoCallRecordBean.Data>>()
    val activeLiveData = MutableLiveData<MessageActiveBean.DataBean>()
    val recentContactsLiveData = MutableLiveData<List<RecentContact>>()

    fun refreshConversations() {
        mNIMRepository.setAutoSync(true)
        // Observers receive null here and must treat it as a reset, not as an empty list.
        recentContactsLiveData.value = null
        var sessions = mNIMRepository.getStickTopSessions()
        sessions?.forEach {
            mNIMRepository.stickTopSession(it.sessionId, it.sessionType, null)
        }
        LiveDataBus.with("refresh_conversation").postValue(true)
    }

    fun getRecentContactList(lastRecent: RecentContact?, limit: Int) {
        mNIMRepository.queryRecentContacts(
            lastRecent,
            QueryDirectionEnum.QUERY_OLD, limit
        ) {
            // The value is set rather than posted, so this callback has to arrive on the main
            // thread.
            recentContactsLiveData.value = it
        }
    }

    fun getActiveList() {
        launch {
            val response = withContext {
                mUserRepository.fetchActiveList()
            }
            // A failed response is dropped, so activeLiveData keeps its previous value.
            if (response.isSuccess())
                activeLiveData.value = response.data
        }
    }

    fun getCallRecord(offset: Int) {
        launch {
            val response = withContext {
                mCallRepository.fetchCallRecord(offset)
            }
            // Failures are passed on too, so observers check success themselves.
            callRecordLiveData.value = response
        }
    }
}
