package app.lorletor.alsavik.util

import android.app.Activity
import android.content.Intent
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.LoginBean
import com.alsavik.app.mvp.ui.activity.MainActivity
import stack.ActivityStack
import utils.SpUtil

object UserSession {
    /**
     * Keeps what a login returned: its user becomes the current one and its token goes with later
     * requests.
     */
    fun saveLogin(login: LoginBean.DataBean?) {
        // A null login passes null for both the user and the token.
        MyApplication.setUser(login?.user)
        SpUtil.putString(MyApplication.KEY_TOKEN, login?.token)
    }

    /**
     * Opens the main screen in place of the login screen.
     */
    fun handleLoginSuccess(activity: Activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishing drops the login screen, so back from the main screen does not return to it.
        activity.finish()
    }

    /**
     * Closes every open screen of the signed-in session.
     */
    fun logout(activity: Activity) {
        // Only screens close here. The stored token and the current user are left as they are.
        ActivityStack.finishAll()
        activity.finish()
    }
}
