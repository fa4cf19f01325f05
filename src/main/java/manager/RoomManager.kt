package manager

import androidx.lifecycle.MutableLiveData

/**
 * Video room state shared by the call screens.
 */
object RoomManager {
    /** Fires when the login timer of ZegoEngineUtils.loginRoom runs out, so a screen can act on a slow room. */
    val loginTimerLiveData = MutableLiveData<Long>()

    fun onLoginTimer() {
        // setValue must run on the main thread. LiveData dispatches every set value to its
        // observers.
        loginTimerLiveData.value = System.currentTimeMillis()
    }
}
