/*
 * Binds each chat message row with its text. It also asks the IM SDK for the sender's info and
 * passes the row's region icon view to AvatarRegionCallback for the reply.
 */
package com.alsavik.app.mvp.ui.adapter

import android.content.Context
import app.ui.recycler.BaseRecyclerAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import databinding.ItemImMessageBinding

/**
 * A row per chat message: the sender's region icon and the text.
 */
class IMAdapter : BaseRecyclerAdapter<ItemImMessageBinding, IMMessage>() {
    override fun bindItem(binding: ItemImMessageBinding, t: IMMessage, position: Int) {
        binding.tvMessageContent.text = t.content
        // One request is sent per bind, so a row bound again asks again. The callback gets this
        // adapter, whose mContext getContext exposes.
        NIMClient.getService(UserService::class.java).fetchUserInfo(listOf(t.fromAccount))
            .setCallback(AvatarRegionCallback(binding.ivRegion, this))
    }

    companion object {
        @JvmStatic
        fun getContext(adapter: IMAdapter): Context = adapter.mContext
    }
}
