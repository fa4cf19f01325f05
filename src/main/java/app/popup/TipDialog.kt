/*
 * Shows a single-button notice dialog that calls back once when it is acknowledged. Both companion
 * entry points end in show. showByResId first turns resource ids into strings through the
 * application context. show then stores the content and button texts in the arguments and attaches
 * the dialog. fillTexts copies non-blank texts onto the binding created by createView, and the
 * button dismisses the dialog before running the callback.
 */
package app.popup

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import base.BaseDialog
import com.base.common.base.BaseApplication
import databinding.DialogTipBinding
import utils.ResUtil

class TipDialog(private val cancelable: Boolean = false, private val callback: (() -> Unit)? = null): BaseDialog() {

    /**
     * Assigned in createView; the listener and text setup both depend on it being set first.
     */
    private lateinit var mViewBinding: DialogTipBinding

    override fun createView(): View? {
        mViewBinding = DialogTipBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun bindListeners() {
        super.bindListeners()
        mViewBinding.tvSure.setOnClickListener(::onSureClick)
    }

    override fun isDialogCancelable(): Boolean {
        return cancelable
    }

    override fun fillTexts() {
        super.fillTexts()
        val arguments = arguments ?: return
        val contentTxt = arguments.getString("contentTxt")
        val sureTxt = arguments.getString("sureTxt")
        // Null or blank values keep the layout's own text.
        if (!contentTxt.isNullOrBlank()) mViewBinding.tvContent.text = contentTxt
        if (!sureTxt.isNullOrBlank()) mViewBinding.tvSure.text = sureTxt
    }

    private fun onSureClick(v: View) {
        dismissAllowingStateLoss()
        callback?.invoke()
    }

    companion object {

        /**
         * Resolves both resource ids through the application context, so no host context is
         * needed. The resulting texts are then handled exactly like those passed to show.
         */
        fun showByResId(
            manager: FragmentManager?,
            @StringRes contentResId: Int,
            @StringRes sureResId: Int,
            cancelable: Boolean,
            callback: (() -> Unit)?
        ): BaseDialog? {
            return show(
                manager,
                ResUtil.getString(BaseApplication.getAppContext(), contentResId),
                ResUtil.getString(BaseApplication.getAppContext(), sureResId),
                cancelable,
                callback
            )
        }

        fun show(
            manager: FragmentManager?,
            contentTxt: String?,
            sureTxt: String?,
            cancelable: Boolean,
            callback: (() -> Unit)?
        ): BaseDialog? {
            // A null manager yields null and no dialog is made.
            manager ?: return null
            val instance = TipDialog(cancelable, callback)
            val bundle = Bundle()
            bundle.putString("contentTxt", contentTxt)
            bundle.putString("sureTxt", sureTxt)
            instance.arguments = bundle
            instance.showDialog(manager)
            return instance
        }
    }
}
