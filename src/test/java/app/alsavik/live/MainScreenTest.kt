package app.alsavik.live

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.popup.TipDialog
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.CallDialBean
import com.alsavik.app.mvp.bean.UserBean
import com.alsavik.app.mvp.ui.activity.AvatarRequestCallback
import com.alsavik.app.mvp.ui.activity.IMActivity
import com.alsavik.app.mvp.ui.activity.MainActivity
import com.alsavik.app.mvp.ui.activity.MatchStartActivity
import com.alsavik.app.mvp.ui.activity.MessageActivity
import com.alsavik.app.mvp.ui.activity.MyActivity
import com.blankj.utilcode.util.GsonUtils
import com.netease.nimlib.sdk.StandIn
import datetime.DateUtil
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.SpUtil
import java.util.concurrent.TimeUnit

/** The main screen (MainPresenter's view, view models, avatar, banner, nav) and the chat. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    /**
     * Moves only when a test calls advanceTimeBy, so a banner stays up until the test moves time
     * on; both worker and direct tasks come from it.
     */
    private val clock = TestScheduler()
    /**
     * Only scheduleDirect calls are recorded, in the order they were made; the tests read the last
     * entry.
     */
    private val timers = mutableListOf<Disposable>()
    /**
     * A getter, so each use fetches the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The banner timer runs on a test clock; each timer scheduled is kept to see whether it was disposed. */
    @Before
    fun swapClock() = RxJavaPlugins.setComputationSchedulerHandler {
        // Wraps the clock rather than returning it, so that scheduleDirect can record its
        // Disposable; createWorker passes straight through, and timers scheduled through a worker
        // are not recorded.
        object : Scheduler() {
            override fun createWorker() = clock.createWorker()
            override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit) =
                clock.scheduleDirect(run, delay, unit).also { timers += it }
        }
    }

    /**
     * RxJavaPlugins.reset clears every hook, so the next test gets the real computation scheduler.
     */
    @After
    fun resetClock() = RxJavaPlugins.reset()

    /** MainActivity as after a login of this user; start requests answered. */
    private fun openMain(vipLevel: Int = 0): MainActivity {
        // The user is built from JSON that holds only vipLevel; the sign-check test passes 1 to
        // open as a VIP user.
        MyApplication.setUser(GsonUtils.fromJson("""{"vipLevel":$vipLevel}""", UserBean::class.java))
        // Answers the home list with a single user, Ana, and no further pages; the first test
        // waits for that name in rvHome.
        server.answerJson("user/recommendList", """{"hasMore":false,"list":[{"user":{"id":7,"nickname":"Ana"}}]}""")
        // The activation reply carries null data, and only the form of the request is checked.
        server.answerJson("device_activated", "null")
        // setup() runs create, start and resume, so the start requests go out here and need the
        // answers above already in place.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The banner is the first child of flBanner, or null once that child has been removed.
     */
    private fun banner(main: MainActivity): View? = main.mViewBinding.flBanner.getChildAt(0)

    /** The address Glide was last asked to load into the view. */
    private fun loading(view: ImageView) = view.getTag(R.id.glide_custom_view_target_tag)?.toString().orEmpty()

    /**
     * Pops the next started intent from the application shadow, so each call consumes one start.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Every event has downTime 0 and differs only in eventTime at, so a gesture's speed comes from
     * the y distance over these milliseconds; x stays at 100.
     */
    private fun touch(view: View, action: Int, y: Float, at: Long) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, at, action, 100f, y, 0))

    /**
     * A down at y 300, a move up by px 10 ms later, and a lift at the same place 10 ms after that;
     * the test below shows that 59 px leaves the banner up and 60 px closes it.
     */
    private fun flingUp(view: View, px: Float) {
        touch(view, MotionEvent.ACTION_DOWN, 300f, 0)
        touch(view, MotionEvent.ACTION_MOVE, 300f - px, 10)
        touch(view, MotionEvent.ACTION_UP, 300f - px, 20)
    }

    /** Runs the main looper; Robolectric advances the clock frame by frame, so animations run to their end. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * config/main and call/status are failed before the screen opens, so their server messages
     * come back as toasts; a NIM user with an avatar and an earlier message feed the nav avatar.
     */
    @Test
    fun mainScreenLoadsItsDataShowsAvatarBannerAndOpensEntries() {
        server.fail("config/main", 503, "maintenance")
        server.fail("call/status", 500, "line busy")
        StandIn.putUser("lia", "Lia", "https://a.test/lia.png", null)
        StandIn.receive("lia", "earlier")
        val main = openMain()
        // Waits for both the activation request and the recommended user, because they finish in
        // no fixed order.
        waitFor { server.last("device_activated") != null && "Ana" in visibleTexts(main.mViewBinding.rvHome) }
        // The device id is sent as the deviceId form field.
        assertEquals(MyApplication.getDeviceId(), server.last("device_activated").form()["deviceId"])
        waitFor { latestToast() == "maintenance" }
        // The nav message icon loads the avatar of lia, who sent the stored message.
        assertTrue(loading(main.mViewBinding.ivNavMessage).contains("https://a.test/lia.png"))

        // queryCallStatus takes the id from data.call.id and sends it as the callId query
        // parameter, so 55 comes back as "55".
        val call = GsonUtils.fromJson("""{"data":{"call":{"id":55}}}""", CallDialBean::class.java)
        main.presenter.queryCallStatus(call)
        waitFor { latestToast() == "line busy" }
        assertEquals("55", server.last("call/status").queryParams()["callId"])

        // A new message while the screen is up shows the banner with the sender's name and then
        // the text.
        StandIn.receive("lia", "are you there?")
        assertEquals(listOf("Lia", "are you there?"), visibleTexts(main.mViewBinding.flBanner))
        val shown = banner(main)!!
        // A down and an up 50 ms apart at the same y count as a tap, not a fling, and open the
        // chat with lia.
        touch(shown, MotionEvent.ACTION_DOWN, 20f, 0)
        touch(shown, MotionEvent.ACTION_UP, 20f, 50)
        val chat = started()
        assertEquals(IMActivity::class.java.name, chat.component!!.className)
        assertEquals("lia", chat.getStringExtra(IMActivity.KEY_ACCOUNT))
        // The banner leaves through an animation, so the looper has to run before flBanner is
        // empty.
        idle()
        assertEquals(0, main.mViewBinding.flBanner.childCount)

        // Each nav entry starts its own screen; started() pops one intent per click.
        for ((entry, screen) in listOf(main.mViewBinding.ivNavMessage to MessageActivity::class.java,
                main.mViewBinding.tvNavMatch to MatchStartActivity::class.java, main.mViewBinding.tvNavMy to MyActivity::class.java)) {
            entry.performClick()
            assertEquals(screen.name, started().component!!.className)
        }
    }

    @Test
    fun upwardFlingOfSixtyPixelsClosesBannerAndDisposesTimer() {
        val main = openMain()
        StandIn.receive("lia", "hi")
        val shown = banner(main)!!
        // A move and lift whose down the banner never saw: the detector hands on no start event.
        touch(shown, MotionEvent.ACTION_MOVE, 200f, 5)
        touch(shown, MotionEvent.ACTION_UP, 100f, 10)
        // A fling 59 px up within 20 ms leaves both the banner and its timer alone.
        flingUp(shown, 59f)
        idle()
        // It is the same view instance, so the banner was neither closed nor replaced.
        assertTrue(banner(main) === shown)
        assertFalse(timers.last().isDisposed)

        // The timer is disposed during the fling itself, before the looper runs the exit
        // animation.
        flingUp(shown, 60f)
        assertTrue(timers.last().isDisposed)
        idle()
        assertEquals(0, main.mViewBinding.flBanner.childCount)
    }

    @Test
    fun bannerClosesWhenItsTimerFiresOrFails() {
        val main = openMain()
        StandIn.receive("lia", "hi")
        // Advancing one second short of BANNER_SECONDS fires nothing, so the banner is still
        // there.
        clock.advanceTimeBy(MainActivity.BANNER_SECONDS - 1, TimeUnit.SECONDS)
        idle()
        assertTrue(banner(main) != null)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // The timer's result is the one task queued: it starts the exit animation, which must end first.
        shadowOf(Looper.getMainLooper()).runOneTask()
        // An attached animation shows that the exit has begun while the view is still in place.
        assertTrue(banner(main)!!.animation != null)
        idle()
        assertEquals(0, main.mViewBinding.flBanner.childCount)

        val failing = Observable.error<Any>(IllegalStateException("timer"))
        // Every ObservableTimer assembled while this hook is set is swapped for the error, so the
        // banner for "again" gets a failing timer; the hook is cleared right after, so later
        // observables are left untouched.
        RxJavaPlugins.setOnObservableAssembly { if (it.javaClass.simpleName == "ObservableTimer") failing else it }
        StandIn.receive("lia", "again")
        RxJavaPlugins.setOnObservableAssembly(null)
        idle()
        // The error path removes the banner too.
        assertEquals(0, main.mViewBinding.flBanner.childCount)
    }

    @Test
    fun vipSignCheckRunsOnceADayForVipUsersOnly() {
        val main = openMain(vipLevel = 1)
        // Counts TipDialog fragments after idling, so that pending dialog shows have been
        // committed.
        fun tips(): Int {
            idle()
            return main.supportFragmentManager.fragments.count { it is TipDialog }
        }
        // Opening as a VIP runs the check once at start and stores today's time.
        assertEquals(1, tips())
        assertTrue(DateUtil.getInstance().isToday(SpUtil.getLong(KEY_VIP_CHECK)))
        // On the same day a second call adds no dialog.
        main.presenter.checkVipSign()
        assertEquals(1, tips())
        // A stored time of 1 ms after the epoch is not today, so the next call shows another
        // dialog.
        SpUtil.putLong(KEY_VIP_CHECK, 1L)
        main.presenter.checkVipSign()
        assertEquals(2, tips())

        // A default UserBean is not a VIP, so even with an old stored time no dialog appears and
        // the stored time stays at 1.
        MyApplication.setUser(UserBean())
        SpUtil.putLong(KEY_VIP_CHECK, 1L)
        main.presenter.checkVipSign()
        assertEquals(2, tips())
        assertEquals(1L, SpUtil.getLong(KEY_VIP_CHECK))
    }

    @Test
    fun navAvatarStaysWhenNoUserInfoComesBack() {
        StandIn.putUser("lia", "Lia", "https://a.test/lia.png", null)
        StandIn.receive("lia", "hi")
        val main = openMain()
        val icon = main.mViewBinding.ivNavMessage
        waitFor { loading(icon).contains("lia.png") }
        StandIn.receive("nobody", "hello")
        idle()
        AvatarRequestCallback(main).onSuccess(null)
        assertTrue(loading(icon).contains("lia.png"))
    }

    @Test
    fun chatListsMessagesWithSenderRegionIcon() {
        StandIn.putUser("lia", "Lia", null, """{"region":"US"}""")
        StandIn.receive("lia", "hi")
        StandIn.receive("bo", "other chat")
        StandIn.receive("lia", "how are you")
        val main = openMain()
        fun chatWith(account: String): IMActivity {
            IMActivity.launcher.launch(main, account)
            // The chat is built from the intent the launcher started, so its extras carry the
            // account.
            return Robolectric.buildActivity(IMActivity::class.java, started()).setup().get()
        }
        val chat = chatWith("lia")
        waitFor { visibleTexts(chat.mViewBinding.rvMessages) == listOf("hi", "how are you") }
        val region = chat.mViewBinding.rvMessages.getChildAt(0).findViewById<ImageView>(R.id.iv_region)
        // createdFromResId tells which drawable resource the icon was set from.
        assertEquals(R.drawable.icon_counties_square_us, shadowOf(region.drawable).createdFromResId)

        val other = chatWith("bo")
        waitFor { visibleTexts(other.mViewBinding.rvMessages) == listOf("other chat") }
        val hidden = other.mViewBinding.rvMessages.getChildAt(0).findViewById<ImageView>(R.id.iv_region)
        assertEquals(View.GONE, hidden.visibility)
    }

    companion object {
        /**
         * The preference key under which the time of the last VIP sign check is kept.
         */
        const val KEY_VIP_CHECK = "main_vip_sign_check_time"
    }
}
