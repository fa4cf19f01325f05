/*
 * Presents an app update prompt built from an update record passed in the arguments, and sends the
 * user to the store to install. show serializes the record into the arguments. setupViews reads it
 * back and closes at once when the record says the app is current. Otherwise it picks the forced
 * or optional layout and fills in the notes and version tips. The status and download buttons open
 * the store through openAppStore, each behind its own click valve that ignores taps within one
 * second of the last accepted one, while the cancel button only dismisses.
 */
package app.popup

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.alsavik.live.R
import com.base.common.base.BaseApplication
import com.alsavik.app.mvp.bean.UpdateBean
import common.BaseBindingDialog
import databinding.DialogUpdateBinding
import utils.ResUtil

class UpdateDialog: BaseBindingDialog<DialogUpdateBinding>() {

    private var updateData: UpdateBean.DataBean? = null

    override fun setupViews() {
        super.setupViews()
        // Back presses and outside touches cannot close it, so leaving depends on the buttons or
        // the latest check below.
        setCancelable(false)

        arguments?.run {
            // API 33 and up use the typed getSerializable. Older versions use the untyped call and
            // a cast, which yields null when no record was passed.
            updateData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("data", UpdateBean.DataBean::class.java)
            } else {
                getSerializable("data") as UpdateBean.DataBean?
            }
        }

        updateData?.apply {
            if (latest) {
                dismissAllowingStateLoss()
                // Because apply is inline, this return leaves setupViews itself, so no click
                // listeners are bound on this path.
                return
            }

            if (forceUpdate) {
                showForceUpdateLayout()
            } else {
                showNormalUpdateLayout()
            }
            mViewBinding.tvContent.text = remark
            mViewBinding.tvTips.text = getString(R.string.dd, latestVersion, fileSize)
        }

        mViewBinding.tvCancel.setOnClickListener(::onCloseClick)
        mViewBinding.tvStatus.setOnClickListener(StatusClickValve(mViewBinding.tvStatus, 1000L, ::onStatusClick))
        mViewBinding.tvDownload.setOnClickListener(DownloadClickValve(mViewBinding.tvDownload, 1000L, ::onDownloadClick))
    }

    override fun getDialogHeight(): Int {
        return ResUtil.dp2px(BaseApplication.getAppContext(), 448f)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onStatusClick(view: View) {
        context?.openAppStore()
    }

    private fun onDownloadClick(view: View) {
        context?.openAppStore()
    }

    private fun Context.openAppStore() {
        try {
            val uri = Uri.parse("market://details?id=${this.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Falls back to the Play Store web page when nothing handles the market link. If
            // neither link resolves, the tap does nothing.
            if (intent.resolveActivity(this.packageManager) != null) {
                startActivity(intent)
            } else {
                val webUri = Uri.parse("https://play.google.com/store/apps/details?id=${this.packageName}")
                val webIntent = Intent(Intent.ACTION_VIEW, webUri)
                if (webIntent.resolveActivity(packageManager) != null) {
                    startActivity(webIntent)
                }
            }
        } catch (e: ActivityNotFoundException) {

        }
    }

    private fun showForceUpdateLayout() {
        mViewBinding.tvStatus.visibility = View.VISIBLE
        mViewBinding.layoutTwo.visibility = View.GONE
    }

    private fun showNormalUpdateLayout() {
        mViewBinding.tvStatus.visibility = View.GONE
        mViewBinding.layoutTwo.visibility = View.VISIBLE
    }

    companion object {

        internal class StatusClickValve(
            private val target: View,
            private val interval: Long,
            private val listener: View.OnClickListener?
        ) : View.OnClickListener {

            override fun onClick(v: View?) {
                // The last accepted click time is stored in a tag on the target view, keyed by
                // that view's id. With no tag it is 0, so the first click always passes. With an
                // interval of 1000, clicks at 5000 and 5600 run only once, and a click at 6000
                // runs again because 6000 - 5000 = 1000.
                val lastClickTime = target.getTag(target.id)?.toString()?.toLong() ?: 0L
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime >= interval) {
                    target.setTag(target.id, currentTime)
                    listener?.onClick(v)
                }
            }
        }

        internal class DownloadClickValve(
            private val target: View,
            private val interval: Long,
            private val listener: View.OnClickListener?
        ): View.OnClickListener {

            override fun onClick(v: View?) {
                val lastClickTime = target.getTag(target.id)?.toString()?.toLong() ?: 0L
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime >= interval) {
                    target.setTag(target.id, currentTime)
                    listener?.onClick(v)
                }
            }
        }

        fun show(manager: FragmentManager, updateBean: UpdateBean.DataBean) {
            val dialog = UpdateDialog()
            val bundle = Bundle().apply {
                putSerializable("data", updateBean)
            }
            dialog.arguments = bundle
            dialog.showDialog(manager)
        }
    }
}
