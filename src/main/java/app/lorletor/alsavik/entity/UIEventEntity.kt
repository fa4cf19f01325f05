package app.lorletor.alsavik.entity

import app.tracker.TrackerProvider
import com.google.gson.Gson

/**
 * Records the events of one visit to a screen; end() hands the record to the tracker.
 */
class UIEventEntity(var uiName: String? = null, val sceneName: String) {
    var startTime: Long = 0
        private set
    var endTime: Long = 0
        private set
    val events = mutableListOf<EventEntity>()

    /** Starts a new visit under the given screen name, dropping the events of an earlier one. */
    fun start(name: String) {
        uiName = name
        startTime = System.currentTimeMillis()
        // An endTime of 0 marks a visit that has not ended.
        endTime = 0
        events.clear()
    }

    fun addEvent(event: EventEntity) {
        events.add(event)
    }

    fun end() {
        endTime = System.currentTimeMillis()
        // Serializes the whole object, times and events included. Each call logs again.
        TrackerProvider.log(Gson().toJson(this))
    }
}
