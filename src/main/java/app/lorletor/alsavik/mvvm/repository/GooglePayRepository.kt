/*
 * Wraps one Google Play BillingClient in a lazily created singleton that sells one-time products
 * and subscriptions, reports purchases to the backend and then consumes them. Each purchase update
 * from the client goes to every listener registered through addListener. startConnection sets up
 * the client and, once setup succeeds, sends each owned in-app purchase in the PURCHASED state
 * through consumeAsync. The two purchase entry points check readiness first; if the client is not
 * ready, they connect through connectThen and, on success, call themselves again with the same
 * arguments. Work starts on MainScope, and product queries, backend calls and consumption run on
 * the IO dispatcher.
 */
package app.lorletor.alsavik.mvvm.repository

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import api.WalletApi
import app.alsavik.live.R
import app.lorletor.alsavik.entity.base.BaseResponse
import app.popup.TipDialog
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.alsavik.app.mvp.application.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails

class GooglePayRepository private constructor() : RetrofitRepository() {
    /**
     * Created on first use, so the wallet service is built only when consumeAsync first runs.
     */
    private val mWalletService by lazy { createService(WalletApi::class.java) }
    /**
     * One main-thread scope is shared by every launched coroutine, so onResult callbacks run on
     * the main thread after each withContext returns.
     */
    val scope by lazy { MainScope() }

    private val listeners: MutableList<PurchasesUpdatedListener> = mutableListOf()
    /**
     * Lets one-time products enter a pending state, which is why restoration consumes only
     * purchases that reached PURCHASED.
     */
    val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
    /**
     * Built with the application context so the singleton holds no activity; updates are dropped
     * when no listener is registered.
     */
    private val billingClient =
        BillingClient.newBuilder(MyApplication.getContext())
            .setListener { billingResult, purchases ->
                if (listeners.isNotEmpty()) {
                    listeners.forEach {
                        // Listeners are called synchronously in registration order, and the
                        // purchase list they receive may be null.
                        it.onPurchasesUpdated(billingResult, purchases)
                    }
                }
            }.enablePendingPurchases(pendingPurchasesParams)
            .build()


    companion object {
        private var instance: GooglePayRepository? = null

        // Double-checked locking: the outer check skips the lock on most calls, and the inner one
        // stops two threads that both saw null from each building a repository.
        fun getInstance(): GooglePayRepository {
            if (instance == null) {
                synchronized(GooglePayRepository::class.java) {
                    if (instance == null) {
                        instance = GooglePayRepository()
                    }
                }
            }
            return instance!!
        }
    }


    /**
     * Reduces a connection attempt to one flag: true only for an OK setup, while a later
     * disconnect reports false through the same callback.
     */
    private class ConnectionListener(private val onResult: (Boolean) -> Unit) : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            onResult(result.responseCode == BillingClient.BillingResponseCode.OK)
        }

        override fun onBillingServiceDisconnected() {
            onResult(false)
        }
    }

    /**
     * Passes both callbacks to the caller's optional listener first, then restores owned purchases
     * after an OK setup.
     */
    private class RestorePurchasesListener(
        private val listener: BillingClientStateListener?,
        private val repository: GooglePayRepository
    ) : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            listener?.onBillingSetupFinished(result)
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Despite its name, this queries owned in-app purchases, not product details.
                repository.queryProductDetails { r, data ->
                    onPurchasesRestored(repository, r, data)
                }
            }
        }

        override fun onBillingServiceDisconnected() {
            listener?.onBillingServiceDisconnected()
        }

        /**
         * The BillingResult r is not checked, an empty list does nothing, and purchases that are
         * not PURCHASED are left for a later run.
         */
        private fun onPurchasesRestored(repository: GooglePayRepository, r: BillingResult, data: List<Purchase>) {
            if (data.isNotEmpty()) {
                data.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        repository.consumeAsync(purchase = purchase)
                    }
                }
            }
        }
    }

    /**
     * Each call makes a fresh RestorePurchasesListener, so every successful connection repeats the
     * restore.
     */
    fun startConnection(listener: BillingClientStateListener? = null) {
        billingClient.startConnection(RestorePurchasesListener(listener, this))
    }

    fun addListener(listener: PurchasesUpdatedListener) {
        // A listener already in the list is not added again, so it gets one callback per update.
        if (listener !in listeners) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: PurchasesUpdatedListener) {
        listeners.remove(listener)
    }


    /**
     * 消耗商品
     */
    fun consumeAsync(purchase: Purchase, onResult: ((Boolean) -> Unit)? = null) {
        // The backend is told first, and the purchase is consumed only if that report succeeds, so
        // a failed report leaves it owned for the next restore. onResult gets false for a failed
        // report; otherwise it gets whether consumption returned OK.
        scope.launch {
            val netResult = withContext(Dispatchers.IO) {
                //通知后端
                try {
                    // products.first() is inside the try, so a purchase with no products becomes
                    // an error response like any network failure.
                    mWalletService.googlePayBuy(purchase.purchaseToken, purchase.products.first())
                } catch (e: Exception) {
                    // The exception is wrapped, not rethrown, so the isSuccess check below decides
                    // the outcome.
                    BaseResponse(e)
                }
            }
            if (!netResult.isSuccess) {
                onResult?.invoke(false)
                return@launch
            }

            val resultConsumePurchase = withContext(Dispatchers.IO) {
                billingClient.consumePurchase(
                    ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                )
            }

            onResult?.invoke(resultConsumePurchase.billingResult.responseCode == BillingClient.BillingResponseCode.OK)

        }
    }

    /**
     * When the client is not ready, nothing is queried and the listener is never called.
     */
    fun queryProductDetails(listener: PurchasesResponseListener) {
        if (isBillingReady()) {
            val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            billingClient.queryPurchasesAsync(queryPurchasesParams, listener)
        }
    }

    fun isBillingReady(): Boolean = billingClient.isReady

    /**
     * onResult may fire twice: once with the setup outcome, and again with false if the service
     * later disconnects.
     */
    fun connectThen(onResult: (Boolean) -> Unit) {
        billingClient.startConnection(ConnectionListener(onResult))
    }

    /**
     * onResult reports only whether the checkout screen was launched; the purchase itself arrives
     * through the registered PurchasesUpdatedListener instances.
     */
    fun processPurchases(
        activity: Activity,
        productId: String,
        rechargeTrace: String,
        onResult: ((Boolean) -> Unit)?
    ) {
        if (isBillingReady()) {
            scope.launch {
                val productList = listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )

                val params = QueryProductDetailsParams.newBuilder()
                params.setProductList(productList)

                val productDetailsResult =
                    withContext(Dispatchers.IO) { billingClient.queryProductDetails(params.build()) }
                val billingResult = productDetailsResult.billingResult
                val productDetailsList = productDetailsResult.productDetailsList
                // A non-OK response or a null or empty detail list shows a dialog and reports
                // false; the cast requires activity to be a FragmentActivity.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK ||
                    productDetailsList.isNullOrEmpty()
                ) {
                    TipDialog.show(
                        (activity as FragmentActivity).supportFragmentManager, activity.getString(R.string.a90),
                        activity.getString(R.string.a55), false
                    ) {
                    }
                    onResult?.invoke(false)
                } else {
                    // Only the first ProductDetails is used, matching the single product
                    // requested.
                    val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        // 单独设置productDetails
                        .setProductDetails(productDetailsList.first())
                        .build()

                    val productDetailsParamsList = listOf(productParams)
                    // Keeps at most 64 characters: a 70-character trace keeps characters 0 to 63,
                    // and a 40-character trace passes unchanged.
                    val traceId = if (rechargeTrace.length > 64) {
                        rechargeTrace.substring(0, 64)
                    } else {
                        rechargeTrace
                    }
                    // The current user's id becomes the account id, and the trimmed trace becomes
                    // the profile id.
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        // 多档产品并设置产品
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .setObfuscatedAccountId(MyApplication.getUser().id.toString())
                        .setObfuscatedProfileId(traceId)
                        .build()
                    // 启动Google Play Billing结账流
                    val flowObserver = billingClient.launchBillingFlow(activity, billingFlowParams)
                    // OK here means the flow launched, not that the user paid.
                    onResult?.invoke(flowObserver.responseCode == BillingClient.BillingResponseCode.OK)
                }
            }
        } else {
            // On a successful connection the whole call is retried; a failed connection or a
            // disconnect reports false.
            connectThen { success ->
                if (success) {
                    processPurchases(activity, productId, rechargeTrace, onResult)
                } else {
                    onResult?.invoke(false)
                }
            }
        }
    }

    /**
     * Follows the processPurchases path for a SUBS product, adding a choice of offer by base plan
     * id.
     */
    fun startSusPay(
        activity: Activity,
        productId: String,
        iapPlanId: String,
        rechargeTrace: String,
        onResult: ((Boolean) -> Unit)?
    ) {
        if (isBillingReady()) {
            scope.launch {
                val productList = listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )

                val params = QueryProductDetailsParams.newBuilder()
                params.setProductList(productList)
                val productDetailsResult = withContext(Dispatchers.IO) {
                    billingClient
                        .queryProductDetails(params.build())
                }
                val billingResult = productDetailsResult.billingResult
                val productDetailsList = productDetailsResult.productDetailsList
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK ||
                    productDetailsList.isNullOrEmpty()
                ) {
                    TipDialog.show(
                        (activity as FragmentActivity).supportFragmentManager, activity.getString(R.string.a90),
                        activity.getString(R.string.a55), false
                    ) {
                    }
                    onResult?.invoke(false)
                    return@launch
                }

                // Pick the offer token of the base plan matching iapPlanId
                val productCount = productDetailsList.first().subscriptionOfferDetails?.size ?: 1
                var offerToken: String? = null
                // Takes the first offer whose base plan id equals iapPlanId. For example, with
                // offers for "monthly" and "yearly" and iapPlanId "yearly", i reaches 1 and that
                // token is kept. A null offer list gives a count of 1, and the safe calls yield
                // null, so no token is found.
                for (i in 0 until productCount) {
                    if (productDetailsList.first().subscriptionOfferDetails?.get(i)?.basePlanId == iapPlanId) {
                        offerToken = productDetailsList.first().subscriptionOfferDetails?.get(i)?.offerToken
                        break
                    }
                }
                val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsList.first())
                // Without a matching token, the flow is launched with the product details alone.
                if (!offerToken.isNullOrEmpty()) {
                    productParams.setOfferToken(offerToken)
                }
                val productParamsBuild = productParams.build()
                val productDetailsParamsList = listOf(productParamsBuild)
                val traceId = if (rechargeTrace.length > 64) {
                    rechargeTrace.substring(0, 64)
                } else {
                    rechargeTrace
                }
                val billingFlowParams =
                    BillingFlowParams.newBuilder()
                        .setObfuscatedAccountId(MyApplication.getUser().id.toString())
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .setObfuscatedProfileId(traceId)
                        .build()
                val flow = billingClient.launchBillingFlow(activity, billingFlowParams)
                // true only means the subscription checkout screen launched.
                onResult?.invoke(flow.responseCode == BillingClient.BillingResponseCode.OK)
            }
        } else {
            connectThen { success ->
                if (success) {
                    startSusPay(activity, productId, iapPlanId, rechargeTrace, onResult)
                } else {
                    onResult?.invoke(false)
                }
            }
        }
    }

}
