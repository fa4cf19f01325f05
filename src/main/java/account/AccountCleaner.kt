package account

import com.alsavik.app.mvp.application.MyApplication
import utils.SpUtil

/**
 * Removes what this device keeps of the signed-in account.
 */
class AccountCleaner {
    fun clean() {
        // The stored token and the VIP sign check time go in one call.
        SpUtil.remove(MyApplication.KEY_TOKEN, "main_vip_sign_check_time")
        MyApplication.setUser(null)
    }
}
