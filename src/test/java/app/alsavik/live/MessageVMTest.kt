package app.alsavik.live

import app.lorletor.alsavik.bus.LiveDataBus
import app.lorletor.alsavik.mvvm.vm.MessageVM
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StandIn
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageVMTest : AppTest() {

    @Test
    fun refreshReSticksTopSessionsPostsRefreshAndListsRecentContacts() {
        val msg = NIMClient.getService(MsgService::class.java)
        msg.addStickTopSession("u1", SessionTypeEnum.P2P, "pinned")
        val refresh = LiveDataBus.with("refresh_conversation")
        // Cleared first, so the wait below sees only the value that this refresh posts.
        refresh.value = null
        val vm = MessageVM()
        vm.refreshConversations()
        assertNull(vm.recentContactsLiveData.value)
        waitFor { refresh.value == true }
        val top = msg.queryStickTopSessionBlock().single()
        assertEquals("u1", top.sessionId)
        // The session comes back pinned, and the ext it was pinned with, "pinned", is now null.
        assertNull(top.ext)

        refresh.value = null
        // A new incoming message also posts true on the same channel.
        StandIn.receive("u2", "hi")
        waitFor { refresh.value == true }
        // getRecentContactList(null, 10) fills recentContactsLiveData before it returns, here with
        // u2 only.
        vm.getRecentContactList(null, 10)
        assertEquals(listOf("u2"), vm.recentContactsLiveData.value!!.map { it.contactId })
    }

    @Test
    fun activeListKeptOnFailureAndCallRecordsPostWholeResponse() {
        val vm = MessageVM()
        server.answerJson("user/activeList", """{"list":[{"user":{"id":3}}]}""")
            .answerJson("call/record/list", """{"hasMore":true}""")
        vm.getActiveList()
        vm.getCallRecord(40)
        settle(vm)
        val active = vm.activeLiveData.value!!
        assertEquals(3L, active.list!![0].user!!.id)
        assertEquals(true, vm.callRecordLiveData.value!!.data!!.hasMore)
        // getCallRecord sends its offset as the query string, so 40 gives offset=40.
        assertEquals("offset=40", server.last("call/record/list")!!.query)

        server.fail("user/activeList", 500, "down").fail("call/record/list", 500, "busy")
        vm.getActiveList()
        vm.getCallRecord(60)
        settle(vm)
        // assertSame shows that a failed refresh leaves the earlier object in place.
        assertSame(active, vm.activeLiveData.value)
        // The call-record LiveData carries the failure's message instead.
        assertEquals("busy", vm.callRecordLiveData.value!!.msg)
    }
}
