/*
 * Dismisses the given view through the main activity whenever a Long value arrives, whatever its
 * value.
 */
package com.alsavik.app.mvp.ui.activity

import android.view.View

class ImDisposableOnNext(private val activity: MainActivity, private val view: View): (Long) -> Unit {

    override fun invoke(value: Long) {
        //计时结束后自动关闭
        activity.dismissView(view)
    }
}
