package utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import stack.ActivityStack

object UiUtil {
    private var toast: Toast? = null

    /**
     * One toast at a time: a new text replaces the one still showing. Empty text shows nothing.
     */
    @JvmStatic
    fun showToast(context: Context, text: String?) {
        if (text.isNullOrEmpty()) return
        // The toast still on screen is cancelled first, so only the newest text is shown.
        toast?.cancel()
        // The application context is used, so the kept toast holds no screen's context.
        toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).also { it.show() }
    }

    /**
     * Dismisses every dialog fragment shown by the open screens.
     */
    @JvmStatic
    fun dismissAllPopups() {
        for (activity in ActivityStack.activities()) {
            // Skips screens without a support fragment manager and screens whose manager is
            // destroyed.
            if (activity !is FragmentActivity || activity.supportFragmentManager.isDestroyed) continue
            activity.supportFragmentManager.fragments
                .filterIsInstance<DialogFragment>()
                .forEach { it.dismissAllowingStateLoss() }
        }
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token to hide the keyboard from, so the call
        // returns.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Drops the toast so it holds no context of a destroyed screen.
     */
    @JvmStatic
    fun release() {
        toast?.cancel()
        toast = null
    }
}
