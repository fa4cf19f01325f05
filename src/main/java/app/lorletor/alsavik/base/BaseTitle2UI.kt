package app.lorletor.alsavik.base

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.example.common.base.mvvm.BaseVM
import databinding.LayoutTitleBarBinding

/**
 * A TransparentStatusBar2UI with a title bar above its content: the title text and a back button.
 */
abstract class BaseTitle2UI<VB : ViewBinding> : TransparentStatusBar2UI<VB>() {
    /**
     * Set in getLayoutView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mTitleBinding: LayoutTitleBarBinding

    override fun getLayoutView(): View? {
        // The content is built first, which fills mViewBinding before the title bar exists.
        val content = super.getLayoutView()
        mTitleBinding = LayoutTitleBarBinding.inflate(layoutInflater)
        // The bar sits below the transparent status bar.
        mTitleBinding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // The title bar keeps its own height. The content gets height 0 with weight 1, so it takes
        // all the height that is left.
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(mTitleBinding.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun initViews() {
        super.initViews()
        mTitleBinding.btnTitleBack.setOnClickListener { finish() }
    }

    fun setTitleText(text: CharSequence?) {
        mTitleBinding.tvTitle.text = text
    }

    /**
     * The title bar shows its progress bar while a view model is busy with a request.
     */
    fun bindTitleViewModel(vm: BaseVM) {
        // Any state other than SHOW_PROGRESS_DIALOG hides the bar. The observer lives as long as
        // this screen.
        vm.mProgressDialogLiveData.observe(this) { state ->
            mTitleBinding.pbTitle.visibility = if (state == BaseVM.SHOW_PROGRESS_DIALOG) View.VISIBLE else View.GONE
        }
    }
}
