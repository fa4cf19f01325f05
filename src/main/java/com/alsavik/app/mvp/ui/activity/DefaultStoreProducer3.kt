/*
 * Function object that yields the activity's ViewModelStore on each call instead of capturing it
 * up front.
 */
package com.alsavik.app.mvp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

//等同于 storeProducer: (() -> ViewModelStore)? = null,
class DefaultStoreProducer3(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
