/*
 * Unregisters the account on request and reports the outcome through getDeleteResult. The progress
 * dialog shows while the call runs.
 */
package app.lorletor.alsavik.mvvm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lorletor.alsavik.mvvm.repository.UserRepository
import com.blankj.utilcode.util.ToastUtils
import com.example.common.base.mvvm.BaseVM

class DeleteAccountVM : BaseVM() {
    private val mUserRepository by lazy { UserRepository() }
    private val deleteResult = MutableLiveData<Boolean>()

    fun getDeleteResult(): LiveData<Boolean> = deleteResult

    /**
     * Asks the server to remove the account; a refusal shows the server's message.
     */
    fun deleteAccount() {
        showProgressDialog()
        launch {
            val response = withContext { mUserRepository.unregister() }
            if (!response.isSuccess) {
                ToastUtils.showShort(response.msg)
            }
            // Observers get true only for a successful response. A refusal or a request that threw
            // gives false, after the toast and before the dialog hides.
            deleteResult.value = response.isSuccess
            hideProgressDialog()
        }
    }
}
