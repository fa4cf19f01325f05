/*
 * Shows the first returned user's avatar in the main activity's message navigation image once a
 * user-info request succeeds.
 */
package com.alsavik.app.mvp.ui.activity

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import image.ImageLoader

class AvatarRequestCallback(val activity: MainActivity) : RequestCallback<List<NimUserInfo>> {

    override fun onSuccess(list: List<NimUserInfo>?) {
        // A null or empty list counts as size 0, so the image is left unchanged.
        if (list?.size?:0 > 0){
            activity.mViewBinding.ivNavMessage.let {
                ImageLoader.loadAvatar(activity.context, it,list?.get(0)?.avatar)
            }
        }
    }

    /**
     * Failure codes and exceptions are dropped without touching the view.
     */
    override fun onFailed(code: Int) {
    }

    override fun onException(exception: Throwable?) {
    }
}
