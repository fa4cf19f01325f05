/*
 * Forwards non-empty messages to Logger and, on init, initialises Logger with the application and
 * attaches one new Printer.
 */
package app.tracker

import android.app.Application
import android.text.TextUtils
import logging.Logger
import printing.Printer

class DefaultTracker : Tracker {

    override fun log(message: CharSequence?) {
        if (TextUtils.isEmpty(message)) return

        Logger.log(message)
    }

    override fun init(context: Application) {
        Logger.init(context)
        Logger.addPrinter(Printer())
    }

}
