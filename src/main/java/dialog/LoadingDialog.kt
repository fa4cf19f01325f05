package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A spinner over the screen while a request runs; back does not close it.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        // The spinner alone is the content, on a transparent window background.
        setContentView(ProgressBar(context))
        // Neither back nor a touch outside closes it, so only code can dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
