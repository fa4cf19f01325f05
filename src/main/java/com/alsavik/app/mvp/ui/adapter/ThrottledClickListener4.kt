/*
 * Forwards a click only if intervalMillis have passed since the last accepted one. The time is
 * stored on the target view, so a new listener instance on that view keeps it.
 */
package com.alsavik.app.mvp.ui.adapter

import android.view.View

class ThrottledClickListener4(
        target: View,
        intervalMillis: Long,
        listener: View.OnClickListener?
) : View.OnClickListener {

    private val target: View
    private val intervalMillis: Long
    private val listener: View.OnClickListener?

    override fun onClick(view: View) {
        // The time of the last accepted click is kept as a tag under the view's own id
        val tag: Any? = target.getTag(target.id)
        val lastClickTimestamp: Long = if (tag != null) java.lang.Long.parseLong(tag.toString()) else 0L
        val now: Long = System.currentTimeMillis()
        // With an interval of 500 and a click accepted at 1000, a click at 1200 is dropped and the
        // stored time stays at 1000. A click at 1500 then passes.
        if (now - lastClickTimestamp >= intervalMillis) {
            target.setTag(target.id, now)
            if (listener != null) {
                listener.onClick(view)
            }
        }
    }

    init {
        this.target = target
        this.intervalMillis = intervalMillis
        this.listener = listener
    }
}
