package app.tag

/**
 * Empty marker; any implementer also counts as a BaseMarker.
 */
interface SecondMarker : BaseMarker
