/*
 * Resolves ViewModel creation extras lazily, preferring the given producer and falling back to
 * what the activity provides by default.
 */
package com.alsavik.app.mvp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

//等同于 extrasProducer: (() -> CreationExtras)? = null
class DefaultExtrasProducer3(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity)
    : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer means every invoke asks the activity afresh for its current default
        // extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
