package base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog fragment built from createView; after the view exists it takes its cancelable flag,
 * binds its listeners and fills its texts, in that order.
 */
abstract class BaseDialog : DialogFragment() {

    /**
     * The dialog's content; a null here gives the fragment no view, so onViewCreated never runs
     * and neither bindListeners nor fillTexts is called.
     */
    abstract fun createView(): View?

    open fun bindListeners() {
    }

    open fun fillTexts() {
    }

    open fun isDialogCancelable(): Boolean = true

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read on every view creation, so a subclass's answer can depend on state it set up before
        // its view.
        isCancelable = isDialogCancelable()
        bindListeners()
        fillTexts()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only from onStart, so sizing is done here; a transparent background
        // lets the view's own background show, and the width always fills the screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight())
        }
    }

    /**
     * Shows even after the host saved its state, where show() would throw.
     */
    fun showDialog(manager: FragmentManager) {
        // The simple class name is the tag, so every instance of one dialog class shares it.
        manager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
    }
}
