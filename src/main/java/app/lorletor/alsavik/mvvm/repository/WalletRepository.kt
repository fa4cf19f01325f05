/*
 * Wraps each wallet endpoint of a lazily built WalletApi service in the inherited request helper,
 * so callers get DataResponse values for payment status, balance, recharge, prices, gold log pages
 * and Google Play purchases.
 */
package app.lorletor.alsavik.mvvm.repository

import app.lorletor.alsavik.entity.base.DataResponse
import api.WalletApi
import com.alsavik.app.mvp.bean.MyWalletBean
import com.alsavik.app.mvp.bean.PayBean
import com.alsavik.app.mvp.bean.PayStatusBean
import com.alsavik.app.mvp.bean.RechargeBean
import com.alsavik.app.mvp.bean.WalletDetailBean

class WalletRepository : RetrofitRepository() {
    /**
     * Built on first use, so the service is created only when a wallet call first runs.
     */
    private val mWalletService by lazy { createService(WalletApi::class.java) }


    suspend fun getPayStatus(paymentId: String): DataResponse<PayStatusBean.DataBean> = request {
        mWalletService.getPayStatus(paymentId)
    }

    suspend fun getWallet(): DataResponse<MyWalletBean.DataBean> = request {
        mWalletService.getWallet()
    }

    suspend fun recharge(params: HashMap<String, Any>): DataResponse<PayBean.DataBeanX> = request {
        mWalletService.recharge(params)
    }

    suspend fun getProductList(): DataResponse<RechargeBean.DataBean> = request {
        mWalletService.getGoldPriceList()
    }

    suspend fun recordList(offset: Int): DataResponse<WalletDetailBean.DataBean> = request {
        mWalletService.getGoldLog(offset)
    }

    /**
     * Unlike the other methods, its return type is inferred from request and googlePayBuy.
     */
    suspend fun googlePay(token: String, productId: String) = request {
        mWalletService.googlePayBuy(token, productId)
    }
}
