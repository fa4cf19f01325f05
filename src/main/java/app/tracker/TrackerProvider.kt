/*
 * Holds a shared Tracker, creating a DefaultTracker lazily when none is set, and routes init and
 * log through it.
 */
package app.tracker

import android.app.Application

object TrackerProvider {
    private var tracker: Tracker? = null

    @JvmStatic
    public fun getTracker(): Tracker{
        if (tracker == null) {
            tracker = DefaultTracker()
        }
        return tracker!!
    }

    @JvmStatic
    public fun setTracker(tracker: Tracker?){
        TrackerProvider.tracker = tracker
    }

    @JvmStatic
    public fun init(context: Application, tracker: Tracker?) {
        // A null tracker here makes getTracker create and initialise a DefaultTracker instead.
        setTracker(tracker)
        getTracker().init(context)
    }

    @JvmStatic
    public fun log(message: CharSequence?) {
        getTracker().log(message)
    }

}
