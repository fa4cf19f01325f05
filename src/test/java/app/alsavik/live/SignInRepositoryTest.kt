/*
 * Calls SignInRepository's four suspend functions in order, checking each result and then the
 * method and path of every request sent.
 */
package app.alsavik.live

import app.lorletor.alsavik.mvvm.repository.SignInRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInRepositoryTest : AppTest() {

    @Test
    fun fourCallsReachTheirEndpoints() {
        // checkIn/vip answers both getConfig (GET) and signIn (POST), so this single answer gives
        // todayIndex 2 and an award amount of 30.
        server.answerJson("checkIn/vip", """{"todayIndex":2,"award":{"amount":30}}""")
            .answerJson("payUser/checkIn", "{}").answerJson("payUser/checkIn/dailyRewards", "{}")
        val repository = SignInRepository()
        runBlocking {
            assertEquals(2, repository.getConfig().data!!.todayIndex)
            assertEquals(true, repository.rechargeSignIn().isSuccess)
            assertEquals(30, repository.signIn().data!!.award!!.amount)
            assertEquals(true, repository.getRechargeConfig().isSuccess)
        }
        // The request log shows that signIn posts to checkIn/vip while rechargeSignIn posts to
        // payUser/checkIn.
        assertEquals(listOf("GET checkIn/vip", "POST payUser/checkIn", "POST checkIn/vip", "GET payUser/checkIn/dailyRewards"),
            server.requests().map { "${it.method} ${it.path}" })
    }
}
