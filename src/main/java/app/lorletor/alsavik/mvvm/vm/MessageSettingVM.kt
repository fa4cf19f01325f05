/*
 * Loads and updates the four notification switches of the message settings screen. Loading
 * publishes the settings, and each update publishes a result map. Every call shows the progress
 * dialog until its response arrives.
 */
package app.lorletor.alsavik.mvvm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lorletor.alsavik.mvvm.repository.UserRepository
import com.alsavik.app.mvp.bean.MessageSettingBean
import com.example.common.base.mvvm.BaseVM

class MessageSettingVM : BaseVM() {
    private val mUserRepository by lazy { UserRepository() }
    private val messageSetting = MutableLiveData<MessageSettingBean.DataBean>()
    private val updateResult = MutableLiveData<Map<String, Any>>()

    fun getMessageSettingLiveData(): LiveData<MessageSettingBean.DataBean> = messageSetting

    /**
     * Each result holds the response under "key_data", the id of the switch it answers under
     * "key_id" and the value that was requested under "key_value".
     */
    fun getUpdateResultLiveData(): LiveData<Map<String, Any>> = updateResult

    fun loadMessageSetting() {
        showProgressDialog()
        launch {
            val response = withContext { mUserRepository.getMessageSetting() }
            // A failed or empty response leaves the previous settings in place, so observers
            // receive nothing new.
            if (response.isSuccess && response.data != null) {
                messageSetting.value = response.data
            }
            hideProgressDialog()
        }
    }

    /**
     * Each switch maps to the server field name it sends. id passes through untouched so the
     * screen can tell which switch a result answers.
     */
    fun updatePostLikeNotify(id: Int, value: Boolean) = update(id, "notifPostLike", value)

    fun updateUserFollowNotify(id: Int, value: Boolean) = update(id, "notifUserFollow", value)

    fun updateSystemMessageNotify(id: Int, value: Boolean) = update(id, "notifSystemMessage", value)

    fun updateImMessageNotify(id: Int, value: Boolean) = update(id, "notifImMessage", value)

    private fun update(id: Int, field: String, value: Boolean) {
        showProgressDialog()
        launch {
            val response = withContext { mUserRepository.updateMessageSetting(field, value) }
            // The map is published whether or not the request succeeded, so observers have to
            // check the response under key_data.
            updateResult.value = mapOf("key_id" to id, "key_value" to value, "key_data" to response)
            hideProgressDialog()
        }
    }
}
