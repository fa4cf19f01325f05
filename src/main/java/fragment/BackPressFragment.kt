package fragment

/**
 * A page that may take the back press before its screen does.
 */
abstract class BackPressFragment : BaseFm() {
    /** True when the page handled back itself, so the screen does not go back. */
    abstract fun handlesBackPress(): Boolean
}
