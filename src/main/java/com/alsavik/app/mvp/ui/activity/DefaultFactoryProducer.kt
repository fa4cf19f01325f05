/*
 * Hands out the activity's default ViewModel factory as a no-argument function, reading it at each
 * invoke rather than at construction.
 */
package com.alsavik.app.mvp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

//等同于  factoryProducer: (() -> ViewModelProvider.Factory)? = null,
class DefaultFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
