package stack

import android.app.Activity

/**
 * The open screens in the order they were created; the last one is on top.
 */
object ActivityStack {
    private val stack = mutableListOf<Pair<Activity, Class<*>>>()

    @JvmStatic
    fun add(activity: Activity, cls: Class<*>) {
        stack.add(activity to cls)
    }

    @JvmStatic
    fun remove(activity: Activity) {
        stack.removeAll { it.first === activity }
    }

    @JvmStatic
    fun top(): Activity? = stack.lastOrNull { !it.first.isFinishing }?.first

    @JvmStatic
    fun activities(): List<Activity> = stack.map { it.first }

    @JvmStatic
    fun finishAll() {
        activities().forEach { it.finish() }
    }
}
