package app.alsavik.live

import com.alsavik.app.mvp.model.*
import com.alsavik.app.mvp.ui.activity.MatchStartActivity
import com.android.billingclient.api.Purchase
import com.netease.nimlib.sdk.StandIn
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import f4.RequestManager
import j4.ApiUrls
import m4.ApiCallback
import m4.ListCallback
import m4.MapCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The MVP models' requests through RequestManager against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MvpModelsTest : AppTest() {

    /**
     * Answers path with its own name as data (or, for an expected "500:msg", fails it so), makes the
     * call, and checks the method, the params sent (query and form) and what reached the callback.
     */
    private fun check(method: String, path: String, sent: Map<String, String> = emptyMap(), expect: String = path,
                      call: (ApiCallback) -> Unit) {
        // drop(4) strips "500:", so "500:expired" fails the path with the message "expired" and
        // the callback should then see "500:expired".
        if (expect.startsWith("500:")) server.fail(path, 500, expect.drop(4)) else server.answer(path, path)
        // Set by whichever callback method runs; waitFor polls until one of them has.
        var out: String? = null
        call(object : ApiCallback {
            override fun onSuccess(data: String) { out = data }
            override fun onError(code: Int, msg: String) { out = "$code:$msg" }
        })
        waitFor { out != null }
        val request = server.last(path)!!
        assertEquals(method, request.method)
        // Query and form parameters are merged into one map, so the check does not care which one
        // carried a value; when both carry a key, the form's value wins.
        assertEquals(sent, request.queryParams() + request.form())
        assertEquals(expect, out)
    }

    @Test
    fun accountReportAndEditInfoModels() {
        val safe = AccountSafeModel()
        val report = AnonReportModel()
        val edit = EditInfoModel()
        check("GET", "user/accountSafe") { safe.loadAccountSafe(it) }
        check("POST", "user/bindToken", mapOf("token" to "t1"), "500:expired") { safe.bindToken("t1", it) }
        // The content arrives as one value, so its & and = are not read as separators.
        check("POST", "user/report/5", mapOf("content" to "spam & 50%=x", "fileIds" to "1,2")) { report.submitAnonReport(5, "spam & 50%=x", "1,2", it) }
        // An empty fileIds string sends no fileIds parameter at all.
        check("POST", "user/report/5", mapOf("content" to "spam")) { report.submitAnonReport(5, "spam", "", it) }
        check("POST", "file/upload", mapOf("path" to "/a.jpg")) { report.uploadImage("/a.jpg", it) }
        // submitForm takes the path, the value and the parameter name, in that order.
        check("POST", "user/sign", mapOf("sign" to "a")) { report.submitForm("user/sign", "a", "sign", it) }
        check("GET", "user/editInfo") { edit.fetchEditInfo(it) }
        // loadSelfInfo and fetchUpdateInfo both GET user.
        check("GET", "user") { edit.loadSelfInfo(it) }
        check("GET", "user") { edit.fetchUpdateInfo(it) }
        check("GET", "user/tagOptions") { edit.fetchTagOptions(it) }
        // updateInfo takes a query-style string and sends it as parameters, so nickname=Eve
        // arrives as nickname with the value Eve.
        check("POST", "user", mapOf("nickname" to "Eve")) { edit.updateInfo("nickname=Eve", it) }
        val builder = RequestManager.getInstance().url("user/sign").param("sign", "d")
        // submitRequest sends a builder made by the caller as a POST.
        check("POST", "user/sign", mapOf("sign" to "d")) { edit.submitRequest(builder, it) }
        check("GET", "user/detail", mapOf("id" to "9")) { edit.loadUserInfo(9, it) }
        // loadEditConfig GETs file/upload, the same path that uploadImage POSTs to.
        check("GET", "file/upload") { edit.loadEditConfig(it) }
    }

    @Test
    fun recommendAndFateModels() {
        val recommend = CommRecommendModel()
        val fate = FateModel()
        // Offsets and ids go out as their decimal strings.
        check("GET", "user/recommendList", mapOf("offset" to "3")) { recommend.loadRecommend(3, it) }
        check("POST", "im/sendText", mapOf("text" to "hey")) { recommend.sendRecommend("hey", it) }
        check("POST", "user/recommend/dislike", mapOf("toUserId" to "7"), "500:gone") { recommend.dislikeRecommend(7, it) }
        // loadRecommendPage uses whatever path it is given.
        check("GET", "user/page", mapOf("offset" to "2")) { recommend.loadRecommendPage("user/page", 2, it) }
        // loadFateList is a POST with no parameters; refreshFate below is a GET.
        check("POST", "user/fate/list") { fate.loadFateList(it) }
        check("GET", "user/fate/refresh", expect = "500:later") { fate.refreshFate(it) }
    }

    @Test
    fun conversationAndFakeVideoEndModels() {
        val conversation = ConversationModel()
        val fake = FakeVideoEndModel()
        check("POST", "im/checkChat", mapOf("toUserId" to "7", "type" to "1")) { conversation.checkChat(7, 1, it) }
        check("POST", "call", mapOf("callId" to "5")) { conversation.loadCallDetail(5, it) }
        check("POST", "call/record/delete", mapOf("callId" to "5"), "500:no") { conversation.deleteCallRecord(5, it) }
        // the purchase's token and its first product
        val purchase = Purchase("""{"purchaseToken":"tok","productIds":["gold_1","gold_2"],"purchaseState":1}""", "sig")
        // The purchase JSON lists two products, and only gold_1 is sent.
        check("POST", "pay/google/buy", mapOf("token" to "tok", "productId" to "gold_1")) { fake.verifyPurchase(purchase, it) }
        check("GET", "call/fake/info") { fake.loadFakeVideoInfo(it) }
        // The call id goes into the path, not into the parameters.
        check("GET", "call/fake/end/5") { fake.endFakeVideo(5, it) }
    }

    @Test
    fun imAndImDetailsModels() {
        val im = IMModel()
        check("GET", "im/detail/u1") { im.loadImDetail("u1", it) }
        check("GET", "im/session") { im.loadSession(it) }
        check("POST", "im/sendText", mapOf("text" to "hi"), "500:muted") { im.sendText("hi", it) }
        check("GET", "im/config") { im.loadImConfig(it) }
        // The first argument is null here; the account, the gift id and the count go out as
        // toUserId, giftId and number.
        check("POST", "gift/send", mapOf("toUserId" to "u1", "giftId" to "3", "number" to "2")) { im.sendGift(null, "u1", 3, 2, it) }
        check("GET", "im/detail/8") { ImDetailsModel().loadImDetails(8, it) }
    }

    @Test
    fun queryMessagesSucceedsOnlyOnCode200() {
        val older = StandIn.receive("u1", "first")
        val anchor = StandIn.receive("u1", "second")
        val got = mutableListOf<Any>()
        val callback = object : ListCallback {
            override fun onSuccess(list: List<IMMessage>) { got.add(list) }
            override fun onError() { got += "error" }
        }
        // Querying older messages from the second one returns only the first.
        IMModel().queryMessages(anchor, QueryDirectionEnum.QUERY_OLD, 10, true, callback)
        IMModel().queryMessages(null, QueryDirectionEnum.QUERY_OLD, 10, true, callback) // the stand-in answers 414
        // Both calls have finished by the time they return, since nothing is awaited before this
        // check; got holds their outcomes in call order.
        assertEquals(listOf(listOf(older), "error"), got)
    }

    @Test
    fun userProfileFailsOnlyWhenThePrimaryLookupFails() {
        val got = mutableListOf<Any>()
        val callback = object : MapCallback {
            override fun onSuccess(map: Map<String, String>) { got.add(map) }
            override fun onError(code: Int, msg: String) { got += "$code:$msg" }
        }
        var emitted: Any? = null
        server.answer("im/friends/u1", "f") // the secondary lookup is not answered: 404
        // The returned Observable emits the same map that the callback got.
        IMModel().queryUserProfile("u1", callback).subscribe({ emitted = it }, { emitted = it })
        waitFor { emitted != null }
        val profile = mapOf(ApiUrls.primaryKey to "f", ApiUrls.secondaryKey to "")
        assertEquals(listOf(profile), got)
        assertEquals(profile, emitted)

        server.fail("im/friends/u1", 403, "denied").answer("im/random/u1", "r")
        emitted = null
        IMModel().queryUserProfile("u1", callback).subscribe({ emitted = it }, { emitted = it })
        waitFor { emitted != null }
        // The 403 reaches onError as code and message, even though the other lookup is answered.
        assertEquals(listOf(profile, "403:denied"), got)
        assertTrue(emitted is Throwable)
    }

    @Test
    fun requestsShowLoadingOnTheCurrentScreenUnlessTurnedOff() {
        val controller = Robolectric.buildActivity(MatchStartActivity::class.java).setup()
        val screen = controller.get()
        try {
            check("GET", "user/fate/refresh") {
                FateModel().refreshFate(it)
                // Checked inside the call, before the answer arrives, so the dialog is up while
                // the request is in flight.
                assertTrue(screen.loadingDialog.isShowing)
            }
            // Hidden again once the answer has reached the callback.
            assertFalse(screen.loadingDialog.isShowing)
            check("POST", "user/fate/list") {
                FateModel().loadFateList(it) // showLoading(false)
                assertFalse(screen.loadingDialog.isShowing)
            }
        } finally {
            controller.destroy() // off ActivityStack, so later requests find no stale screen
        }
    }
}
