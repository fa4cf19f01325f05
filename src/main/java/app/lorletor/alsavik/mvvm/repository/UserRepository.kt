/*
 * Runs UserApi calls for the current user, their lists and their notification settings. Every call
 * goes through request, so exceptions arrive as failed responses. Fetching the current user also
 * updates MyApplication's stored user.
 */
package app.lorletor.alsavik.mvvm.repository

import api.UserApi
import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.entity.base.DataResponse
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.MessageActiveBean
import com.alsavik.app.mvp.bean.MessageSettingBean
import com.alsavik.app.mvp.bean.MyLikeBean
import com.alsavik.app.mvp.bean.MyUserBean
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class UserRepository : RetrofitRepository() {
    private val mUserService by lazy { createService(UserApi::class.java) }

    /**
     * Fetches the current user; on success the returned user replaces MyApplication's.
     */
    suspend fun getUserInfo(): DataResponse<MyUserBean.DataBean> {
        val response = request { mUserService.getCurrentUser() }
        val user = response.data?.user
        // Only a successful response that carries a user replaces the stored one. A failure or a
        // missing user leaves MyApplication's user as it was.
        if (response.isSuccess && user != null) {
            MyApplication.setUser(user)
        }
        return response
    }

    suspend fun fetchActiveList(): DataResponse<MessageActiveBean.DataBean> =
        request { mUserService.getActiveList() }

    suspend fun unregister(): BaseResponse = request { mUserService.unregisterUser() }

    suspend fun followingList(offset: Int): DataResponse<MyLikeBean.DataBean> =
        request { mUserService.getFollowingList(offset) }

    suspend fun fansList(offset: Int): DataResponse<MyLikeBean.DataBean> =
        request { mUserService.getFansList(offset) }

    suspend fun getMessageSetting(): DataResponse<MessageSettingBean.DataBean> =
        request { mUserService.getNotificationSettings() }

    /**
     * Sends one notification switch, by its field name, with the value it should take.
     */
    suspend fun updateMessageSetting(field: String, value: Boolean): BaseResponse = request {
        // The body holds just one key. For example, updateMessageSetting("notifPostLike", false)
        // sends {"notifPostLike":false}.
        val body = JSONObject().put(field, value).toString()
        mUserService.updateNotificationSettings(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body))
    }
}
