package app.alsavik.live

import android.app.Activity
import android.view.View
import com.alsavik.app.mvp.ui.activity.MainActivity
import com.alsavik.app.mvp.ui.activity.MatchStartActivity
import com.alsavik.app.mvp.ui.activity.MessageActivity
import com.netease.nimlib.sdk.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The Message and MatchStart screens, opened from MainActivity's nav entries as the app does. */
@RunWith(RobolectricTestRunner::class)
class MessageMatchTest : AppTest() {

    /**
     * MainActivity and the screen it opens are both added here in build order, so closeScreens
     * destroys the screen before the activity that started it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Destroyed screens leave ActivityStack, so later requests find no stale screen. */
    @After
    fun closeScreens() = opened.asReversed().forEach { it.destroy() }

    /**
     * reified lets the expected class be compared by name with the started intent's component; a
     * mismatch fails before the screen is built.
     */
    private inline fun <reified T : Activity> openFromMain(navId: Int): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        main.findViewById<View>(navId).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(T::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(T::class.java, next).setup().also { opened += it }.get()
    }

    @Test
    fun messageScreenShowsServerDataAndRecentContactsFromNim() {
        // Contacts are answered and messages are failed, so one text shows its data while the
        // other stays empty and the error goes to a toast.
        server.answer("im/contacts", "2 contacts").fail("im/messages", 500, "no messages")
        StandIn.putUser("u1", "Alice", null, null)
        StandIn.receive("u1", "hi")
        // u2 gets no putUser, so its row shows the account itself.
        StandIn.receive("u2", "yo")
        val screen = openFromMain<MessageActivity>(R.id.iv_nav_message)
        val rows = screen.mViewBinding.rvRecentContacts
        // newest first; a contact without user info shows its account
        waitFor { visibleTexts(rows) == listOf("u2", "yo", "Alice", "hi") }
        waitFor { screen.mViewBinding.tvContacts.text.toString() == "2 contacts" && ShadowToast.showedToast("no messages") }
        assertEquals("", screen.mViewBinding.tvMessages.text.toString())
    }

    @Test
    fun matchStartShowsInfoAndReportsStartResultOnItsOwn() {
        // match/start fails with 409 first and then succeeds, and the info text has to survive
        // both.
        server.answer("match/info", "3 matching").fail("match/start", 409, "busy")
        val screen = openFromMain<MatchStartActivity>(R.id.tv_nav_match)
        val b = screen.mViewBinding
        waitFor { b.tvMatchInfo.text.toString() == "3 matching" }
        b.btnStartMatch.performClick()
        waitFor { ShadowToast.showedToast("busy") }
        // Answering the same path again replaces the failure for the next request.
        server.answer("match/start", "Matched with Ana")
        b.btnStartMatch.performClick()
        waitFor { b.tvMatchResult.text.toString() == "Matched with Ana" }
        // The start request is a POST, and the info stays as it was first loaded, so the start
        // result reaches only tvMatchResult.
        assertEquals("POST", server.last("match/start")!!.method)
        assertEquals("3 matching", b.tvMatchInfo.text.toString())
    }
}
