/*
 * Sends the phone form to LoginPresenter. One button asks for a verification code, and the other
 * logs in with phone, password and code. The presenter answers through the ILoginView callbacks. A
 * successful login is saved in UserSession before handleLoginSuccess runs. Failed login, register
 * and password changes show the server's text.
 */
package com.alsavik.app.mvp.ui.activity

import android.os.Bundle
import android.view.View
import app.alsavik.live.R
import app.lorletor.alsavik.util.UserSession
import com.alsavik.app.mvp.bean.LoginBean
import com.alsavik.app.mvp.presenter.LoginPresenter
import com.base.common.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import contract.ILoginView
import databinding.ActivityLoginPhoneBinding

/**
 * Login with a phone number, a verification code and a password.
 */
class LoginForPhoneActivity : BaseActivity<LoginPresenter>(), ILoginView {
    lateinit var mViewBinding: ActivityLoginPhoneBinding

    override fun createPresenter(): LoginPresenter = LoginPresenter(this)

    override fun createView(): View {
        mViewBinding = ActivityLoginPhoneBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnSendCode.setOnClickListener {
            // Empty ukey and "0" for isRegister, sent with the trimmed phone.
            presenter.sendVerifyCode(phone(), "", "0")
        }
        mViewBinding.btnLogin.setOnClickListener {
            // The password and code are sent untrimmed, unlike the phone. The ukey is empty and
            // the last two arguments are null.
            presenter.login(phone(), mViewBinding.etPassword.text.toString(), mViewBinding.etCode.text.toString(), "", null, null)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun phone(): String = mViewBinding.etPhone.text.toString().trim()

    override fun onLoginResult(success: Boolean, data: String?, app: String?, userId: String?) {
        if (success) {
            // On success, data carries the login JSON, parsed as LoginBean.DataBean. On failure,
            // the same argument is the message shown.
            UserSession.saveLogin(GsonUtils.fromJson(data, LoginBean.DataBean::class.java))
            UserSession.handleLoginSuccess(this)
        } else {
            showToast(data)
        }
    }

    override fun onRegisterResult(success: Boolean, data: String?) {
        showResult(success, data)
    }

    override fun onChangePasswordResult(success: Boolean, data: String?) {
        showResult(success, data)
    }

    /** Success says done; a failure shows the server's message. */
    private fun showResult(success: Boolean, data: String?) {
        if (success) showToastRes(R.string.action_done) else showToast(data)
    }

    /**
     * Only a flag comes back here, so the toast uses fixed strings.
     */
    override fun onActionResult(success: Boolean) {
        showToastRes(if (success) R.string.action_done else R.string.action_failed)
    }
}
