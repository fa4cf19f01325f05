/*
 * Lets the user delete their account after ticking a confirmation box and confirming a dialog,
 * then clears local account data and opens the phone login screen. The back, contact and submit
 * handlers run through listener classes that drop repeat taps within 1000 ms of the last accepted
 * one. Submit calls deleteAccount on the view model, and the result arrives through the LiveData
 * observed in initObservers. A successful result triggers the cleanup.
 */
package app.lorletor.alsavik.ui

import account.AccountCleaner
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.alsavik.live.R
import app.lorletor.alsavik.base.TransparentStatusBar2UI
import app.popup.ConfirmDialog
import app.lorletor.alsavik.mvvm.vm.DeleteAccountVM
import app.lorletor.alsavik.util.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.alsavik.app.mvp.ui.activity.LoginForPhoneActivity
import databinding.DeleteAccountBinding

class DeleteAccountUI : TransparentStatusBar2UI<DeleteAccountBinding>() {
    private val viewModel: DeleteAccountVM by viewModels()
    companion object {
        // The view's selected flag is the only record of the tick, and onSubmitClick reads it.
        private fun toggleCheckBox(view: View) {
            view.isSelected = !view.isSelected
        }
        private fun onBackClick(ui: DeleteAccountUI, view: View) {
            ui.finish()
        }
        private fun onContactClick(ui: DeleteAccountUI, view: View) {
            // Copies a fixed contact text to the clipboard, then shows a toast.
            ClipboardUtils.copyText("contact@mail.example")

            ToastUtils.showShort(ui.getString(R.string.i))
        }
        private fun onSubmitClick(ui: DeleteAccountUI, view: View) {
            // Without the tick, submit shows a toast and returns before any dialog opens, so
            // deleteAccount is never reached.
            if (!ui.mViewBinding.tvCheckBox.isSelected) {
                ToastUtils.showShort(R.string.abf)

                return
            }

            // Null texts keep the dialog layout's own.
            ConfirmDialog.show(ui.supportFragmentManager, null, null, null, false) { sure ->
                if (sure) ui.apply {


                    // Nothing here reads a return value; the outcome comes back through
                    // getDeleteResult.
                    viewModel.deleteAccount()
                }
            }
        }
    }


    override fun initObservers() {
        super.initObservers()
        bindViewModel(viewModel)


        // Only a true result acts, in this order: clear account data, log out, then start the
        // login screen; a false result does nothing on this screen.
        viewModel.getDeleteResult().observe(this) { success ->
            if (success) {

                AccountCleaner().clean()
                UserSession.logout(this)
                ActivityUtils.startActivity(LoginForPhoneActivity::class.java)
            }
        }
    }
    override fun initViews() {
        super.initViews()


        // The cast requires the title bar root's layout params to be MarginLayoutParams, or it
        // throws ClassCastException.
        val params = mViewBinding.viewTitleBar.root.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the title bar down by the status bar height, because the status bar
        // is transparent.
        params.topMargin = BarUtils.getStatusBarHeight()


        mViewBinding.tvCheckBox.setOnClickListener {
            toggleCheckBox(it)
        }


        val btnTitleBack = mViewBinding.viewTitleBar.btnTitleBack
        // With 1000 ms, a tap at 0 ms is accepted, a tap at 600 ms is dropped and a tap at 1000 ms
        // is accepted again.
        btnTitleBack.setOnClickListener(DeleteAccountBackClickListener(btnTitleBack, 1000L, View.OnClickListener { view ->
            onBackClick(this, view)
        }))

        val colorRed = Color.parseColor("#FF0303")

        val span1 = SpannableString(getString(R.string.ab_))
        // The span covers index 0 to 1, so only the first character is coloured, and each of these
        // strings must be at least one character long.
        span1.setSpan(ForegroundColorSpan(colorRed), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.tvDesc1.text = span1

        val span2 = SpannableString(getString(R.string.aba))
        span2.setSpan(ForegroundColorSpan(colorRed), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.tvDesc2.text = span2

        val span3 = SpannableString(getString(R.string.abb))
        span3.setSpan(ForegroundColorSpan(colorRed), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.tvDesc3.text = span3

        val span4 = SpannableString(getString(R.string.abc))
        span4.setSpan(ForegroundColorSpan(colorRed), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.tvDesc4.text = span4

        val span5 = SpannableString(getString(R.string.abd))
        span5.setSpan(ForegroundColorSpan(colorRed), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.tvDesc5.text = span5


        val tvDesc5 = mViewBinding.tvDesc5
        // The same view gets both the coloured text and the contact click.
        tvDesc5.setOnClickListener(DeleteAccountContactClickListener(tvDesc5, 1000L, View.OnClickListener { view ->
            onContactClick(this, view)
        }))


        val btnSubmit = mViewBinding.btnSubmit
        btnSubmit.setOnClickListener(DeleteAccountSubmitClickListener(btnSubmit, 1000L, View.OnClickListener { view ->
            onSubmitClick(this, view)
        }))
    }
}
