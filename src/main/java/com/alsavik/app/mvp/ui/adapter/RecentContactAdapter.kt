package com.alsavik.app.mvp.ui.adapter

import app.ui.recycler.BaseRecyclerAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import databinding.ItemRecentContactBinding

/**
 * A row per conversation: the contact's name (its account until its info is known) and the last
 * message.
 */
class RecentContactAdapter : BaseRecyclerAdapter<ItemRecentContactBinding, RecentContact>() {
    override fun bindItem(binding: ItemRecentContactBinding, t: RecentContact, position: Int) {
        // Only reads user info; unlike IMAdapter, no fetch is started here.
        val info = NIMClient.getService(UserService::class.java).getUserInfo(t.contactId)
        binding.tvContactName.text = info?.name ?: t.contactId
        binding.tvContactContent.text = t.content
    }
}
