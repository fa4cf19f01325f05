/*
 * Base for responses that share an int code and a message; isSuccess and the companion helpers
 * check that code against fixed values.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

open class BaseBean : Serializable {
    var code = 0
    var msg: String? = null
    /**
     * Computed on each read; for example code 200 gives true and code 401 gives false.
     */
    val isSuccess: Boolean
        get() = code == 200

    companion object {
        @JvmStatic
        fun isLoginOut(errorCode: Int): Boolean {
            return errorCode == 401
        }

        /**
         * Returns true only for 402, so 401 or 200 give false.
         */
        @JvmStatic
        fun isNoGold(errorCode: Int): Boolean {
            return errorCode == 402
        }

        /**
         * Returns true only for 410.
         */
        @JvmStatic
        fun isRelPerson(errorCode: Int): Boolean {
            return errorCode == 410
        }
    }
}
