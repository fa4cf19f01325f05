/*
 * Backs a wallet screen: it loads the balance, the recharge products and, for users who are not
 * VIP, the VIP price and config through three repositories, then publishes them as LiveData and
 * switches the page between loading, content and empty states. It also creates recharge orders,
 * checks payment status, pages through wallet records and drives Google Play billing. The billing
 * side registers a purchases listener in init and starts the connection if it is not ready.
 * Purchased items are consumed and the result is posted, and the listener is removed in onCleared.
 * Every step is logged into one shared event entity, which startEvent and endEvent open and close.
 */
package app.lorletor.alsavik.mvvm.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.lorletor.alsavik.entity.EventEntity
import app.lorletor.alsavik.entity.UIEventEntity
import app.lorletor.alsavik.entity.VipConfigEntity
import app.lorletor.alsavik.entity.base.DataResponse
import app.lorletor.alsavik.mvvm.repository.GooglePayRepository
import app.lorletor.alsavik.mvvm.repository.VipRepository
import app.lorletor.alsavik.mvvm.repository.WalletRepository
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ToastUtils
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.MyWalletBean
import com.alsavik.app.mvp.bean.PayBean
import com.alsavik.app.mvp.bean.PayStatusBean
import com.alsavik.app.mvp.bean.RechargeBean
import com.alsavik.app.mvp.bean.WalletDetailBean
import com.example.common.base.mvvm.PageStateViewModel
import com.google.gson.Gson

class WalletVM: PageStateViewModel() {
    private val walletRepository by lazy { WalletRepository() }
    private val vipRepository by lazy { VipRepository() }
    /**
     * Unlike the other two repositories, this one comes from getInstance instead of being built
     * here, so the listener added in init is removed again in onCleared.
     */
    private val googlePayRepository by lazy { GooglePayRepository.getInstance() }
    private val walletData = MutableLiveData<MyWalletBean.DataBean?>()
    private val productListData = MutableLiveData<RechargeBean.DataBean?>()
    /**
     * Holds the whole response instead of only its data, so observers also receive failed lookups.
     * The wallet and product fields, by contrast, are set only on success.
     */
    private val payStatusData = MutableLiveData<DataResponse<PayStatusBean.DataBean?>?>()
    private val walletRecordData = MutableLiveData<DataResponse<WalletDetailBean.DataBean?>?>()
    private val purchaseResultData = MutableLiveData<Boolean>()
    private val rechargeResultData = MutableLiveData<PayBean.DataBeanX>()
    private val vipPriceData = MutableLiveData<RechargeBean.DataBean?>()
    private val vipConfigData = MutableLiveData<VipConfigEntity>()

    /**
     * These getters return the MutableLiveData itself, so observers can also write to it.
     */
    val vipConfigLiveData: MutableLiveData<VipConfigEntity> get() = vipConfigData

    val rechargeResultLiveData: MutableLiveData<PayBean.DataBeanX>
        get() = rechargeResultData

    val vipPriceLiveData: MutableLiveData<RechargeBean.DataBean?>
        get() = vipPriceData

    val walletLiveData: MutableLiveData<MyWalletBean.DataBean?> get() = walletData

    val purchaseResultLiveData: MutableLiveData<Boolean> get() = purchaseResultData

    val productListLiveData: MutableLiveData<RechargeBean.DataBean?> get() = productListData

    val payStatusLiveData: MutableLiveData<DataResponse<PayStatusBean.DataBean?>?>
        get() = payStatusData

    val walletRecordLiveData: MutableLiveData<DataResponse<WalletDetailBean.DataBean?>?>
        get() = walletRecordData

    /**
     * One entity, tagged "Pay", collects the events from every method in this class, including
     * those added from outside through addEvent.
     */
    private val uiEvent: UIEventEntity = UIEventEntity(null, "Pay")

    /**
     * Kept as a property so that addListener in init and removeListener in onCleared get the same
     * instance.
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
        onPurchasesUpdated(billingResult, purchases)
    }

    private fun onPurchasesUpdated(billingResult: BillingResult?, purchases: MutableList<Purchase>?) {
        // A null or empty list does nothing, and only items in the PURCHASED state are consumed.
        // Each purchased item shows the dialog and posts its own result, so two items give two
        // results and two hide calls.
        purchases?.takeIf { it.isNotEmpty() }?.forEach { purchase ->
            purchase.takeIf { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.let {
                showProgressDialog()
                googlePayRepository.consumeAsync(it) { success: Boolean ->
                    uiEvent.addEvent(EventEntity("purchasesUpdatedListener", "Google核销").addResult(success))
                    purchaseResultData.postValue(success)
                    hideProgressDialog()
                }
            }
        }
    }

    /**
     * The page starts in the loading state, and the listener is registered before the connection
     * is started.
     */
    init {
        showLoadingState()
        googlePayRepository.addListener(purchasesUpdatedListener)
        if (!googlePayRepository.isBillingReady()) {
            googlePayRepository.startConnection()
        }
    }

    /**
     * The requests run one after another. The page shows content only when both the wallet and the
     * product requests succeed; for example, a good wallet with a failed product list leaves both
     * LiveData values unset and shows the empty state. The VIP price and config failures only
     * leave their LiveData untouched and never change the page state.
     */
    fun getWalletData() {
        launch {
            val walletResponse = withContext { walletRepository.getWallet() }
            val productResponse = withContext { walletRepository.getProductList() }
            val eventEntity = EventEntity("getWalletData", "获取钱包页面数据")
            if (!MyApplication.getUserInfo().isVip) {
                val vipPriceResponse = withContext { vipRepository.getPrice() }
                val vipConfigResponse = withContext { vipRepository.getConfig() }
                if (vipPriceResponse.isSuccess) {
                    vipPriceLiveData.value = vipPriceResponse.data
                }
                if (vipConfigResponse.isSuccess) {
                    vipConfigLiveData.value = vipConfigResponse.data
                }
                eventEntity.addParam("vipPrice", vipPriceResponse.isSuccess)
                eventEntity.addParam("vipResult", vipConfigResponse.isSuccess)
            }
            eventEntity.addParam("walletResult", walletResponse.isSuccess)
            eventEntity.addParam("productListResult", productResponse.isSuccess)
            uiEvent.addEvent(eventEntity)
            if (walletResponse.isSuccess && productResponse.isSuccess) {
                walletLiveData.value = walletResponse.data
                productListLiveData.value = productResponse.data
                showContentState()
            } else {
                showEmptyState()
            }
        }
    }

    fun recharge(priceId: String, channelId: String, trace: String) {
        val params = HashMap<String, Any>()
        params["priceId"] = priceId
        params["channelId"] = channelId
        params["trace"] = trace
        // Sent as a Boolean, not a String, which is why the map's value type is Any.
        params["deeplink"] = true
        showProgressDialog()
        launch {
            val response = withContext { walletRepository.recharge(params) }
            // Any exception from the JSON serialization or logging is swallowed, so the result
            // still reaches LiveData and the dialog is still hidden.
            try {
                uiEvent.addEvent(EventEntity("recharge", "金币充值").addParam("params", Gson().toJson(params)).addData(Gson().toJson(response)).addResult(response.isSuccess))
            } catch (ignore: Exception) {
            }
            if (response.isSuccess) {
                rechargeResultLiveData.value = response.data
            } else {
                // On failure the server message is shown as a toast, and rechargeResultLiveData
                // keeps its previous value.
                ToastUtils.showShort(response.msg)
            }
            hideProgressDialog()
        }
    }

    fun getProductList() {
        launch {
            val response = withContext { walletRepository.getProductList() }
            if (response.isSuccess) {
                // Unlike getWalletData, this also stores the product list on the application
                // instance.
                MyApplication.getInstance().productList = response.data?.list
                productListLiveData.value = response.data
            }
        }
    }

    fun getPayStatus(paymentId: String) {
        launch {
            val response = withContext { walletRepository.getPayStatus(paymentId) }
            uiEvent.addEvent(EventEntity("getPayStatus", "支付结果查询").addParam("paymentId", paymentId).addResult(response.isSuccess))
            // Posted whether or not the request succeeded; observers must check isSuccess.
            payStatusLiveData.value = response
        }
    }

    /**
     * Each page replaces the previous value instead of appending to it, and a failure on any page
     * switches to the empty state.
     */
    fun recordList(offset: Int) {
        launch {
            val response = withContext { walletRepository.recordList(offset) }
            walletRecordLiveData.value = response
            if (response.isSuccess) {
                showContentState()
            } else {
                showEmptyState()
            }
        }
    }

    fun startGooglePay(activity: Activity, productId: String, rechargeTrace: String) {
        showProgressDialog()
        uiEvent.addEvent(EventEntity("startGooglePay", "发起Google支付"))
        // This callback only ends the dialog for the purchase flow. Consumption happens later in
        // onPurchasesUpdated, which shows its own dialog.
        googlePayRepository.processPurchases(activity, productId, rechargeTrace){ success ->
            uiEvent.addEvent(EventEntity("processPurchases", "Google支付结果").addResult(success))
            hideProgressDialog()
        }
    }

    fun startEvent(name: String) {
        uiEvent.start(name)
    }

    /**
     * Refreshes only the balance. A failure changes neither LiveData nor page state.
     */
    fun getWallet() {
        launch {
            val response = withContext { walletRepository.getWallet() }
            if (response.isSuccess) {
                walletLiveData.value = response.data
            }
        }
    }

    fun addEvent(event: EventEntity) {
        uiEvent.addEvent(event)
    }

    override fun onCleared() {
        super.onCleared()
        googlePayRepository.removeListener(purchasesUpdatedListener)
    }

    /**
     * Closes the event opened by startEvent.
     */
    fun endEvent() {
        uiEvent.end()
    }
}
