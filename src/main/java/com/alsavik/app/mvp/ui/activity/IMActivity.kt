/*
 * Opens one P2P chat, named by the account extra, and shows its latest messages. initView sets the
 * title and attaches the adapter before initData queries IMModel. A failed query leaves the list
 * as it was and shows a toast. MessageActivity starts this screen through launcher.launch, which
 * puts the account under KEY_ACCOUNT.
 */
package com.alsavik.app.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.alsavik.live.R
import com.alsavik.app.mvp.model.IMModel
import com.alsavik.app.mvp.ui.adapter.IMAdapter
import com.base.common.base.BaseActivity
import com.base.common.mvp.BasePresenter
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import databinding.ActivityImBinding
import m4.ListCallback

/**
 * The chat with one account: its messages, oldest first.
 */
class IMActivity : BaseActivity<BasePresenter<*, *>>() {
    lateinit var mViewBinding: ActivityImBinding
    private val model = IMModel()
    private val adapter = IMAdapter()

    override fun createPresenter(): BasePresenter<*, *>? = null

    override fun createView(): View {
        mViewBinding = ActivityImBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.tvImTitle.text = account()
        mViewBinding.rvMessages.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvMessages.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // An anchor after every stored message, so the query returns the latest ones.
        val anchor = MessageBuilder.createEmptyMessage(account(), SessionTypeEnum.P2P, Long.MAX_VALUE)
        // QUERY_OLD from an anchor at Long.MAX_VALUE takes messages older than now, at most
        // PAGE_SIZE (100) of them. The true flag goes to IMModel as it is.
        model.queryMessages(anchor, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true, object : ListCallback {
            override fun onSuccess(list: List<IMMessage>) {
                // The adapter gets its own mutable copy, so later changes to it leave the SDK's
                // list untouched.
                adapter.setData(list.toMutableList())
            }

            override fun onError() {
                showToastRes(R.string.action_failed)
            }
        })
    }

    /**
     * A missing extra becomes an empty account rather than null, so the title and the anchor still
     * get a string.
     */
    private fun account(): String = intent.getStringExtra(KEY_ACCOUNT).orEmpty()

    object launcher {
        fun launch(activity: Activity, account: String?) {
            activity.startActivity(Intent(activity, IMActivity::class.java).putExtra(KEY_ACCOUNT, account))
        }
    }

    companion object {
        const val KEY_ACCOUNT = "account"
        const val PAGE_SIZE = 100
    }
}
