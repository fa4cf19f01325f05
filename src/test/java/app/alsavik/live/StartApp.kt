package app.alsavik.live

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The README's start command: the app from its launcher against the backend stand-in, printing what
 * each screen shows. -Dstart.answers names a JSON file of server answers ({"path": data, ...});
 * -Dstart.taps lists view ids to tap in turn, on the screen or in its dialogs, e.g. btn_device_login.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {

    @Test
    fun start() {
        // An empty property counts as unset; each key is a path, and its value is re-serialized as
        // that answer's JSON data.
        System.getProperty("start.answers")?.takeIf { it.isNotEmpty() }?.let { path ->
            JsonParser().parse(File(path).readText()).asJsonObject.entrySet().forEach { (key, value) ->
                server.answerJson(key, value.toString())
            }
        }
        val app = RuntimeEnvironment.getApplication()
        // Fails here if the manifest has no launcher activity.
        var activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(activity)
        // Comma separated; blank entries are skipped and names trimmed.
        System.getProperty("start.taps").orEmpty().split(',').filter { it.isNotBlank() }.forEach { idName ->
            val id = activity.resources.getIdentifier(idName.trim(), "id", activity.packageName)
            println("== tap $idName")
            (activity.findViewById<View>(id) ?: dialogs(activity).firstNotNullOf { it.view?.findViewById<View>(id) }).performClick()
            settle()
            // Null when the tap started nothing; an intent without a component is not opened
            // either, so the current screen stays.
            val next: Intent? = shadowOf(app).nextStartedActivity
            if (next?.component != null) {
                activity = open(next)
            }
            show(activity)
        }
    }

    private fun open(intent: Intent): Activity {
        // The class must load from the test classpath.
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activityClass, intent).setup().get().also { settle() }
    }

    /** Lets requests answer and their results reach the screen. */
    private fun settle() {
        // A fixed 1.5 s wall-clock pause, not a wait on any condition.
        val until = System.currentTimeMillis() + 1500
        waitFor { System.currentTimeMillis() > until }
    }

    private fun dialogs(activity: Activity): List<DialogFragment> =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>().orEmpty()

    private fun show(activity: Activity) {
        println("== screen ${activity.javaClass.simpleName}")
        visibleTexts(activity.window.decorView).forEach { println("   $it") }
        dialogs(activity).forEach { dialog -> dialog.view?.let { v -> println("   dialog: ${visibleTexts(v)}") } }
        latestToast()?.let { println("   toast: $it") }
    }
}
