/*
 * Sends device and video-call feedback requests for the UI. Each method runs one CommonRepository
 * call inside launch and stores the response in its own MutableLiveData for observers. The two
 * feedback calls show a progress dialog first and hide it only after the response is stored, while
 * uploadDevice shows none.
 */
package app.lorletor.alsavik.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.lorletor.alsavik.entity.VideoCallFeedbackAwardEntity
import app.lorletor.alsavik.entity.VideoCallFeedbackEntity
import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.entity.base.DataResponse
import app.lorletor.alsavik.mvvm.repository.CommonRepository
import com.example.common.base.mvvm.BaseVM

class CommonVM : BaseVM() {
    /**
     * The repository instance is fetched on first use by a request method, not when the view model
     * is built.
     */
    private val mCommonRepository by lazy { CommonRepository.getInstance() }
    val uploadResult = MutableLiveData<BaseResponse>()
    val feedbackLiveData = MutableLiveData<DataResponse<VideoCallFeedbackEntity>>()
    val feedbackAwardLiveData = MutableLiveData<DataResponse<VideoCallFeedbackAwardEntity>>()
    fun uploadDevice() {
        launch {
            val response = mCommonRepository.uploadDevice()
            uploadResult.value = response
        }
    }

    fun isShowVideoCallFeedback(callId: String) {
        showProgressDialog()
        launch {
            val dataResponse = withContext { mCommonRepository.isShowVideoCallFeedback(callId) }
            feedbackLiveData.value = dataResponse
            hideProgressDialog()
        }
    }

    fun submitVideoCallFeedback(
        callId: String, reason: Int
    ) {
        showProgressDialog()
        launch {
            // The reason code goes to the repository unchanged.
            val dataResponse = withContext { mCommonRepository.submitVideoCallFeedback(callId, reason) }
            feedbackAwardLiveData.value = dataResponse
            hideProgressDialog()
        }
    }
}
