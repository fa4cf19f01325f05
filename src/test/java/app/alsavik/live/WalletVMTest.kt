/*
 * Robolectric tests of WalletVM and the pay-type row adapter against the shared test server. Each
 * test stubs or fails server paths, calls the view model, waits with settle or waitFor, then reads
 * LiveData, MyApplication state and the recorded requests. Second rounds turn answers into
 * failures to check that earlier results survive as the same objects. The billing test feeds
 * purchases straight to purchasesUpdatedListener, and the adapter test lays out a real
 * RecyclerView inside an activity.
 */
package app.alsavik.live

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lorletor.alsavik.mvvm.vm.WalletVM
import app.popup.RechargePayTypeAdapter
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.RechargeBean
import com.alsavik.app.mvp.bean.UserBean
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.common.base.mvvm.BaseVM
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletVMTest : AppTest() {

    @Test
    fun walletPageLoadsVipPriceOnlyForNonVipAndPublishesOnlyWhenBothSucceed() {
        // A default UserBean counts as non-VIP, so the VIP price list and config are fetched as
        // well.
        MyApplication.setUser(UserBean())
        server.answerJson("wallet", """{"invitationCode":"INV"}""")
            .answerJson("wallet/gold/priceList", """{"list":[{"id":1}]}""")
            .answerJson("vip/priceList", """{"list":[{"id":7}]}""").answerJson("vip/config", "{}")
        val vm = WalletVM()
        vm.getWalletData()
        settle(vm)
        assertEquals("INV", vm.walletLiveData.value!!.invitationCode)
        assertEquals(1L, vm.productListLiveData.value!!.list!![0].id)
        assertEquals(7L, vm.vipPriceLiveData.value!!.list!![0].id)
        assertEquals(BaseVM.PAGE_STATE_CONTENT, vm.mPageEventLiveData.value)
        val wallet = vm.walletLiveData.value
        val products = vm.productListLiveData.value

        MyApplication.setUser(Gson().fromJson("""{"vipLevel":1}""", UserBean::class.java))
        // clear drops the earlier answers and the request log, so only wallet is answered below
        // and requests are recorded afresh.
        server.clear()
        server.answerJson("wallet", """{"invitationCode":"NEW"}""")
        vm.getWalletData()
        settle(vm)
        // With vipLevel 1 no VIP request is made, and the unanswered gold price list fails.
        assertEquals(listOf("wallet", "wallet/gold/priceList"), server.requests().map { it.path })
        assertEquals(BaseVM.PAGE_STATE_EMPTY, vm.mPageEventLiveData.value)
        // Although wallet answered "NEW", the old objects stay: data is published only when both
        // calls succeed, and the page turns empty.
        assertSame(wallet, vm.walletLiveData.value)
        assertSame(products, vm.productListLiveData.value)
    }

    @Test
    fun rechargeAndProductList() {
        val vm = WalletVM()
        server.answerJson("payment/recharge", """{"paymentId":9}""")
            .answerJson("wallet/gold/priceList", """{"list":[{"id":1,"iapProductId":"gold_1"}]}""")
        vm.recharge("p1", "c1", "tr")
        vm.getProductList()
        settle(vm)
        assertEquals(9L, vm.rechargeResultLiveData.value!!.paymentId)
        assertEquals(mapOf("priceId" to "p1", "channelId" to "c1", "trace" to "tr", "deeplink" to "true"),
            server.last("payment/recharge")!!.form())
        // The fetched product list is also kept on the application.
        val kept = MyApplication.getInstance().productList!!
        assertEquals("gold_1", kept[0].iapProductId)

        server.fail("payment/recharge", 402, "card refused").fail("wallet/gold/priceList", 500, "down")
        vm.recharge("p1", "c1", "tr")
        vm.getProductList()
        settle(vm)
        assertEquals("card refused", latestToast())
        // A failed product list leaves the stored list as the same object.
        assertSame(kept, MyApplication.getInstance().productList)
    }

    @Test
    fun payStatusAndGoldRecordsPostWholeResponse() {
        val vm = WalletVM()
        server.answerJson("pay/status", """{"success":true}""").answerJson("wallet/log/gold", """{"hasMore":true}""")
        vm.getPayStatus("9")
        vm.recordList(20)
        settle(vm)
        // Both LiveData carry the whole response, so success data is read through data and
        // failures keep the server's msg.
        assertEquals(true, vm.payStatusLiveData.value!!.data!!.success)
        assertEquals(true, vm.walletRecordLiveData.value!!.data!!.hasMore)
        // The paging offset goes out as a query parameter.
        assertEquals("20", server.last("wallet/log/gold")!!.queryParams()["offset"])
        assertEquals(BaseVM.PAGE_STATE_CONTENT, vm.mPageEventLiveData.value)

        server.fail("pay/status", 500, "later").fail("wallet/log/gold", 500, "no log")
        vm.getPayStatus("9")
        vm.recordList(40)
        settle(vm)
        assertEquals("later", vm.payStatusLiveData.value!!.msg)
        assertEquals("no log", vm.walletRecordLiveData.value!!.msg)
        assertEquals(BaseVM.PAGE_STATE_EMPTY, vm.mPageEventLiveData.value)
    }

    @Test
    fun purchaseUpdateSendsOnlyPurchasedTokensAndReportsFalseUntilConsumed() {
        fun purchase(token: String, state: Int) = Purchase(
            """{"orderId":"o-$token","productId":"gold_1","purchaseState":$state,"purchaseToken":"$token"}""", "sig")
        val vm = WalletVM()
        val outcomes = mutableListOf<Boolean>()
        vm.purchaseResultLiveData.observeForever { outcomes += it }
        val update = mutableListOf(purchase("pending", 4), purchase("paid", 0))
        val ok = BillingResult.newBuilder().setResponseCode(0).build()

        server.fail("pay/google/buy", 500, "bad token")
        vm.purchasesUpdatedListener.onPurchasesUpdated(ok, update)
        // The backend rejects the token, so the first outcome is false.
        waitFor { outcomes.size == 1 }
        // The backend accepts, but billing cannot consume: still false, nothing granted.
        server.answerJson("pay/google/buy", "null")
        vm.purchasesUpdatedListener.onPurchasesUpdated(ok, update)
        waitFor { outcomes.size == 2 }
        assertEquals(listOf(false, false), outcomes)
        // Each update sends one form holding only the purchased token; the pending one is skipped.
        assertEquals(List(2) { mapOf("token" to "paid", "productId" to "gold_1") }, server.requests().map { it.form() })
        assertEquals(BaseVM.CANCEL_PROGRESS_DIALOG, vm.mProgressDialogLiveData.value)
    }

    @Test
    fun payTypeRowShowsChannelPriceIconAndSaving() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // -1 is MATCH_PARENT; once attached to a set-up activity, the list creates its row.
        activity.setContentView(list, ViewGroup.LayoutParams(-1, -1))
        val icon = server.baseUrl() + "icons/gp.png"
        val row = Gson().fromJson("""{"channel":{"displayName":"Google Pay","discountText":"Save 10%","icon":"$icon"},
            "price":{"symbol":"$","money":1E+2}}""", RechargeBean.ChannelBean::class.java)
        list.adapter = RechargePayTypeAdapter().apply { setData(mutableListOf(row)) }
        waitFor { list.childCount == 1 }
        assertEquals(listOf("Google Pay", "Save 10%", "$100"), visibleTexts(list.getChildAt(0)))
        // The row is expected to request its icon from the test server within 5000 ms.
        server.await("icons/gp.png", 5000)
    }
}
