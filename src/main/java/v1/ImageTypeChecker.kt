package v1

object ImageTypeChecker {
    /** True when the text names at least one image; a post's image field may list several, comma separated. */
    @JvmStatic
    fun hasImage(image: String?): Boolean = !image.isNullOrBlank() && image.split(",").any { it.isNotBlank() }
}
