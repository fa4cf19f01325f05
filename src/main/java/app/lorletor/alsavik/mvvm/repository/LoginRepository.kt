package app.lorletor.alsavik.mvvm.repository

import android.os.Build
import api.LoginApi
import app.lorletor.alsavik.entity.base.DataResponse
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.DeviceLoginBody
import com.alsavik.app.mvp.bean.LoginBean
import com.blankj.utilcode.util.EncryptUtils
import app.lorletor.alsavik.util.UserSession
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class LoginRepository : RetrofitRepository() {
    private val mLoginService by lazy { createService(LoginApi::class.java) }

    /**
     * Logs in with this device. The sign is the MD5 of the device id and the timestamp. On success
     * the returned user becomes the current user and the token is kept for later requests.
     */
    suspend fun deviceLogin(): DataResponse<Any> {
        val deviceId = MyApplication.getDeviceId()
        val timestamp = System.currentTimeMillis()
        // The id and the millisecond timestamp are joined as text and then hashed. Device abc at
        // 123 hashes "abc123".
        val sign = EncryptUtils.encryptMD5ToString(deviceId + timestamp)
        // The body carries the same timestamp the sign was made from.
        val body = Gson().toJson(DeviceLoginBody(deviceId, Build.BRAND, Build.MODEL, sign, timestamp))
        val response = request {
            mLoginService.loginByDevice(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body))
        }
        if (response.isSuccess && response.data != null) {
            val gson = Gson()
            // The data arrives untyped, so it goes back to JSON and is read again as
            // LoginBean.DataBean.
            UserSession.saveLogin(gson.fromJson(gson.toJson(response.data), LoginBean.DataBean::class.java))
        }
        return response
    }
}
