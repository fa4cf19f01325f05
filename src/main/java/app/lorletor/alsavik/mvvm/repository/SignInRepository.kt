/*
 * Exposes four sign-in calls from a SignInApi service, each run through the inherited request
 * helper so callers get a DataResponse.
 */
package app.lorletor.alsavik.mvvm.repository

import api.SignInApi
import app.lorletor.alsavik.entity.RechargeSignInConfigEntity
import app.lorletor.alsavik.entity.RechargeSignInEntity
import app.lorletor.alsavik.entity.base.DataResponse
import com.alsavik.app.mvp.bean.SignInAwardBean
import com.alsavik.app.mvp.bean.SignInConfigBean

class SignInRepository : RetrofitRepository() {

    /**
     * Created on first use and reused by every later call.
     */
    private val mSignInService by lazy { createService(SignInApi::class.java) }

    suspend fun getConfig(): DataResponse<SignInConfigBean.DataBean> =
        request { mSignInService.getVipSignInConfig() }

    /**
     * Calls the service's signIn endpoint, not the VIP award one, and returns a
     * RechargeSignInEntity.
     */
    suspend fun rechargeSignIn(): DataResponse<RechargeSignInEntity> =
        request { mSignInService.signIn() }

    suspend fun signIn(): DataResponse<SignInAwardBean.DataBean> =
        request { mSignInService.claimVipSignInAward() }

    suspend fun getRechargeConfig(): DataResponse<RechargeSignInConfigEntity> =
        request { mSignInService.getDailyRewards() }
}
