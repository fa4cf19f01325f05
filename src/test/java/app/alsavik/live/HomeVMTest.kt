/*
 * Checks that HomeVM sends the nearby and recommend requests with their paging arguments in the
 * query and routes each answer to its own LiveData. The two answers differ in hasMore, so swapped
 * routes would show up, and the boolean passed to getRecommendList appears as aiChat=true.
 */
package app.alsavik.live

import app.lorletor.alsavik.mvvm.vm.HomeVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeVMTest : AppTest() {

    @Test
    fun nearbyAndRecommendGoToTheirOwnLists() {
        server.answerJson("user/nearbyList", """{"hasMore":true}""").answerJson("user/recommendList", """{"hasMore":false}""")
        val vm = HomeVM()
        vm.getNearbyList(20)
        vm.getRecommendList(0, true)
        settle(vm)
        assertEquals(true, vm.nearbyListLiveData.value!!.data!!.hasMore)
        assertEquals(false, vm.recommendListLiveData.value!!.data!!.hasMore)
        assertEquals("offset=20", server.last("user/nearbyList")!!.query)
        assertEquals("offset=0&aiChat=true", server.last("user/recommendList")!!.query)
    }
}
