/*
 * Runs a device login through a lazily created LoginRepository, shows a progress dialog meanwhile,
 * and publishes the response to loginLiveData.
 */
package app.lorletor.alsavik.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.lorletor.alsavik.entity.base.DataResponse
import app.lorletor.alsavik.mvvm.repository.LoginRepository
import com.example.common.base.mvvm.BaseVM

class LoginVM : BaseVM() {

    private val mLoginRepository by lazy { LoginRepository() }

    val loginLiveData = MutableLiveData<DataResponse<Any>>()

    fun deviceLogin() {
        showProgressDialog()
        launch({
            val loginResponse = mLoginRepository.deviceLogin()
            loginLiveData.value = loginResponse
            // Runs only after the response has been assigned.
            hideProgressDialog()
        })
    }
}
