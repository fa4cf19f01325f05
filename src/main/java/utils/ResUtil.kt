/*
 * Resource helpers for string lookup and dp to pixel conversion.
 */
package utils

import android.content.Context
import androidx.annotation.StringRes

object ResUtil {
    @JvmStatic
    fun getString(context: Context, @StringRes resId: Int): String = context.getString(resId)

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5
     * = 5.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
