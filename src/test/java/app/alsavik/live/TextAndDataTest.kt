/*
 * Robolectric tests of text the app derives from data: count strings from a served profile, row
 * types and local times from Gson-parsed beans, SpanUtil spans, Event and tracker log text, which
 * Retrofit instance repositories use, and what the bench tasks print or throw. Inputs go in
 * through Gson or the shared test server from AppTest, and each result is compared with literal
 * expectations.
 */
package app.alsavik.live

import android.text.Spanned
import android.text.style.*
import android.widget.TextView
import app.lorletor.alsavik.entity.UIEventEntity
import app.lorletor.alsavik.mvvm.repository.*
import app.lorletor.alsavik.ui.LoginUI
import app.retrofit.RetrofitClient
import app.tracker.TrackerProvider
import com.alsavik.app.bench.*
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.*
import com.base.common.util.SpanUtil
import com.base.common.util.event.Event
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.*
import java.text.SimpleDateFormat
import java.util.*

@RunWith(RobolectricTestRunner::class)
class TextAndDataTest : AppTest() {
    // Reified T gives Gson the runtime class, so one helper parses both single beans and Array
    // lists.
    private inline fun <reified T : Any> parse(json: String): T = Gson().fromJson(json, T::class.java)

    @Test
    fun currentUserShowsCountsInWAndK() {
        server.answerJson("/user", """{"user":{"viewedCount":12345,"fansCount":1500,"likeCount":999,"postCount":10000,"friendCount":9999}}""")
        runBlocking { UserRepository().getUserInfo() }
        val user = MyApplication.getUser()
        // 12345 and 10000 give "1W", 1500 gives "1K" and 9999 gives "9K", so counts are expected
        // to be truncated, not rounded; 999 stays as it is.
        assertEquals(listOf("1W", "1K", "999", "1W", "9K"), listOf(user.visitorCount, user.followersCount, user.followingsCount, user.postCountText, user.friendCountText))
    }

    @Test
    fun rowsPickLayoutsAndShowLocalTimes() {
        val zone = TimeZone.getDefault()
        // A fixed GMT+08:00 zone makes the converted times below exact strings, and the finally
        // block restores the old zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"))
        try {
            val (one, two, img) = listOf("""[{"id":1}]""", """[{"id":1},{"id":2}]""", "https://img.example/a.JPG?w=1")
            val rows = parse<Array<NotificationListBean>>("""[{"type":3},{"type":2,"users":$one},{"type":2,"users":$two},
                {"type":4,"users":$one,"image":"$img"},{"type":5,"users":$one,"image":"a.jpg"},{"type":4,"users":$two,"image":"$img"},
                {"type":5,"users":[]},{"type":6},{"type":9,"updatedAt":"2024-01-02 03:04:05"}]""")
            // Traced input by input: type 3 gives 5; type 2 gives 1 with one user and 3 with two;
            // type 4 likewise gives 1 or 3; type 5 gives 2 with a user and 4 with none; type 6
            // gives 6; type 9 gives 0.
            assertEquals(listOf(5, 1, 3, 1, 2, 3, 4, 6, 0), rows.map { it.itemType })
            // 03:04:05 read as UTC plus eight hours is 11:04:05, and a row with no updatedAt gives
            // an empty string.
            assertEquals(listOf("2024-01-02 11:04:05", ""), listOf(rows[8].updatedTime, rows[0].updatedTime))
            val likes = parse<Array<LikeDetailsListBean>>("""[{"image":"a.jpg,b.jpg"},{"image":" , "},{}]""")
            // An image list made only of blanks and commas counts the same as no image.
            assertEquals(listOf(1, 0, 0), likes.map { it.itemType })
            val now = Date()
            val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
            // A time from today shows only HH:mm; 07:08 UTC on another day shows the date and
            // 15:08 local; unparsable text gives an empty string.
            assertEquals(listOf(SimpleDateFormat("HH:mm").format(now), "2020-05-06 15:08", ""),
                listOf(utc.format(now), "2020-05-06 07:08:09", "junk").map { parse<CallRecordBean>("{\"createdAt\":\"$it\"}").createdTime })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun spansMarkFirstLastOrAllMatchesAndEventText() {
        // In "Hi hi HI!" the matches sit at 0-2, 3-5 and 6-8: true with ALL colors all three,
        // false with FIRST skips "Hi" and takes 3-5, and sizeLast, being case-sensitive, also
        // lands on 3-5.
        val builder = SpanUtil.create().append("Hi hi HI").appendRelativeSize("!", 2f)
            .colorMatches("hi", 1, true, SpanUtil.Which.ALL)
            .colorMatches("hi", 2, false, SpanUtil.Which.FIRST)
            .colorLastIgnoreCase("hi", 3)
            .sizeLast("hi", 20)
        val view = TextView(RuntimeEnvironment.getApplication())
        builder.applyTo(view)
        assertNull(builder.spannable)
        val text = view.text as Spanned
        // Span order is not fixed, so each span becomes "tag start-end" in a set.
        fun <T> at(type: Class<T>, tag: (T) -> Any = { "" }) =
            text.getSpans(0, text.length, type).map { "${tag(it)}${text.getSpanStart(it)}-${text.getSpanEnd(it)}" }.toSet()
        assertEquals("Hi hi HI!", text.toString())
        assertEquals(setOf("1 0-2", "1 3-5", "1 6-8", "2 3-5", "3 6-8"), at(ForegroundColorSpan::class.java) { "${it.foregroundColor} " })
        assertEquals(setOf("3-5") to setOf("8-9"), at(AbsoluteSizeSpan::class.java) to at(RelativeSizeSpan::class.java))
        var emptyMatches = 0
        // The check throws on a third callback, so an empty pattern can't loop forever; exactly
        // one match is expected.
        SpanUtil.create().append("ab").find("", false, SpanUtil.Which.ALL) { _, _ -> check(++emptyMatches < 3) }
        assertEquals(1, emptyMatches)

        assertEquals("Event{name='login', to=LoginUI, data=7}", Event("login", 7).apply { target = LoginUI::class.java }.toString())
        assertEquals("Event{name='x', to=null, data=null}", Event<Any>("x").toString())
    }

    @Test
    fun trackerLogsScreenRecordsButNoEmptyText() {
        UIEventEntity(sceneName = "scene").apply { start("Login") }.end()
        TrackerProvider.log("")
        TrackerProvider.log(null)
        TrackerProvider.setTracker(null)
        TrackerProvider.log("again")
        val logged = ShadowLog.getLogsForTag("Tracker").map { it.msg }
        // Exactly two lines are expected: the screen record, then "again" after the tracker is set
        // to null; the empty and null texts log nothing.
        assertEquals(listOf(true, false), logged.map { "\"uiName\":\"Login\"" in it })
        assertEquals("again", logged[1])
    }

    @Test
    fun repositoriesUseTheLastBuiltRetrofit() {
        RetrofitClient.getInstance().buildRetrofit(Retrofit.Builder().baseUrl(server.baseUrl() + "v2/").addConverterFactory(GsonConverterFactory.create()))
        runBlocking { SignInRepository().getConfig() }
        assertNotNull(server.last("v2/checkIn/vip"))
    }

    @Test
    fun benchTasksPrintAndWrapTheirFailure() {
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        val runs = try {
            listOf(SampleTasks(), SampleTasksAlt()).flatMap { t ->
                t.javaClass.declaredMethods.map { it.name.trimEnd(Char::isDigit) to runCatching { it.invoke(t, *arrayOfNulls(it.parameterCount)) }.exceptionOrNull()?.cause }
            }
        } finally {
            System.setOut(console)
        }
        val printed = out.toString().lines().filter { it.isNotEmpty() }
            .map { if (it == "Hello") "printHello" else if ("time" in it.lowercase()) "checkClockProgress" else it }
        // Compared as sorted lists: each print task prints exactly one non-empty line, and the
        // other tasks print none.
        assertEquals(runs.map { it.first }.filter { it == "printHello" || it == "checkClockProgress" }.sorted(), printed.sorted())
        assertEquals(runs.map { it.first == "throwWrappedFailure" }, runs.map { (_, e) -> e is RuntimeException && e.cause?.message == "Failed" })
    }
}
