/*
 * Shows a two-button confirmation dialog and reports the user's choice once. Callers go through
 * show, which packs the three texts into the fragment arguments and attaches the dialog. fillTexts
 * later reads those texts back onto the inflated binding. Each button dismisses the dialog and
 * then passes true (confirm) or false (cancel) to the callback.
 */
package app.popup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import base.BaseDialog
import databinding.DialogConfirmBinding

class ConfirmDialog(
    private val cancelable: Boolean = false,
    private val callback: ((Boolean) -> Unit)? = null,
): BaseDialog() {

    /**
     * Set only in createView. bindListeners and fillTexts read it, so they must run after
     * createView or the lateinit access throws.
     */
    private lateinit var mViewBinding: DialogConfirmBinding

    override fun createView(): View? {
        mViewBinding = DialogConfirmBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun bindListeners() {
        super.bindListeners()
        mViewBinding.tvCancel.setOnClickListener(::onCancelClick)
        mViewBinding.tvSure.setOnClickListener(::onSureClick)
    }

    override fun isDialogCancelable(): Boolean {
        return cancelable
    }

    override fun fillTexts() {
        super.fillTexts()
        val arguments = arguments ?: return
        val contentTxt = arguments.getString("contentTxt")
        val cancelTxt = arguments.getString("cancelTxt")
        val sureTxt = arguments.getString("sureTxt")
        // Null or blank texts leave the layout's own text in place, so passing "  " for cancelTxt
        // keeps the default cancel label.
        if (!contentTxt.isNullOrBlank()) mViewBinding.tvContent.text = contentTxt
        if (!cancelTxt.isNullOrBlank()) mViewBinding.tvCancel.text = cancelTxt
        if (!sureTxt.isNullOrBlank()) mViewBinding.tvSure.text = sureTxt
    }

    private fun onCancelClick(v: View) {
        // The dialog is dismissed before the callback runs. With state loss allowed, dismissing
        // does not throw when the host's state is already saved.
        dismissAllowingStateLoss()
        callback?.invoke(false)
    }

    private fun onSureClick(v: View) {
        dismissAllowingStateLoss()
        callback?.invoke(true)
    }

    companion object {

        fun show(
            manager: FragmentManager?,
            contentTxt: String?,
            cancelTxt: String?,
            sureTxt: String?,
            cancelable: Boolean,
            callback: ((Boolean) -> Unit)?
        ): BaseDialog? {
            // With no manager, no dialog is created or shown and null is returned.
            manager ?: return null
            val instance = ConfirmDialog(cancelable, callback)
            val bundle = Bundle()
            bundle.putString("contentTxt", contentTxt)
            bundle.putString("cancelTxt", cancelTxt)
            bundle.putString("sureTxt", sureTxt)
            instance.arguments = bundle
            instance.showDialog(manager)
            return instance
        }
    }
}
