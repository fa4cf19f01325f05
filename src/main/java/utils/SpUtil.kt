/*
 * Reads and writes settings in one private SharedPreferences file, looked up again on each call.
 * Writes go through apply, so they return before the data reaches disk.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import com.base.common.base.BaseApplication

/**
 * The app's one preferences file; the calls without a context use the application context.
 */
object SpUtil {
    private const val FILE_NAME = "app_settings"

    /**
     * The default argument is evaluated on each call, so BaseApplication.getAppContext() must be
     * ready before any call that takes no context.
     */
    private fun prefs(context: Context = BaseApplication.getAppContext()): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun readInt(context: Context, key: String, defValue: Int): Int = prefs(context).getInt(key, defValue)

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = prefs().getInt(key, defValue)

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs().getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

    /**
     * A missing key reads as 0, so a stored 0 and an absent value look the same.
     */
    @JvmStatic
    fun getLong(key: String): Long = prefs().getLong(key, 0L)

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs().edit().putLong(key, value).apply()

    /**
     * Returns null when the key is absent.
     */
    @JvmStatic
    fun getString(key: String): String? = prefs().getString(key, null)

    /**
     * Per SharedPreferences.Editor, putting a null string removes the key.
     */
    @JvmStatic
    fun putString(key: String, value: String?) = prefs().edit().putString(key, value).apply()

    /**
     * All keys are removed in one editor and saved by a single apply; passing no keys makes an
     * empty edit.
     */
    @JvmStatic
    fun remove(vararg keys: String) = prefs().edit().apply { keys.forEach { remove(it) } }.apply()
}
