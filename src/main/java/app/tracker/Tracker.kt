/*
 * Declares setup with the application and logging of nullable messages.
 */
package app.tracker

import android.app.Application

interface Tracker {

    fun log(message: CharSequence?)

    fun init(context: Application)

}
