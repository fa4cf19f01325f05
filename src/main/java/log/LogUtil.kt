/*
 * Writes debug lines to the Android log, callable from Java as static.
 */
package log

import android.util.Log

object LogUtil {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
