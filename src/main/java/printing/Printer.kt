package printing

import android.util.Log

/**
 * Writes tracker lines to the system log.
 */
open class Printer {
    /**
     * Open, so a subclass can send tracker lines somewhere other than Log.i.
     */
    open fun print(text: String) {
        Log.i("Tracker", text)
    }
}
