package app.lorletor.alsavik.ui

import android.view.View

// Ignores clicks that come within [interval] ms of the last accepted one.
class DeleteAccountBackClickListener(
    private val target: View,
    private val interval: Long,
    private val listener: View.OnClickListener?
) : View.OnClickListener {
    /**
     * The last accepted time is stored as a tag on target, keyed by target's id. A missing tag
     * reads as 0, so the first click always passes. A tag that is not numeric would make toLong
     * throw.
     */
    override fun onClick(view: View) {
        val lastClickTime = (target.getTag(target.id)?.toString())?.toLong() ?: 0L
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            target.setTag(target.id, now)
            listener?.onClick(view)
        }
    }
}
