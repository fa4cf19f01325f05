/*
 * Handles touch gestures on a shown message view. An upward fling dismisses the view and disposes
 * the pending subscription held in the shared Ref; a single tap launches IMActivity for the
 * message's sender account and dismisses the view. Because the Ref object is shared with the
 * caller, clearing its element here clears it for the caller too.
 */
package com.alsavik.app.mvp.ui.activity

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.netease.nimlib.sdk.msg.model.IMMessage
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class SwipeGestureListener(private val currentActivity: Activity,private val message: IMMessage,
                           private val mainActivity:
                           MainActivity,private val view:View,
                           private val disposableRef: Ref.ObjectRef<Disposable>): GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true marks the down event as handled, which the detector passes back as the result
     * of its onTouchEvent.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // Positive deltaY means the finger moved up: e1.y 500 and e2.y 430 give 70, which meets
        // the 60 threshold and dismisses. A null e1 gives 0.
        val deltaY = e1?.y?.minus(e2!!.y) ?: 0f

        if (e1 != null && e2!!.y < e1.y && deltaY >= 60f) {
            mainActivity.dismissView(view)
            // Only a still-active subscription is disposed and cleared; one that is already
            // disposed stays in the reference.
            if (disposableRef.element != null) {
                if (!disposableRef.element!!.isDisposed) {
                    disposableRef.element!!.dispose()
                    disposableRef.element = null
                }
            }
            return true
        }

        return false
    }
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float,
                          distanceY: Float): Boolean {
        // Upward drags of at least 30 pixels are reported as consumed but trigger nothing: e1.y
        // 500 and e2.y 460 give 40, so true.
        val deltaY = e1?.y?.minus(e2!!.y) ?: 0f

        if (e1 != null && e2!!.y < e1.y && deltaY >= 30f) {
            return true
        }
        return false
    }

    /**
     * A tap both opens the sender's screen and removes the view, and is always consumed.
     */
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        IMActivity.launcher.launch(currentActivity, message.fromAccount)
        mainActivity.dismissView(view)
        return true
    }

}
