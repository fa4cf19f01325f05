package app.alsavik.live

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.lorletor.alsavik.ui.MessageSettingUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageSettingTest : AppTest() {

    /**
     * Waits on sbImMessage because the server turns it on; its check shows the answer was applied.
     */
    private fun open(): MessageSettingUI {
        server.answerJson(
            "setting/notif",
            """{"notifImMessage":true,"notifPostLike":false,"notifUserFollow":true,"notifSystemMessage":false}"""
        )
        val ui = Robolectric.buildActivity(MessageSettingUI::class.java).setup().get()
        waitFor { ui.mViewBinding.sbImMessage.isChecked }
        return ui
    }

    /**
     * In this order, not the JSON's: post like, user follow, system message, IM message.
     */
    private fun MessageSettingUI.states() =
        mViewBinding.run { listOf(sbPostLike, sbUserFollow, sbSystemMessage, sbImMessage).map { it.isChecked } }

    /** A finger down and up on the view at time t, as the switch's touch listener receives it. */
    private fun tap(v: View, t: Long = SystemClock.uptimeMillis()) {
        // Down and up share time t, so each tap has zero length.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, it, 1f, 1f, 0))
        }
    }

    @Test
    fun switchesShowServerValuesAndATapFlipsOneOnSuccess() {
        val ui = open()
        assertEquals(listOf(false, true, false, true), ui.states())
        // The answer may come before the tap returns, so only the end state is checked; a refused
        // update keeping the switch is the test below.
        tap(ui.mViewBinding.sbPostLike)
        waitFor { ui.mViewBinding.sbPostLike.isChecked }
        assertEquals(listOf(true, true, false, true), ui.states())
        server.last("setting/notif").run {
            assertEquals("POST", method)
            // The body holds only the switch that changed.
            assertEquals("""{"notifPostLike":true}""", body)
        }

        // Two taps a second apart, both before the first answer, each ask to turn the switch off.
        var results = 0
        // LiveData hands a new observer its current value, so the earlier result counts once: 3 is
        // that plus one per tap.
        ui.getViewModel().getUpdateResultLiveData().observeForever { results++ }
        val t = SystemClock.uptimeMillis()
        tap(ui.mViewBinding.sbUserFollow, t + 1000)
        tap(ui.mViewBinding.sbUserFollow, t + 2000)
        waitFor { results == 3 }
        // Both taps asked for off, so user follow ends off.
        assertEquals(listOf(true, false, false, true), ui.states())
    }

    @Test
    fun refusedUpdateKeepsTheSwitch() {
        val ui = open()
        server.fail("setting/notif", 500, "busy")
        tap(ui.mViewBinding.sbUserFollow)
        // Any result, success or failure, means the answer has arrived.
        waitFor { ui.getViewModel().getUpdateResultLiveData().value != null }
        // The request still asked to turn the switch off; the refusal leaves every switch as
        // loaded.
        assertEquals("""{"notifUserFollow":false}""", server.last("setting/notif").body)
        assertEquals(listOf(false, true, false, true), ui.states())
    }
}
