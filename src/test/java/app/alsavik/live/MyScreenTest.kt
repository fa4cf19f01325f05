/*
 * Opens MyActivity with the user and the notification setting answered, waits for the formatted
 * name and the chat-notification line, then clicks each entry. The follow and fans entries both
 * open FollowUI and differ only in the key_param boolean, true for follow and false for fans; the
 * other two open the message settings and account deletion screens.
 */
package app.alsavik.live

import app.lorletor.alsavik.ui.DeleteAccountUI
import app.lorletor.alsavik.ui.FollowUI
import app.lorletor.alsavik.ui.MessageSettingUI
import com.alsavik.app.mvp.ui.activity.MyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyScreenTest : AppTest() {

    @Test
    fun showsUserAndSettingAndOpensTheAccountScreens() {
        server.answerJson("user", """{"user":{"id":42,"nickname":"Eve"}}""")
        server.answerJson("setting/notif", """{"notifImMessage":false}""")
        val ui = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        // Eve with id 42 shows as "Eve (ID 42)", and notifImMessage false shows as "off".
        val texts = listOf("Eve (ID 42)", "Chat message notifications: off")
        waitFor { visibleTexts(ui.window.decorView).containsAll(texts) }

        val started = shadowOf(RuntimeEnvironment.getApplication())
        ui.mViewBinding.run {
            listOf(tvFollow to true, tvFans to false).forEach { (entry, follow) ->
                entry.performClick()
                started.nextStartedActivity.run {
                    assertEquals(FollowUI::class.java.name, component!!.className)
                    // The default is the opposite of the expected value, so a missing extra fails
                    // the check.
                    assertEquals(follow, getBooleanExtra("key_param", !follow))
                }
            }
            listOf(tvMessageSetting to MessageSettingUI::class.java, tvDeleteAccount to DeleteAccountUI::class.java)
                .forEach { (entry, screen) ->
                    entry.performClick()
                    assertEquals(screen.name, started.nextStartedActivity.component!!.className)
                }
        }
    }
}
