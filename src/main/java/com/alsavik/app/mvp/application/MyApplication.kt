package com.alsavik.app.mvp.application

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import app.alsavik.live.R
import app.retrofit.RetrofitClient
import app.tracker.TrackerProvider
import com.alsavik.app.mvp.bean.RechargeBean
import com.alsavik.app.mvp.bean.UserBean
import com.base.common.base.BaseApplication
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.SpUtil
import java.util.UUID

/**
 * The app's start: points Retrofit at the backend, starts the tracker and holds the current user.
 * The statics live in the companion: Java may not declare static getDeviceId() or getUser() in a
 * subclass of ContextWrapper, whose instance methods of those names differ only in return type.
 */
class MyApplication : BaseApplication() {
    var productList: List<RechargeBean.RechargeItemBean>? = null

    val channel: String
        get() = getString(R.string.channel)

    override fun onCreate() {
        super.onCreate()
        // Set first, so getInstance() works for everything the later steps reach.
        instance = this
        // Each process starts with a blank user, never null.
        setUser(null)
        // The stored login token goes with every request to the backend.
        httpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = SpUtil.getString(KEY_TOKEN)
                // The token is read on every request, so a later login or logout applies without
                // rebuilding the client.
                val request = chain.request()
                // Without a stored token the request goes out unchanged; with one, KEY_TOKEN
                // doubles as the header name.
                chain.proceed(
                    if (token.isNullOrEmpty()) request else request.newBuilder().header(KEY_TOKEN, token).build()
                )
            }
            .build()
        // Must follow the client build, since httpClient!! throws while it is still null.
        RetrofitClient.getInstance().buildRetrofit(
            Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(httpClient!!)
                .addConverterFactory(GsonConverterFactory.create())
        )
        TrackerProvider.init(this, null)
    }

    companion object {
        /**
         * A system property that points the app at another backend, such as the local stand-in;
         * without it the base_url resource is used.
         */
        const val BASE_URL_PROPERTY = "alsavik.base_url"
        const val KEY_TOKEN = "token"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_REGISTRATION_ID = "registration_id"

        private var instance: MyApplication? = null
        private var user = UserBean()
        private var httpClient: OkHttpClient? = null

        /**
         * Throws until onCreate has run.
         */
        @JvmStatic
        fun getInstance(): MyApplication = instance!!

        @JvmStatic
        fun getContext(): Context = appContext

        @JvmStatic
        fun getBaseUrl(): String {
            val url = System.getProperty(BASE_URL_PROPERTY)
            // An empty property counts as unset.
            return if (url.isNullOrEmpty()) appContext.getString(R.string.base_url) else url
        }

        @JvmStatic
        fun getHttpClient(): OkHttpClient = httpClient!!

        /** The current user; a blank one before login, never null. */
        @JvmStatic
        fun getUser(): UserBean = user

        /**
         * Returns the same object as getUser().
         */
        @JvmStatic
        fun getUserInfo(): UserBean = user

        @JvmStatic
        fun setUser(newUser: UserBean?) {
            // Null resets to a blank user, so getUser() never returns null.
            user = newUser ?: UserBean()
        }

        /** The device's Android id; a device without one keeps a random id of its own. */
        @JvmStatic
        fun getDeviceId(): String {
            val androidId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
            if (!TextUtils.isEmpty(androidId)) return androidId
            // The random fallback is made once and stored, so later calls return the same id.
            return SpUtil.getString(KEY_DEVICE_ID) ?: UUID.randomUUID().toString().also {
                SpUtil.putString(KEY_DEVICE_ID, it)
            }
        }

        /** The push registration id; empty until a push service has stored one. */
        @JvmStatic
        fun getRegistrationId(): String = SpUtil.getString(KEY_REGISTRATION_ID).orEmpty()
    }
}
