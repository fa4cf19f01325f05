/*
 * Exercises DeleteAccountUI: the submit button needs the checkbox ticked, and then opens a
 * ConfirmDialog whose answer decides whether the unregister request is sent. On success the stored
 * user and token are cleared and the phone login screen is started; on cancel or on a server
 * failure the screen stays open. confirm() taps submit, lets pending work run and returns the
 * attached ConfirmDialog, or null if none appeared.
 */
package app.alsavik.live

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.lorletor.alsavik.ui.DeleteAccountUI
import app.popup.ConfirmDialog
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.UserBean
import com.blankj.utilcode.util.GsonUtils
import com.alsavik.app.mvp.ui.activity.LoginForPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.SpUtil

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** utilcode keeps the Application it found first; Robolectric makes one per test. */
    @Before
    fun pointUtilcodeAtThisApp() = com.blankj.utilcode.util.Utils.init(app)

    private fun open() = Robolectric.buildActivity(DeleteAccountUI::class.java).setup().get()

    private fun confirm(ui: DeleteAccountUI): ConfirmDialog? {
        ui.mViewBinding.btnSubmit.performClick()
        // The condition is already true, so this only gives pending work a chance to run before
        // the fragments are read.
        waitFor { true }
        return ui.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull()
    }

    @Test
    fun confirmedDeletionClearsAccountAndOpensPhoneLogin() {
        server.answer("user/unregister", null)
        // A signed-in user with id 42 and a token, so clearing shows up as id 0 and no stored
        // token.
        MyApplication.setUser(GsonUtils.fromJson("{\"id\":42}", UserBean::class.java))
        SpUtil.putString(MyApplication.KEY_TOKEN, "t-1")
        val ui = open()
        ui.mViewBinding.tvCheckBox.performClick()
        val dialog = confirm(ui)!!
        dialog.requireView().findViewById<android.view.View>(R.id.tv_sure).performClick()
        waitFor { ui.isFinishing }
        assertEquals("POST", server.last("user/unregister").method)
        assertEquals(0L, MyApplication.getUser().id)
        assertNull(SpUtil.getString(MyApplication.KEY_TOKEN))
        assertEquals(LoginForPhoneActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun checkboxCancelAndFailureKeepTheScreen() {
        val unchecked = open()
        // Without the tick no dialog appears and a toast is shown instead.
        assertNull(confirm(unchecked))
        assertEquals("abf", latestToast())

        // cancel reports false: no request
        val cancelled = open()
        cancelled.mViewBinding.tvCheckBox.performClick()
        confirm(cancelled)!!.requireView().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        waitFor { cancelled.supportFragmentManager.fragments.none { it is ConfirmDialog } }
        // No recorded request proves that cancel sent no unregister call.
        assertTrue(server.requests().isEmpty())
        assertFalse(cancelled.isFinishing)

        server.fail("user/unregister", 500, "cannot delete")
        val failed = open()
        failed.mViewBinding.tvCheckBox.performClick()
        confirm(failed)!!.requireView().findViewById<android.view.View>(R.id.tv_sure).performClick()
        // The server's message is toasted, and no other screen is started.
        waitFor { latestToast() == "cannot delete" }
        assertFalse(failed.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun contactRowCopiesAddressAndDescriptionsColourFirstCharacter() {
        val ui = open()
        ui.mViewBinding.tvDesc5.performClick()
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the fifth description copies the contact address and confirms it with a toast.
        assertEquals("contact@mail.example", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("i", latestToast())
        // Every description carries exactly one red span, covering only its first character (start
        // 0, end 1).
        ui.mViewBinding.run { listOf(tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvDesc5) }.forEach { tv ->
            val text = tv.text as Spanned
            val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
            assertEquals(Color.parseColor("#FF0303"), span.foregroundColor)
            assertEquals(0 to 1, text.getSpanStart(span) to text.getSpanEnd(span))
        }
    }
}
