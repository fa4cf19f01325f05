/*
 * Login screen that starts a device login through LoginVM when its button is clicked, and then
 * reacts to the login result the view model posts. A success is passed to UserSession with this
 * screen, and a failure is shown as a short toast.
 */
package app.lorletor.alsavik.ui

import a4.LoginBinding
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.lorletor.alsavik.base.TransparentStatusBar2UI
import app.lorletor.alsavik.mvvm.vm.LoginVM
import app.lorletor.alsavik.util.UserSession

class LoginUI : TransparentStatusBar2UI<LoginBinding>() {

    private val loginViewModel: LoginVM by viewModels()

    fun getLoginVM(): LoginVM = loginViewModel

    fun onDeviceLoginClick(view: View){
        getLoginVM().deviceLogin()
    }

    override fun initObservers() {
        super.initObservers()
        getLoginVM().loginLiveData.observe(this) { response ->
            if(response.isSuccess){
                UserSession.handleLoginSuccess(this)
            }else{
                // A null or empty message shows no toast at all.
                response.msg?.let {
                    if(it.isNotEmpty()){
                        val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
                        //这里设置toast的位置竖直居中显示
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            toast.setGravity(Gravity.CENTER, 0, 0)
                        }
                        toast.show()
                    }
                }

            }
        }
        bindViewModel(getLoginVM())
    }

    override fun initViews() {
        super.initViews()
        // Clicks within 1000 ms of the last accepted one are dropped, so a quick double tap sends
        // one device login request.
        mViewBinding.btnDeviceLogin.setOnClickListener(DebouncedClickListener(mViewBinding.btnDeviceLogin, 1000L) {
            onDeviceLoginClick(it)
        })
    }

}
