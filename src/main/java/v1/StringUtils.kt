package v1

import java.util.Locale

object StringUtils {
    /** Formats with the English locale, so digits stay ASCII whatever the device language. */
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.ENGLISH, format, *args)

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
