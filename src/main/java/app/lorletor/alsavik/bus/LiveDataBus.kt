package app.lorletor.alsavik.bus

import androidx.lifecycle.MutableLiveData

/**
 * Named LiveData channels shared across screens; one channel per name, created on first use.
 */
object LiveDataBus {
    private val channels = HashMap<String, MutableLiveData<Any?>>()

    /**
     * Synchronized so that threads asking for the same new name share one channel.
     */
    @Synchronized
    fun with(name: String): MutableLiveData<Any?> = channels.getOrPut(name) { MutableLiveData() }
}
