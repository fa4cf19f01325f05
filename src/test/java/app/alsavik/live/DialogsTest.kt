/*
 * Shows the app's popups on a plain FragmentActivity and checks their texts, buttons and
 * cancelability. shown() lets pending work run and returns the first DialogFragment still
 * attached, so a null after a click means the dialog dismissed itself. UpdateDialog is built from
 * JSON through UpdateBean.DataBean: a latest version shows nothing, forceUpdate picks a
 * non-cancelable layout with a single status button, and otherwise a layout with cancel and
 * download appears. The store test registers which URIs resolve to an activity, so it can see the
 * buttons prefer the market link and fall back to the web page.
 */
package app.alsavik.live

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.popup.ConfirmDialog
import app.popup.TipDialog
import app.popup.UpdateDialog
import com.alsavik.app.mvp.bean.UpdateBean
import com.blankj.utilcode.util.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built once per test instance, and JUnit creates a new instance for each test, so dialogs do
     * not carry over between tests.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fm get() = host.supportFragmentManager

    private fun shown(): DialogFragment? {
        waitFor { true }
        return fm.fragments.filterIsInstance<DialogFragment>().firstOrNull()
    }

    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id)

    private fun update(json: String): UpdateDialog? {
        UpdateDialog.show(fm, GsonUtils.fromJson(json, UpdateBean.DataBean::class.java))
        return shown() as UpdateDialog?
    }

    @Test
    fun confirmAndTipReportTheChoiceAndKeepLayoutTextsForBlanks() {
        val choices = mutableListOf<Boolean>()
        for (button in listOf(R.id.tv_cancel, R.id.tv_sure)) {
            // With a blank and a null text the layout's own labels "Cancel" and "Confirm" stay;
            // the callback receives false for cancel and true for sure, and either tap dismisses.
            ConfirmDialog.show(fm, "Really?", " ", null, false) { choices += it }
            val dialog = shown()!!
            assertEquals(listOf("Really?", "Cancel", "Confirm"), visibleTexts(dialog.requireView()))
            assertFalse(dialog.isCancelable)
            dialog.text(button).performClick()
            assertNull(shown())
        }
        assertEquals(listOf(false, true), choices)

        var tapped = 0
        // Resource-id variant: one tap on sure runs the callback once and dismisses the dialog.
        TipDialog.showByResId(fm, R.string.vip_sign_tip, R.string.ok, true) { tapped++ }
        shown()!!.run {
            assertEquals(listOf(app.getString(R.string.vip_sign_tip), "OK"), visibleTexts(requireView()))
            text(R.id.tv_sure).performClick()
        }
        assertEquals(1, tapped)
        assertNull(shown())
        // An empty button text keeps the layout's "OK".
        TipDialog.show(fm, "Paid", "", false, null)
        assertEquals(listOf("Paid", "OK"), visibleTexts(shown()!!.requireView()))
    }

    @Test
    fun updateDialogClosesWhenLatestElseShowsForceOrNormalLayout() {
        // latest wins even when forceUpdate is set, so no dialog remains.
        assertNull(update("""{"latest":true,"forceUpdate":true}"""))
        val force = update("""{"forceUpdate":true,"remark":"Fixes","latestVersion":"2.0","fileSize":"9 MB"}""")!!
        assertEquals(View.VISIBLE to View.GONE, force.mViewBinding.run { tvStatus.visibility to layoutTwo.visibility })
        assertEquals("Fixes", force.mViewBinding.tvContent.text.toString())
        // The tips string is formatted with the version first and the size second.
        assertEquals(app.getString(R.string.dd, "2.0", "9 MB"), force.mViewBinding.tvTips.text.toString())
        assertFalse(force.isCancelable)
        force.dismiss()
        val normal = update("""{"forceUpdate":false}""")!!
        assertEquals(View.GONE to View.VISIBLE, normal.mViewBinding.run { tvStatus.visibility to layoutTwo.visibility })
        normal.mViewBinding.tvCancel.performClick()
        assertNull(shown())
    }

    @Test
    fun storeButtonsOpenMarketElseWebPageOncePerSecond() {
        fun handle(uri: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } }
        )
        val started = shadowOf(app)
        val market = "market://details?id=${app.packageName}"
        val web = "https://play.google.com/store/apps/details?id=${app.packageName}"
        // Only the web URI resolves, so the force dialog's status button opens the web page.
        handle(web)
        val force = update("""{"forceUpdate":true}""")!!
        force.mViewBinding.tvStatus.performClick()
        assertEquals(web, started.nextStartedActivity.dataString)
        force.dismiss()

        // Now the market URI resolves too and is chosen; the second tap, within a second, is
        // dropped, so exactly one activity is started.
        handle(market)
        val normal = update("""{"forceUpdate":false}""")!!
        repeat(2) { normal.mViewBinding.tvDownload.performClick() }
        assertEquals(market, started.nextStartedActivity.dataString)
        assertNull(started.nextStartedActivity)
    }
}
