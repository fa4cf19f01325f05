/*
 * Shows two pages in a ViewPager2, with FollowFm at position 0 and FansFm at position 1. Two tab
 * labels switch pages on tap. A page-change callback recolours the labels and toggles their
 * indicators. The starting page comes from the boolean extra "key_param".
 */
package app.lorletor.alsavik.ui

import adapter.FollowPagerAdapter
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.lorletor.alsavik.base.TransparentStatusBar2UI
import app.lorletor.alsavik.fm.FansFm
import app.lorletor.alsavik.fm.FollowFm
import app.lorletor.alsavik.mvvm.vm.FollowVM
import com.blankj.utilcode.util.BarUtils
import databinding.FollowBinding
import fragment.BaseFm

class FollowUI : TransparentStatusBar2UI<FollowBinding>() {
    private val viewModel: FollowVM by viewModels()
    companion object {
        private fun onBackClick(ui: FollowUI, view: View) {
            ui.finish()
        }
        private fun onTab1Click(ui: FollowUI, view: View) {
            // The page callback then calls updateTabs, so tab colours follow the pager rather than
            // the click.
            ui.mViewBinding.viewPage.currentItem = 0
        }
        private fun onTab2Click(ui: FollowUI, view: View) {
            ui.mViewBinding.viewPage.currentItem = 1
        }
    }

    /**
     * Position 0 marks tab 1 as active in #333333 and tab 2 as inactive in #BCBCBC; position 1
     * does the reverse. Any other position leaves both tabs as they are. INVISIBLE keeps the
     * hidden indicator's space in the layout.
     */
    private fun updateTabs(pos: Int) {
        when (pos) {
            0 -> {
                mViewBinding.tvTab1.setTextColor(Color.parseColor("#333333"))
                mViewBinding.tab1Indicator.visibility = View.VISIBLE
                mViewBinding.tvTab2.setTextColor(Color.parseColor("#BCBCBC"))
                mViewBinding.tab2Indicator.visibility = View.INVISIBLE
            }

            1 -> {
                mViewBinding.tvTab2.setTextColor(Color.parseColor("#333333"))
                mViewBinding.tab2Indicator.visibility = View.VISIBLE
                mViewBinding.tvTab1.setTextColor(Color.parseColor("#BCBCBC"))
                mViewBinding.tab1Indicator.visibility = View.INVISIBLE
            }

            else -> {
            }
        }
    }


    override fun initObservers() {
        super.initObservers()
        registerViewModel(viewModel)
    }

    override fun initViews() {
        super.initViews()


        // The cast here is on the title bar view itself and requires MarginLayoutParams.
        val params = mViewBinding.viewTitleBar.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()


        // key_param set opens the follow tab, otherwise the fans tab
        val index = if (intent.getBooleanExtra("key_param", false)) 1 else 0


        // List order fixes the positions that updateTabs and the tab clicks rely on, so tab 1 maps
        // to FollowFm.
        val fragments = mutableListOf<BaseFm>().apply {
            add(FollowFm())
            add(FansFm())
        }


        val adapter = FollowPagerAdapter(
            this,
            fragments
        )


        mViewBinding.viewPage.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive while either page is shown.
        mViewBinding.viewPage.offscreenPageLimit = 2


        // The callback is registered before the initial setCurrentItem, so any page change that
        // call makes reaches updateTabs.
        mViewBinding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabs(position)
            }

        })


        // With key_param true, index is 1 and 1 xor 1 gives page 0 (FollowFm). With false, 0 xor 1
        // gives page 1 (FansFm). The false argument jumps to the page without a scroll animation.
        mViewBinding.viewPage.setCurrentItem(index xor 1, false)


        mViewBinding.run {
            flTitleBack.setOnClickListener { view ->
                onBackClick(this@FollowUI, view)
            }
            tvTab1.setOnClickListener { view ->
                onTab1Click(this@FollowUI, view)
            }
            tvTab2.setOnClickListener { view ->
                onTab2Click(this@FollowUI, view)
            }
        }
    }

}
