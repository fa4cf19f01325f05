package language

import android.content.Context
import android.content.res.Configuration

object LanguageContext {
    /**
     * A context whose resources use the language of the index.
     */
    @JvmStatic
    fun wrap(context: Context, index: Int): Context {
        // The configuration is copied, so the resources of the given context stay unchanged.
        val config = Configuration(context.resources.configuration)
        config.setLocale(LanguageConfig.localeOf(index))
        return context.createConfigurationContext(config)
    }
}
