/*
 * Wraps the call endpoints of CallApi. Each method runs one service call through request, so a
 * thrown exception comes back as a failed response instead of propagating. The service is created
 * on first use.
 */
package app.lorletor.alsavik.mvvm.repository

import api.CallApi
import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.entity.base.DataResponse
import com.alsavik.app.mvp.bean.CallDialBean
import com.alsavik.app.mvp.bean.CallHangUpBean
import com.alsavik.app.mvp.bean.VideoCallRecordBean
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CallRepository : RetrofitRepository() {
    private val mCallService by lazy { createService(CallApi::class.java) }

    suspend fun getCallDetail(callId: String): DataResponse<CallDialBean.DataBean> =
        request { mCallService.getCallDetail(callId) }

    /**
     * The call id is sent as a one-key UTF-8 JSON body, for example {"callId":"abc"}.
     */
    suspend fun hangUp(callId: String): DataResponse<CallHangUpBean.DataBean> = request {
        val body = JSONObject().put("callId", callId).toString()
        mCallService.hangUpCall(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body))
    }

    suspend fun report(callId: String): BaseResponse = request { mCallService.reportContact(callId) }

    suspend fun fetchCallRecord(offset: Int): DataResponse<VideoCallRecordBean.Data> =
        request { mCallService.getCallRecordList(offset) }
}
