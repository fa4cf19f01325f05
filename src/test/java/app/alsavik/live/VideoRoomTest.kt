/*
 * Robolectric tests of Zego room login and event fan-out, run on virtual time. RxJava's
 * computation and io schedulers are swapped for one TestScheduler before each test and reset
 * after, and advance moves that clock and then drains the main looper, so the login timeout and
 * main-thread callbacks happen only when a test asks. Recorder handlers capture each callback as
 * text for comparison. ZegoRoomCallback.INSTANCE and loginTimerLiveData are shared, so each test
 * clears the timer value first and removes its handlers at the end.
 */
package app.alsavik.live

import android.os.Looper.getMainLooper
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.UserBean
import com.alsavik.app.zego.*
import com.google.gson.Gson
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.*
import im.zego.zegoexpress.entity.*
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import manager.RoomManager.loginTimerLiveData
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class VideoRoomTest : AppTest() {
    class Recorder : IZegoEventHandler() {
        val seen = mutableListOf<String>()
        override fun onRoomStateUpdate(id: String, state: ZegoRoomState, code: Int, data: JSONObject?) { seen += "$id $state" }
        override fun onRemoteCameraStateUpdate(id: String, state: ZegoRemoteDeviceState) { seen += "$id $state" }
        override fun onRoomStreamUpdate(id: String, type: ZegoUpdateType, list: ArrayList<ZegoStream>, data: JSONObject?) { seen += "$id $type" }
        override fun onIMRecvCustomCommand(id: String, from: ZegoUser, text: String) { seen += "$from $text" }
    }

    private val clock = TestScheduler()
    private val app = RuntimeEnvironment.getApplication()
    private val rooms = ZegoRoomCallback.INSTANCE

    @Before
    fun virtualTime() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { clock }
        // The timer LiveData outlives a test, so a timeout from an earlier test must not leak in.
        loginTimerLiveData.value = null
    }

    @After
    fun realTime() = RxJavaPlugins.reset()

    private fun advance(ms: Long) {
        clock.advanceTimeBy(ms, MILLISECONDS)
        // Idling the main looper delivers the callbacks that were posted there when the clock
        // moved.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun loginRoomLeavesLastRoomJoinsAsEveUserAndTimesOut() {
        MyApplication.setUser(Gson().fromJson("{\"id\":42}", UserBean::class.java))
        val engine = ZegoEffectsUtils.getEngine()
        assertSame(engine, ZegoEffectsUtils.getEngine())
        assertEquals(540, engine.videoConfig.captureWidth)
        val room = Recorder()
        ZegoEngineUtils.loginRoom(app, engine, "r1", "token", true, room)
        ZegoEngineUtils.loginRoom(app, engine, "r2", "token", false, room)
        advance(4999)
        // Logging into r2 first leaves r1, so DISCONNECTED for r1 comes before r2 starts
        // connecting.
        assertEquals(listOf("r1 CONNECTING", "r1 CONNECTED", "r1 DISCONNECTED", "r2 CONNECTING", "r2 CONNECTED"), room.seen)
        assertEquals("eve42" to "r2", engine.user.userID to engine.roomID)
        assertNull(loginTimerLiveData.value)
        // 4999 ms leaves the timer pending; one more millisecond reaches 5000 and sets it.
        advance(1)
        assertNotNull(loginTimerLiveData.value)
        rooms.removeEventHandler(room)
    }

    @Test
    fun eventsReachEachHandlerOnceAndRemovalStopsVideoAndTimer() {
        val engine = ZegoEffectsUtils.getEngine()
        val (a, b) = Recorder() to Recorder()
        ZegoEngineUtils.loginRoom(app, engine, "r1", "token", true, a)
        // b is added twice but must still get each event only once.
        repeat(2) { rooms.addEventHandler(b) }
        shadowOf(getMainLooper()).idle()
        rooms.zegoEventHandler.apply {
            onRemoteCameraStateUpdate("s1", ZegoRemoteDeviceState.OPEN)
            onRoomStreamUpdate("r1", ZegoUpdateType.ADD, arrayListOf(), JSONObject())
            onIMRecvCustomCommand("r1", ZegoUser("eve7"), "hi")
        }
        val all = listOf("r1 CONNECTING", "r1 CONNECTED", "s1 OPEN", "r1 ADD", "eve7 hi")
        assertEquals(all to all, a.seen to b.seen)

        engine.startPreview()
        engine.startPublishingStream("stream")
        rooms.removeEventHandler(a)
        // Removing a handler is expected to stop both preview and publishing.
        assertFalse(engine.isPreviewing || engine.isPublishing)
        engine.logoutRoom()
        advance(5000)
        assertEquals(all, a.seen)
        assertEquals("r1 DISCONNECTED", b.seen.last())
        // Even after 5000 ms no timeout is posted, and a receives nothing after its removal.
        assertNull(loginTimerLiveData.value)
        rooms.removeEventHandler(b)
    }
}
