package app.alsavik.live

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alsavik.app.mvp.application.MyApplication
import com.netease.nimlib.sdk.NIMClient
import im.zego.zegoexpress.ZegoExpressEngine
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stack.ActivityStack
import stubs.server.BackendStandIn

/**
 * Runs the app against the backend stand-in, started before the first application is created; the
 * IM, video and server state is dropped after each test.
 */
abstract class AppTest {

    @After
    fun resetStandIns() {
        NIMClient.reset()
        ZegoExpressEngine.destroyEngine(null)
        server.clear()
        // Screens a test left open would otherwise take the next test's loading dialogs.
        ActivityStack.activities().forEach(ActivityStack::remove)
    }

    /** Runs the main looper until the condition holds, while network threads answer. */
    fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The condition is checked before the deadline, so one that holds on the last pass
            // still passes.
            check(System.currentTimeMillis() < deadline) { "condition not met within $timeoutMs ms" }
            // The sleep gives network threads time to post answers before the looper runs again.
            Thread.sleep(10)
        }
    }

    /** The text of the latest toast: utilcode shows a custom view, plain toasts a text one. */
    fun latestToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    companion object {
        /** One server for the whole run, since singleton repositories keep the services they built. */
        val server: BackendStandIn by lazy { BackendStandIn.start() }

        @BeforeClass
        @JvmStatic
        fun pointAppAtBackend() {
            // This runs in @BeforeClass, before the application is created, so the app reads this
            // base url.
            System.setProperty(MyApplication.BASE_URL_PROPERTY, server.baseUrl())
        }

        /** Every visible text of the view tree, in drawing order. */
        fun visibleTexts(root: View): List<String> {
            // A view that is not shown hides its whole subtree, so its children are not visited.
            if (!root.isShown) return emptyList()
            val own = if (root is TextView && root.text.isNotEmpty()) listOf(root.text.toString()) else emptyList()
            val children = (root as? android.view.ViewGroup)?.let { group ->
                (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) }
            } ?: emptyList()
            // The view's own text comes before its children's, which follows drawing order.
            return own + children
        }
    }
}
