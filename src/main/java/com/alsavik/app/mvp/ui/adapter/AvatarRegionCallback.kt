/*
 * Handles the reply to a user-info request by showing a region image on an optional avatar view.
 * The first user's extension JSON is parsed into NimUserInfoExtend, which picks the drawable using
 * the adapter's context. An empty list, a failure code or an exception hides the view.
 */
package com.alsavik.app.mvp.ui.adapter

import android.view.View

import com.base.common.view.CircleImageView
import com.alsavik.app.mvp.bean.NimUserInfoExtend
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

import com.blankj.utilcode.util.GsonUtils
import v1.StringUtils

// Shows the region icon from the user's extension data; hides the view when no user info is available
class AvatarRegionCallback(private val view: CircleImageView?, private val adapter: IMAdapter) : RequestCallback<List<NimUserInfo>> {
    override fun onSuccess(users: List<NimUserInfo>) {
        if (users.isNotEmpty()) {
            // A first user with an empty extension leaves the view as it was, neither updated nor
            // hidden.
            if (StringUtils.isNotEmpty(users[0].extension)) {
                val userInfoExtend: NimUserInfoExtend =
                    GsonUtils.fromJson<NimUserInfoExtend>(
                        users[0].extension,
                        NimUserInfoExtend::class.java
                    )
                view?.setImageResource(
                    userInfoExtend.getRegionIv(
                        IMAdapter.getContext(adapter)
                    )
                )
            }
        } else {
            view?.visibility = View.GONE
        }
    }

    override fun onFailed(code: Int) {
        view?.visibility = View.GONE
    }

    override fun onException(exception: Throwable?) {
        view?.visibility = View.GONE
    }
}
