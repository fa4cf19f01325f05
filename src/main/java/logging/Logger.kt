package logging

import android.app.Application
import printing.Printer

/**
 * Hands every logged text to each added printer.
 */
object Logger {
    private val printers = mutableListOf<Printer>()

    /** Starts over with no printers, so initialising twice does not print twice. */
    fun init(context: Application) {
        printers.clear()
    }

    fun addPrinter(printer: Printer) {
        printers.add(printer)
    }

    fun log(message: CharSequence?) {
        // A null message returns before any printer runs. Other messages are printed in their
        // string form.
        val text = message?.toString() ?: return
        printers.forEach { it.print(text) }
    }
}
