/*
 * Fills the user's own page from MyPresenter. initView wires the follow, fans, message-setting and
 * delete-account entries to their screens, and initData loads the user info and the notification
 * settings. Both results arrive as JSON strings that this activity parses with GsonUtils. A null
 * parse or a missing user leaves the fields as they were.
 */
package com.alsavik.app.mvp.ui.activity

import android.os.Bundle
import android.view.View
import app.alsavik.live.R
import app.lorletor.alsavik.ui.DeleteAccountUI
import app.lorletor.alsavik.ui.FollowUI
import app.lorletor.alsavik.ui.MessageSettingUI
import com.alsavik.app.mvp.bean.MessageSettingBean
import com.alsavik.app.mvp.bean.MyUserBean
import com.alsavik.app.mvp.presenter.MyPresenter
import com.base.common.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import contract.IMyView
import databinding.ActivityMyBinding

/**
 * The user's own page: who they are, their chat notification setting and the account entries.
 */
class MyActivity : BaseActivity<MyPresenter>(), IMyView {
    lateinit var mViewBinding: ActivityMyBinding

    override fun createPresenter(): MyPresenter = MyPresenter(this)

    override fun createView(): View {
        mViewBinding = ActivityMyBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // key_param true opens FollowUI on the following page, false on the fans page.
        mViewBinding.tvFollow.setOnClickListener {
            openActivityWithExtras(FollowUI::class.java, Bundle().apply { putBoolean("key_param", true) })
        }
        mViewBinding.tvFans.setOnClickListener {
            openActivityWithExtras(FollowUI::class.java, Bundle().apply { putBoolean("key_param", false) })
        }
        mViewBinding.tvMessageSetting.setOnClickListener { openActivity(MessageSettingUI::class.java) }
        mViewBinding.tvDeleteAccount.setOnClickListener { openActivity(DeleteAccountUI::class.java) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The two loads run independently, and either result can arrive first.
        presenter.loadUserInfo()
        presenter.loadSettings()
    }

    override fun onUserInfo(data: String?) {
        // The nickname and id fill the two slots of user_info in that order.
        val user = GsonUtils.fromJson(data, MyUserBean.DataBean::class.java)?.user ?: return
        mViewBinding.tvUserInfo.text = getString(R.string.user_info, user.nickname, user.id)
    }

    override fun onSettings(data: String?) {
        // Only notifImMessage is read: true shows im_notify_on and false shows im_notify_off.
        val setting = GsonUtils.fromJson(data, MessageSettingBean.DataBean::class.java) ?: return
        mViewBinding.tvSettings.text = getString(
            if (setting.notifImMessage) R.string.im_notify_on else R.string.im_notify_off
        )
    }
}
