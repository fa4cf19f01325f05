/*
 * Backs a VIP purchase screen by loading prices, VIP config and the wallet from repositories into
 * LiveData that the UI observes. It starts Google Play subscription purchases and server-side buy
 * orders, and checks payment status by id. Purchases reported to the shared GooglePayRepository
 * are handled by a listener registered in init and removed in onCleared, which consumes each
 * completed purchase. Each step records a tracking event in uiEvent, which startTracking opens and
 * endTracking closes.
 */
package app.lorletor.alsavik.mvvm.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.lorletor.alsavik.entity.EventEntity
import app.lorletor.alsavik.entity.UIEventEntity
import app.lorletor.alsavik.entity.VipConfigEntity
import app.lorletor.alsavik.mvvm.repository.GooglePayRepository
import app.lorletor.alsavik.mvvm.repository.UserRepository
import app.lorletor.alsavik.mvvm.repository.VipRepository
import app.lorletor.alsavik.mvvm.repository.WalletRepository
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ToastUtils
import com.alsavik.app.mvp.bean.MyWalletBean
import com.alsavik.app.mvp.bean.PayBean
import com.alsavik.app.mvp.bean.PayStatusBean
import com.alsavik.app.mvp.bean.RechargeBean
import com.example.common.base.mvvm.PageStateViewModel

class VipVM : PageStateViewModel() {

    val mVipRepository by lazy { VipRepository() }
    val mWalletRepository: WalletRepository by lazy { WalletRepository() }
    val mUserRepository: UserRepository by lazy { UserRepository() }
    /**
     * Shared singleton, so the listener added in init and removed in onCleared sits on the same
     * instance that initBilling creates.
     */
    val mGooglePayRepository: GooglePayRepository by lazy { GooglePayRepository.getInstance() }

    val rechargeData = MutableLiveData<RechargeBean.DataBean>()
    /**
     * Written with postValue because it is set from the consume callback, and postValue may be
     * called from any thread.
     */
    val purchaseFinished = MutableLiveData<Boolean>()

    val payData = MutableLiveData<PayBean.DataBeanX>()
    val payStatusData = MutableLiveData<PayStatusBean.DataBean>()
    val vipConfigData = MutableLiveData<VipConfigEntity>()
    val walletData = MutableLiveData<MyWalletBean.DataBean>()

    //Events
    private val uiEvent = UIEventEntity(sceneName = "Pay")


    //Listeners
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
        if (!purchases.isNullOrEmpty()) {
            // Only PURCHASED items are consumed and any other state is skipped. Each consumed item
            // shows the progress dialog, and its own callback hides it.
            purchases.forEach {
                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    //核销已购买的订单
                    showProgressDialog()
                    mGooglePayRepository.consumeAsync(it) { success ->
                        uiEvent.addEvent(EventEntity(action = "purchasesUpdatedListener", desc ="Google核销").addResult(success))
                        if (success) {
                            // On success, user info is refreshed in a new coroutine, independent
                            // of the postValue below.
                            launch {
                                //刷新用户信息
                                val user = withContext { mUserRepository.getUserInfo() }
                            }
                        }
                        // Posted for both outcomes, so observers see false when consuming fails.
                        purchaseFinished.postValue(success)
                        hideProgressDialog()
                    }
                }
            }
        }
    }

    init {
        initBilling()

        //添加Google回调监听
        mGooglePayRepository.addListener(purchasesUpdatedListener)
        //Billing如果没有链接，则链接
        if (!mGooglePayRepository.isBillingReady()) {
            // Connects only when the client is not ready, so creating another VipVM does not
            // restart a live connection.
            mGooglePayRepository.startConnection()
        }
    }

    //Api
    fun startTracking(name:String){
        uiEvent.start(name)
    }
    fun endTracking(){
        uiEvent.end()
    }
    fun getVipConfig() {
        launch {
            val vipResult = withContext { mVipRepository.getConfig() }
            // On failure vipConfigData keeps its previous value and no message is shown.
            if (vipResult.isSuccess) {
                //成功
                vipConfigData.value = vipResult.data
            }
        }
    }

    fun startSusPay(activity: Activity, productId: String,rechargeTrace:String,iapPlanId:String) {
        uiEvent.addEvent(EventEntity("startSusPay","发起Google支付")
            .addParam("productId",productId)
            .addParam("rechargeTrace",rechargeTrace)
            .addParam("iapPlanId",iapPlanId))
        showProgressDialog()
        // The callback only logs the result and hides the dialog, and it updates no LiveData.
        mGooglePayRepository.startSusPay(activity, productId, iapPlanId,rechargeTrace) { success ->
            uiEvent.addEvent(EventEntity("startSusPay","Google支付结果")
                .addParam("productId",productId)
                .addParam("rechargeTrace",rechargeTrace)
                .addParam("iapPlanId",iapPlanId)
                .addResult(success))
            hideProgressDialog()
        }
    }

    fun getPrice() {
        launch {
            val dataResponse = withContext { mVipRepository.getPrice() }
            // Both requests run one after the other. Only a failed price request stops the flow,
            // so if the price succeeds and the config fails, rechargeData is still set and
            // vipConfigData receives the config result's data.
            val vipResult = withContext { mVipRepository.getConfig() }
            uiEvent.addEvent(EventEntity("getPrice", "获取VIP价格")
                .addParam("dataResponse", dataResponse.isSuccess)
                .addParam("vipResult", vipResult.isSuccess))
            if (!dataResponse.isSuccess) {
                onPriceFailed()
                return@launch
            }
            // Starts its own coroutine, so walletData may arrive after rechargeData and
            // vipConfigData are set below.
            loadWallet()
            vipConfigData.value = vipResult.data
            rechargeData.value = dataResponse.data
        }
    }

    fun buy(priceId: String,channelId:String,trace:String) {
        showProgressDialog()
        launch {
            val dataResponse = withContext {
                 mVipRepository.buy(
                    priceId,
                    channelId,
                    trace,
                    true
                )
            }
            uiEvent.addEvent(EventEntity("buy","购买")
                .addParam("priceId",priceId)
                .addParam("channelId",channelId)
                .addParam("trace",trace)
                .addResult(dataResponse.isSuccess))
            if (dataResponse.isSuccess) {
                payData.value = dataResponse.data
            }else{
                // On failure the server message is shown and payData keeps its old value.
                ToastUtils.showShort(dataResponse.msg)
            }
            hideProgressDialog()
        }
    }

    fun getStatus(paymentId: String) {
        showProgressDialog()
        launch {
            val dataResponse = withContext {
                mWalletRepository.getPayStatus(paymentId = paymentId)
            }
            if (!dataResponse.isSuccess) {
                ToastUtils.showShort(dataResponse.msg)
            } else {
                // The comparison with true also covers null data, so user info is refreshed only
                // for a confirmed success.
                if (dataResponse.data?.success == true) {
                    //刷新用户信息
                    val user = withContext { mUserRepository.getUserInfo() }
                }
                // Set whenever the request succeeds, including when success is false, so observers
                // can tell a confirmed payment from an unconfirmed one.
                payStatusData.value = dataResponse.data
            }
            hideProgressDialog()
        }
    }

    /**
     * Creates the shared billing client, so it exists before the listener is added.
     */
    private fun initBilling() {
        GooglePayRepository.getInstance()
    }

    private fun onPriceFailed() {
        showEmptyState()
    }

    /**
     * Refreshes walletData; a failed request keeps the previous wallet.
     */
    private fun loadWallet() {
        launch {
            val walletResult = withContext { mWalletRepository.getWallet() }
            if (walletResult.isSuccess) {
                walletData.value = walletResult.data
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches from the shared repository so it stops calling this ViewModel after it is
        // cleared.
        mGooglePayRepository.removeListener(purchasesUpdatedListener)
    }
}
