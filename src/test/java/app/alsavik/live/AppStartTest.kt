/*
 * Checks under Robolectric that the launcher intent opens the login screen, and that its device
 * login button is shown with the device_login text.
 */
package app.alsavik.live

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.lorletor.alsavik.ui.LoginUI
import com.alsavik.app.mvp.application.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherShowsLoginWithDeviceLoginButton() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The !! fails the test with a NullPointerException when the package declares no launcher
        // activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginUI::class.java.name, launch.component!!.className)

        // setup() drives the activity through create, start and resume, so its views are attached
        // and shown.
        val activity = Robolectric.buildActivity(LoginUI::class.java, Intent(launch)).setup().get()
        val button = activity.mViewBinding.btnDeviceLogin
        // isShown also needs every ancestor to be visible and the view attached, unlike the
        // visibility check below.
        assertTrue(button.isShown)
        assertEquals(app.getString(R.string.device_login), button.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
    }
}
