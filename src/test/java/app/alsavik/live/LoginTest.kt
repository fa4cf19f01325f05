/*
 * Runs device login on LoginUI, and phone login with register, password change, verify, update
 * check and third-party login through LoginForPhoneActivity and its presenter, all against the
 * test server. It checks the fields sent, the toasts, the loading dialog and the hand-off to
 * MainActivity. unreachable() moves both HTTP paths to a closed loopback port, and the @After hook
 * points the base-URL property back at the test server. toastOf() clears toasts before acting, so
 * a toast left from an earlier step cannot satisfy its wait.
 */
package app.alsavik.live

import android.app.Activity
import app.lorletor.alsavik.ui.LoginUI
import app.retrofit.RetrofitClient
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.ui.activity.LoginForPhoneActivity
import com.alsavik.app.mvp.ui.activity.MainActivity
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.JsonParser
import dialog.LoadingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ServerSocket

/** Device login on LoginUI and phone login on LoginForPhoneActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @After
    fun backToStandIn() {
        System.setProperty(MyApplication.BASE_URL_PROPERTY, server.baseUrl())
    }

    private fun loginUI() = Robolectric.buildActivity(LoginUI::class.java).setup().get()

    /** Taps device login on a fresh LoginUI (the button is debounced) and waits for the answer. */
    private fun deviceLogin(): LoginUI = loginUI().also { ui ->
        ShadowToast.reset()
        ui.mViewBinding.btnDeviceLogin.performClick()
        // Waits for any answer, success or failure, to land in the login LiveData.
        waitFor { ui.getLoginVM().loginLiveData.value != null }
    }

    private fun phoneScreen(): LoginForPhoneActivity =
        Robolectric.buildActivity(LoginForPhoneActivity::class.java).setup().get().apply {
            // The spaces around the number are trimmed before sending, as the sent forms show.
            mViewBinding.etPhone.setText(" 5550100 ")
            mViewBinding.etCode.setText("1234")
            mViewBinding.etPassword.setText("pw")
        }

    /** Runs the action and returns the toast it leads to. */
    private fun toastOf(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        waitFor { latestToast() != null }
        return latestToast()
    }

    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * Answer shape of a successful login: a token and a user with id and nickname.
     */
    private fun login(id: Long) = mapOf("token" to "t-$id", "user" to mapOf("id" to id, "nickname" to "U$id"))

    /** Points Retrofit and RequestManager at a loopback port where nothing listens. */
    private fun unreachable() {
        // Binds port 0 to get a free port and closes the socket at once, so nothing listens there
        // when requests are made.
        val url = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" }
        System.setProperty(MyApplication.BASE_URL_PROPERTY, url)
        // Retrofit fixes its base URL when built, so the instance is rebuilt with the new URL; the
        // property covers the other requests.
        RetrofitClient.getInstance().buildRetrofit(
            Retrofit.Builder().baseUrl(url).client(MyApplication.getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
        )
    }

    @Test
    fun deviceLoginShowsLoadingThenOpensMain() {
        server.answer("login/device", login(42))
        val ui = loginUI()
        ui.mViewBinding.btnDeviceLogin.performClick()
        // The second press is expected to be debounced.
        ui.mViewBinding.btnDeviceLogin.performClick()
        // The latest dialog shown: on loopback the answer may already have hidden it again.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is LoadingDialog)

        waitFor { ui.isFinishing }
        assertEquals(MainActivity::class.java.name, started(ui))
        // The dialog is hidden again once the answer arrives.
        assertFalse(loading.isShowing)
        assertEquals(42L, MyApplication.getUser().id)

        // A second login call would still be in flight or recorded by now: one press, one login.
        waitFor { MyApplication.getHttpClient().dispatcher().runningCallsCount() == 0 }
        assertEquals(1, server.requests().count { it.path == "login/device" })
        val body = JsonParser().parse(server.last("login/device").body).asJsonObject
        val deviceId = MyApplication.getDeviceId()
        assertEquals(deviceId, body["deviceId"].asString)
        // sign is the MD5 hex of deviceId followed by the sent timestamp, so the test recomputes
        // it from the body.
        assertEquals(EncryptUtils.encryptMD5ToString(deviceId + body["timestamp"].asLong), body["sign"].asString)
    }

    @Test
    fun deviceLoginFailureToastsOnlyANonEmptyServerMessage() {
        server.fail("login/device", 500, "Device banned")
        val ui = deviceLogin()
        assertEquals("Device banned", latestToast())
        assertFalse(ui.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // An empty or null server message leads to no toast at all, and the screen still stays
        // open.
        for (msg in listOf("", null)) {
            server.fail("login/device", 500, msg)
            assertFalse(deviceLogin().isFinishing)
            assertNull(latestToast())
        }
    }

    @Test
    fun unreachableServerFailsBothLogins() {
        unreachable()
        val ui = deviceLogin()
        assertFalse(ui.isFinishing)
        // The connection error text, which names the host, is toasted.
        assertTrue(latestToast()!!.contains("127.0.0.1"))

        val phone = phoneScreen()
        assertTrue(toastOf { phone.mViewBinding.btnLogin.performClick() }!!.contains("127.0.0.1"))
        assertFalse(phone.isFinishing)
        assertFalse(phone.loadingDialog.isShowing)
    }

    @Test
    fun phoneLoginSendsCodeThenOpensMain() {
        server.answer("login/sendCode", null).answer("login/phone", login(7))
        val screen = phoneScreen()
        assertEquals("Done", toastOf { screen.mViewBinding.btnSendCode.performClick() })
        // The form carries the trimmed phone, an empty ukey and isRegister 0.
        assertEquals(mapOf("phone" to "5550100", "ukey" to "", "isRegister" to "0"), server.last("login/sendCode").form())

        screen.mViewBinding.btnLogin.performClick()
        // The dialog shows at once on the click, before any answer.
        assertTrue(screen.loadingDialog.isShowing)
        waitFor { screen.isFinishing }
        assertFalse(screen.loadingDialog.isShowing)
        assertEquals(MainActivity::class.java.name, started(screen))
        assertEquals(7L, MyApplication.getUser().id)
        val sent = server.last("login/phone").form()
        // type is sent as "1" for phone login.
        assertEquals(
            listOf("5550100", "pw", "1234", MyApplication.getDeviceId(), "1"),
            listOf("account", "password", "code", "deviceId", "type").map { sent[it] }
        )
    }

    @Test
    fun presenterCallsReachThePhoneScreen() {
        server.fail("login/phone", 401, "Wrong code")
        val screen = phoneScreen()
        val presenter = screen.presenter
        // A 401 message is toasted and the screen stays open.
        assertEquals("Wrong code", toastOf { screen.mViewBinding.btnLogin.performClick() })
        assertFalse(screen.isFinishing)

        server.answer("login/register", null).fail("login/changePassword", 403, "Code expired").answer("config/version", null)
        assertEquals("Done", toastOf { presenter.register("5550100", "pw", "1234", "k") })
        assertEquals("k", server.last("login/register").form()["ukey"])
        assertEquals("Code expired", toastOf { presenter.changePassword("5550100", "1234", "pw2") })
        // With no answer set up for it, verifyAccount ends in the generic failure toast.
        assertEquals("Something went wrong", toastOf { presenter.verifyAccount("5550100", "phone") })
        assertEquals("Done", toastOf { presenter.checkUpdate("1.0", "app.alsavik.live") })
        // checkUpdate is a GET carrying oldVersion and pkg in the query.
        server.last("config/version").let {
            assertEquals("GET", it.method)
            assertEquals(mapOf("oldVersion" to "1.0", "pkg" to "app.alsavik.live"), it.queryParams())
        }

        server.answer("login/thirdParty", login(9))
        presenter.loginThirdParty("open-1", "uuid-1", "google")
        waitFor { screen.isFinishing }
        assertEquals(MainActivity::class.java.name, started(screen))
        assertEquals(9L, MyApplication.getUser().id)
        // The provider name goes in type, and loginType is "1".
        assertEquals("google" to "1", server.last("login/thirdParty").form().let { it["type"] to it["loginType"] })
    }
}
