/*
 * Keeps the state of a call screen. It loads one call's details into LiveData and moves the page
 * from loading to either content or empty. It also forwards hang-up and report requests to a
 * lazily created repository. Observers read callDetail and hangUpResult, while report shows its
 * outcome only as a toast.
 */
package app.lorletor.alsavik.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.alsavik.live.R
import app.lorletor.alsavik.entity.base.DataResponse
import app.lorletor.alsavik.mvvm.repository.CallRepository
import com.blankj.utilcode.util.ToastUtils
import com.alsavik.app.mvp.bean.CallDialBean
import com.alsavik.app.mvp.bean.CallHangUpBean
import com.alsavik.app.mvp.bean.UserBean
import com.example.common.base.mvvm.PageStateViewModel

class CallVM : PageStateViewModel() {

    private val mCallRepository by lazy { CallRepository() }

    val userLiveData = MutableLiveData<UserBean>()

    private val callDetailLiveData = MutableLiveData<CallDialBean.DataBean>()
    val callDetail: MutableLiveData<CallDialBean.DataBean> get() = callDetailLiveData

    private val hangUpResultLiveData = MutableLiveData<DataResponse<CallHangUpBean.DataBean>>()
    val hangUpResult: MutableLiveData<DataResponse<CallHangUpBean.DataBean>> get() = hangUpResultLiveData

    init {
        // The page starts out loading and only leaves that state when getCallDetail finishes.
        showLoadingState()
    }

    fun getCallDetail(targetId: String) {
        launch {
            val response = withContext { mCallRepository.getCallDetail(targetId) }
            if (response.isSuccess()) {
                callDetail.value = response.data
                showContentState()
            } else {
                // On failure no detail is posted, so observers keep their previous value.
                showEmptyState()
            }
        }
    }

    fun hangUp(callId: String) {
        launch {
            val response = withContext { mCallRepository.hangUp(callId) }
            // The whole response is posted whether or not it succeeded, so observers must check it
            // themselves.
            hangUpResult.value = response
        }
    }

    fun report(callId: String) {
        showProgressDialog()
        launch {
            val response = withContext { mCallRepository.report(callId) }
            if (response.isSuccess()) {
                ToastUtils.showShort(R.string.a39)
            } else {
                ToastUtils.showShort(response.msg)
            }
            // The dialog closes after either toast.
            hideProgressDialog()
        }
    }
}
