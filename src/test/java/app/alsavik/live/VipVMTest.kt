/*
 * Robolectric tests of VipVM against the shared test server: price loading, buying, payment status
 * and the Google billing flows. Every call is followed by settle before its LiveData is read.
 * Failures are set up with server.fail, and assertSame checks that a failed call leaves earlier
 * results in place as the same objects.
 */
package app.alsavik.live

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lorletor.alsavik.mvvm.vm.VipVM
import app.lorletor.alsavik.mvvm.vm.WalletVM
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.UserBean
import com.example.common.base.mvvm.BaseVM
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Waits until every coroutine the view model launched has finished. */
fun AppTest.settle(vm: ViewModel) = waitFor { vm.viewModelScope.coroutineContext.job.children.none() }

@RunWith(RobolectricTestRunner::class)
class VipVMTest : AppTest() {

    @Test
    fun priceLoadsConfigAndWalletAndFailedPriceKeepsThem() {
        server.answerJson("vip/priceList", """{"list":[{"id":7,"iapPlanId":"plan_m"}]}""")
            .answerJson("vip/config", "{}").answerJson("wallet", """{"invitationCode":"INV"}""")
        val vm = VipVM()
        vm.getPrice()
        settle(vm)
        assertEquals("plan_m", vm.rechargeData.value!!.list!![0].iapPlanId)
        assertEquals("INV", vm.walletData.value!!.invitationCode)
        val price = vm.rechargeData.value
        val config = vm.vipConfigData.value!!

        // A failing price list is expected to show the empty page while keeping the earlier price
        // and config objects.
        server.fail("vip/priceList", 500, "down")
        vm.getPrice()
        settle(vm)
        assertEquals(BaseVM.PAGE_STATE_EMPTY, vm.mPageEventLiveData.value)
        assertSame(price, vm.rechargeData.value)
        assertSame(config, vm.vipConfigData.value)
    }

    @Test
    fun buyAndPaymentStatusRefreshUserOnlyWhenPaid() {
        val vm = VipVM()
        server.answerJson("payment/buyVip", """{"paymentId":42}""")
        vm.buy("7", "3", "tr")
        settle(vm)
        assertEquals(42L, vm.payData.value!!.paymentId)
        // Buy sends its arguments as query parameters, with deeplink always true.
        assertEquals(mapOf("priceId" to "7", "channelId" to "3", "trace" to "tr", "deeplink" to "true"),
            server.last("payment/buyVip")!!.queryParams())
        server.fail("payment/buyVip", 400, "no stock")
        vm.buy("7", "3", "tr")
        settle(vm)
        // The server's error text becomes the toast, and the earlier payment result stays.
        assertEquals("no stock", latestToast())
        assertEquals(42L, vm.payData.value!!.paymentId)

        // A fresh user makes the refetched id 5 observable.
        MyApplication.setUser(UserBean())
        server.answerJson("pay/status", """{"success":false}""").answerJson("user", """{"user":{"id":5}}""")
        vm.getStatus("42")
        settle(vm)
        assertEquals(false, vm.payStatusData.value!!.success)
        assertEquals("42", server.last("pay/status")!!.queryParams()["paymentId"])
        // An unpaid status must not refetch the user.
        assertNull(server.last("user"))
        server.answerJson("pay/status", """{"success":true}""")
        vm.getStatus("42")
        settle(vm)
        assertEquals(5L, MyApplication.getUser().id)
        // A paid status refetches the user and closes the progress dialog.
        assertEquals(BaseVM.CANCEL_PROGRESS_DIALOG, vm.mProgressDialogLiveData.value)
    }

    /** Billing answers unavailable under Robolectric: both Google flows end unpaid, nothing is granted. */
    @Test
    fun googleFlowsAnswerUnpaidWhenBillingIsUnavailable() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vip = VipVM()
        val wallet = WalletVM()
        vip.startSusPay(activity, "vip_month", "t".repeat(80), "plan_m")
        wallet.startGooglePay(activity, "gold_1", "trace")
        // Both flows must close their progress dialogs before the unpaid results are checked.
        waitFor { listOf(vip, wallet).all { it.mProgressDialogLiveData.value == BaseVM.CANCEL_PROGRESS_DIALOG } }
        assertNull(vip.purchaseFinished.value)
        assertNull(wallet.purchaseResultLiveData.value)
        assertEquals(emptyList<Any>(), server.requests())
    }
}
