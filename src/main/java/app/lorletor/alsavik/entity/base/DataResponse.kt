package app.lorletor.alsavik.entity.base

/**
 * The server's envelope with its data. T is covariant, so a response of a non-null type also
 * serves where a nullable one is expected.
 */
open class DataResponse<out T> : BaseResponse {
    /**
     * Always null after the exception constructor. Callers check it even on success.
     */
    val data: T? = null

    constructor() : super()

    constructor(e: Exception) : super(e)
}
