package stack

import android.app.Activity

/**
 * The open screens in the order they were created; the last one is on top.
 */
object ActivityStack {
    private val stack = mutableListOf<Activity>()

    /** The class is the screen's own; the stack needs only the screen. */
    @JvmStatic
    fun add(activity: Activity, cls: Class<*>) {
        stack.add(activity)
    }

    @JvmStatic
    fun remove(activity: Activity) {
        stack.remove(activity)
    }

    @JvmStatic
    fun top(): Activity? = stack.lastOrNull { !it.isFinishing }

    @JvmStatic
    fun activities(): List<Activity> = stack.toList()

    @JvmStatic
    fun finishAll() {
        // Loops over a copy, so screens that remove themselves while finishing do not disturb the
        // loop.
        activities().forEach { it.finish() }
    }
}
