package media

import java.util.Locale

object MediaUtils {
    private val IMAGE_EXTENSIONS = listOf(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp")

    /** True for an http(s) URL whose path ends in an image extension; a query string is ignored. */
    @JvmStatic
    fun isImageUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val lower = url.lowercase(Locale.ROOT)
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) return false
        val path = lower.substringBefore('?')
        return IMAGE_EXTENSIONS.any { path.endsWith(it) }
    }
}
