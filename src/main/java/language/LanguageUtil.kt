package language

import android.content.Context
import java.util.Locale

object LanguageUtil {
    /**
     * Applies the language of the index to the context's resources and makes it the default locale.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyLanguage(context: Context, index: Int) {
        val locale = LanguageConfig.localeOf(index)
        // Setting the default locale as well makes locale-aware formatting follow the chosen
        // language, not just the resources.
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
