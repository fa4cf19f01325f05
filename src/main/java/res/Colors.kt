package res

/**
 * Colour resources the Java base classes hand to libraries that take a colour id.
 */
object Colors {
    @JvmField
    val bg_ordinary: Int = app.alsavik.live.R.color.bg_ordinary
}
