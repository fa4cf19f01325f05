package language

import java.util.Locale

object LanguageConfig {
    /** Preferences key of the chosen language's index. */
    const val SP_KEY = "language_index"

    /** Index 0 follows the device language, so a context is never wrapped for it. */
    const val DEFAULT_INDEX = 0

    /**
     * Saved preferences store an index into this array, so only append entries and never reorder
     * them.
     */
    @JvmField
    val LOCALES: Array<Locale?> = arrayOf(null, Locale.ENGLISH, Locale.SIMPLIFIED_CHINESE)

    /** The locale of an index; the default and unknown indexes give the device's locale. */
    @JvmStatic
    fun localeOf(index: Int): Locale = LOCALES.getOrNull(index) ?: Locale.getDefault()
}
