/*
 * Hides the main activity's banner when an animation ends; start and repeat events do nothing.
 */
package com.alsavik.app.mvp.ui.activity

import android.view.animation.Animation

class HideAnimationListener(private val activity: MainActivity): Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.hideBanner()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
