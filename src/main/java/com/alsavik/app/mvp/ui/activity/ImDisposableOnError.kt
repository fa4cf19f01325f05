/*
 * Dismisses the given view through the main activity whenever invoked with an error, ignoring the
 * error itself.
 */
package com.alsavik.app.mvp.ui.activity

import android.view.View

class ImDisposableOnError(private val activity: MainActivity, private val view: View):
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        activity.dismissView(view)
    }
}
