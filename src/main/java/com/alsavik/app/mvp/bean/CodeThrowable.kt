package com.alsavik.app.mvp.bean

/**
 * Carries an int errorCode with the message, so a catcher can branch on it, for example with
 * BaseBean.isLoginOut.
 */
class CodeThrowable(val errorCode: Int, message: String?) : Throwable(message)
