/*
 * Loads the match info when the screen opens and starts matching when the button is pressed, both
 * through MatchStartPresenter. On success each result shows the server's text in its own field,
 * and on failure it shows as a toast. The info and the match result therefore never overwrite each
 * other.
 */
package com.alsavik.app.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.alsavik.app.mvp.presenter.MatchStartPresenter
import com.base.common.base.BaseActivity
import contract.IMatchStartView
import databinding.ActivityMatchStartBinding

/**
 * Shows the match info and starts matching.
 */
class MatchStartActivity : BaseActivity<MatchStartPresenter>(), IMatchStartView {
    lateinit var mViewBinding: ActivityMatchStartBinding

    override fun createPresenter(): MatchStartPresenter = MatchStartPresenter(this)

    override fun createView(): View {
        mViewBinding = ActivityMatchStartBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each press sends a new start request.
        mViewBinding.btnStartMatch.setOnClickListener { presenter.loadMatchStart() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.loadMatchInfo()
    }

    override fun onMatchInfoResult(success: Boolean, data: String?) {
        if (success) mViewBinding.tvMatchInfo.text = data else showToast(data)
    }

    override fun onMatchStartResult(success: Boolean, data: String?) {
        if (success) mViewBinding.tvMatchResult.text = data else showToast(data)
    }
}
