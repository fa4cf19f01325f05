/*
 * Keeps one process-wide holder for the most recently built Retrofit, created lazily through
 * getInstance.
 */
package app.retrofit

import retrofit2.Retrofit

class RetrofitClient private constructor() {
    /**
     * Stays null until buildRetrofit runs, so callers must build before reading it.
     */
    var retrofit: Retrofit? = null
        private set

    /**
     * Each call builds a new Retrofit and replaces the stored one, so the last build wins.
     */
    fun buildRetrofit(builder: Retrofit.Builder): Retrofit {
        return builder.build().also { retrofit = it }
    }

    companion object {
        private var instance: RetrofitClient? = null

        fun getInstance(): RetrofitClient {
            if (instance == null) {
                // The second null check inside the lock stops two threads that passed the first
                // check from both creating a holder.
                synchronized(RetrofitClient::class) {
                    if (instance == null) {
                        instance = RetrofitClient()
                    }
                }
            }
            return instance!!
        }
    }
}
