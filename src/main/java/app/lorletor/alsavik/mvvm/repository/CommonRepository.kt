/*
 * Sends device activation and video-call feedback requests through CommonApi. Each request goes
 * through request, so failures come back as failed responses. One instance is shared through
 * getInstance and built on its first call; the private constructor prevents other instances.
 */
package app.lorletor.alsavik.mvvm.repository

import android.os.Build
import api.CommonApi
import app.lorletor.alsavik.entity.VideoCallFeedbackAwardEntity
import app.lorletor.alsavik.entity.VideoCallFeedbackEntity
import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.entity.base.DataResponse
import com.alsavik.app.mvp.application.MyApplication

class CommonRepository private constructor() : RetrofitRepository() {
    private val mCommonService by lazy { createService(CommonApi::class.java) }

    /**
     * Reports this device as activated, with what the device tells about itself.
     */
    suspend fun uploadDevice(): BaseResponse = request {
        // The map is built inside request, so an exception while reading the device id or channel
        // also becomes a failed response.
        val fields = mapOf<String, Any>(
            "deviceId" to MyApplication.getDeviceId(),
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "osVersion" to Build.VERSION.RELEASE,
            "channel" to MyApplication.getInstance().channel
        )
        mCommonService.submitDeviceActivated(fields)
    }

    suspend fun isShowVideoCallFeedback(callId: String): DataResponse<VideoCallFeedbackEntity> =
        request { mCommonService.getCallFeedback(callId) }

    suspend fun submitVideoCallFeedback(callId: String, reason: Int): DataResponse<VideoCallFeedbackAwardEntity> =
        request { mCommonService.submitCallFeedback(callId, reason) }

    companion object {
        /**
         * lazy builds the shared instance only once, using synchronized initialization by default.
         */
        private val sharedInstance by lazy { CommonRepository() }

        fun getInstance(): CommonRepository = sharedInstance
    }
}
