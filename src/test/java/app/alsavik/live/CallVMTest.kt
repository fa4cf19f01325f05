/*
 * Drives CallVM and CommonVM against the test server, checking both the request each call sends
 * and the LiveData that the answer lands in. Each action is followed by settle(vm) before any
 * assertion. The failure cases check that earlier values are kept, that page or dialog states are
 * set, or that the server's message reaches the caller.
 */
package app.alsavik.live

import android.os.Build
import app.lorletor.alsavik.mvvm.vm.CallVM
import app.lorletor.alsavik.mvvm.vm.CommonVM
import com.alsavik.app.mvp.application.MyApplication
import com.example.common.base.mvvm.BaseVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallVMTest : AppTest() {

    @Test
    fun callDetailHangUpAndReport() {
        val vm = CallVM()
        server.answerJson("call", """{"call":{"id":11,"roomId":"r1"}}""")
        vm.getCallDetail("11")
        settle(vm)
        assertEquals("r1", vm.callDetail.value!!.call!!.roomId)
        assertEquals(BaseVM.PAGE_STATE_CONTENT, vm.mPageEventLiveData.value)
        assertEquals("11", server.last("call")!!.queryParams()["callId"])
        val detail = vm.callDetail.value
        // A failed reload sets the empty page state but keeps the previously loaded detail, the
        // very same instance.
        server.fail("call", 500, "gone")
        vm.getCallDetail("11")
        settle(vm)
        assertEquals(BaseVM.PAGE_STATE_EMPTY, vm.mPageEventLiveData.value)
        assertSame(detail, vm.callDetail.value)

        // The failure message ends up in hangUpResult rather than in a toast, and callId is sent
        // in a JSON body.
        server.fail("call/hangUp", 403, "not yours")
        vm.hangUp("11")
        settle(vm)
        assertEquals("not yours", vm.hangUpResult.value!!.msg)
        assertEquals("""{"callId":"11"}""", server.last("call/hangUp")!!.body)

        // report answers with a toast, either the fixed success string or the server's message on
        // failure, and sends callId as a form field.
        server.answerJson("call/feedback/reportContact", "null")
        vm.report("11")
        settle(vm)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.a39), latestToast())
        assertEquals(mapOf("callId" to "11"), server.last("call/feedback/reportContact")!!.form())
        server.fail("call/feedback/reportContact", 429, "too often")
        vm.report("11")
        settle(vm)
        assertEquals("too often", latestToast())
    }

    @Test
    fun deviceUploadAndCallFeedback() {
        val vm = CommonVM()
        server.answerJson("device_activated", "null").answerJson("call/feedback", "{}")
        vm.uploadDevice()
        // Both requests go out before a single settle; the feedback check is a GET with callId in
        // the query.
        vm.isShowVideoCallFeedback("11")
        settle(vm)
        assertEquals(true, vm.uploadResult.value!!.isSuccess)
        assertEquals(true, vm.feedbackLiveData.value!!.isSuccess)
        val device = server.last("device_activated")!!.form()
        assertEquals(listOf(MyApplication.getDeviceId(), Build.MODEL), listOf(device["deviceId"], device["model"]))
        assertEquals("GET callId=11", server.last("call/feedback")!!.let { "${it.method} ${it.query}" })

        // A failed feedback submit still cancels the progress dialog, and the reason 2 is sent as
        // the text "2".
        server.fail("call/feedback", 500, "closed")
        vm.submitVideoCallFeedback("11", 2)
        settle(vm)
        assertEquals("closed", vm.feedbackAwardLiveData.value!!.msg)
        assertEquals(mapOf("callId" to "11", "reason" to "2"), server.last("call/feedback")!!.form())
        assertEquals(BaseVM.CANCEL_PROGRESS_DIALOG, vm.mProgressDialogLiveData.value)
    }
}
