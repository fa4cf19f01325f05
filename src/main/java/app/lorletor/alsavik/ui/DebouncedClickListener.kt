package app.lorletor.alsavik.ui

import android.view.View

// Drops clicks that arrive within delayTime ms of the last accepted one;
// the time of the last accepted click is kept as a tag on the target view.
class DebouncedClickListener(val target: View, val delayTime:Long, val listener: View.OnClickListener?):View.OnClickListener{
    override fun onClick(v: View) {
        // setTag(int, Object) needs a resource-defined key, so the target must have an id from
        // resources.
        val key: Int = target.id
        val tag = target.getTag(key)
        val value: Long = tag?.toString()?.toLong() ?: 0L
        val time = System.currentTimeMillis()
        // With no tag yet the stored time is 0, so the first click always passes.
        if (time - value >= delayTime){
            target.setTag(key, time)
            listener?.onClick(v)
        }

    }
}
