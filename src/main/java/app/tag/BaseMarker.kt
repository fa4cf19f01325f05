package app.tag

/**
 * Empty marker that FirstMarker and SecondMarker both extend, so either can be handled as a
 * BaseMarker.
 */
interface BaseMarker
