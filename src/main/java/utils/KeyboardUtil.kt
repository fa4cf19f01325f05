package utils

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

object KeyboardUtil {
    /**
     * True when the focused view is a text field and the touch lands outside its bounds on screen.
     */
    @JvmStatic
    fun shouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v !is EditText) return false
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        // Both sides use screen coordinates, rawX/rawY and getLocationOnScreen. A touch exactly on
        // an edge counts as inside.
        return event.rawX < left || event.rawX > left + v.width || event.rawY < top || event.rawY > top + v.height
    }
}
