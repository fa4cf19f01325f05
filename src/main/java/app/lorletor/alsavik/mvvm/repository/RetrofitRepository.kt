package app.lorletor.alsavik.mvvm.repository

import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.entity.base.DataResponse
import app.retrofit.RetrofitClient

/**
 * Base of the repositories: services come from the Retrofit that MyApplication built.
 */
open class RetrofitRepository {

    /**
     * Throws NullPointerException if RetrofitClient has no retrofit yet.
     */
    fun <T> createService(service: Class<T>): T = RetrofitClient.getInstance().retrofit!!.create(service)

    /**
     * Runs a call; any exception, such as an unreachable server, comes back as a failed response.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R : BaseResponse> request(block: suspend () -> R): R = try {
        block()
    } catch (e: Exception) {
        // The failure is always a DataResponse with null data. R must be BaseResponse or a
        // DataResponse type, or the caller gets a ClassCastException.
        DataResponse<Any>(e) as R
    }
}
