package app.lorletor.alsavik.entity

/**
 * One step a screen took, with what it sent and how it ended.
 */
class EventEntity(val action: String, val desc: String) {
    /**
     * Stamped when the event is created, not when it is logged.
     */
    val time: Long = System.currentTimeMillis()
    /**
     * Keeps insertion order; a repeated key overwrites its value.
     */
    val params = LinkedHashMap<String, Any?>()
    var data: String? = null
        private set
    var result: Boolean? = null
        private set

    fun addParam(key: String, value: Any?): EventEntity = apply { params[key] = value }

    fun addData(data: String?): EventEntity = apply { this.data = data }

    fun addResult(result: Boolean): EventEntity = apply { this.result = result }
}
