/*
 * Starts three loads when the screen opens, all through MessagePresenter: contacts and messages
 * from the backend, and recent conversations from the IM SDK. Backend results fill text fields or
 * show a toast. The conversations fill RecentContactAdapter, and tapping one opens IMActivity with
 * its contact id.
 */
package com.alsavik.app.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.recycler.BaseRecyclerAdapter
import com.alsavik.app.mvp.presenter.MessagePresenter
import com.alsavik.app.mvp.ui.adapter.RecentContactAdapter
import com.base.common.base.BaseActivity
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import contract.IMessageView
import databinding.ActivityMessageBinding
import databinding.ItemRecentContactBinding

/**
 * Contacts and messages from the server, and the recent conversations from the IM SDK.
 */
class MessageActivity : BaseActivity<MessagePresenter>(), IMessageView {
    lateinit var mViewBinding: ActivityMessageBinding
    private val adapter = RecentContactAdapter()

    override fun createPresenter(): MessagePresenter = MessagePresenter(this)

    override fun createView(): View {
        mViewBinding = ActivityMessageBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.rvRecentContacts.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvRecentContacts.adapter = adapter
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ItemRecentContactBinding, RecentContact> {
            override fun onItemClick(view: View, t: RecentContact, position: Int, binding: ItemRecentContactBinding) {
                // The contact id becomes the chat's account extra.
                IMActivity.launcher.launch(this@MessageActivity, t.contactId)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.loadContacts()
        presenter.loadMessages()
        // A null anchor asks for the first page, and at most PAGE_SIZE (100) conversations come
        // back.
        presenter.queryRecentContacts(null, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE)
    }

    override fun onContactsResult(success: Boolean, data: String?) {
        if (success) mViewBinding.tvContacts.text = data else showToast(data)
    }

    override fun onMessagesResult(success: Boolean, data: String?) {
        if (success) mViewBinding.tvMessages.text = data else showToast(data)
    }

    override fun onRecentContactsResult(success: Boolean, recentContacts: List<RecentContact>?) {
        // Any result, failed or not, replaces the adapter's data. A list is copied first, and null
        // goes on as null.
        adapter.setData(recentContacts?.toMutableList())
    }

    companion object {
        const val PAGE_SIZE = 100
    }
}
