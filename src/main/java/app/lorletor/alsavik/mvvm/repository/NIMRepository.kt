/*
 * Wraps the IM SDK's message service for conversation lists: pinned sessions, pinning and paged
 * recent-contact queries. It also offers an optional observer that signals the
 * "refresh_conversation" bus channel when messages arrive. One instance is shared through
 * getInstance.
 */
package app.lorletor.alsavik.mvvm.repository

import app.lorletor.alsavik.bus.LiveDataBus
import callback.RecentContactsCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo

/**
 * The conversations kept by the IM SDK.
 */
class NIMRepository private constructor() {
    /**
     * Looked up on every access rather than stored, so each use asks NIMClient for the service
     * again.
     */
    private val msgService: MsgService get() = NIMClient.getService(MsgService::class.java)

    /** Each batch of incoming messages asks the conversation lists to reload. */
    private val receiveObserver = Observer<List<IMMessage>> {
        // postValue works from any thread. Listeners get only a signal, since the value is always
        // true.
        LiveDataBus.with("refresh_conversation").postValue(true)
    }

    /**
     * While on, incoming messages refresh the conversation lists.
     */
    fun setAutoSync(autoSync: Boolean) {
        // The same receiveObserver instance is passed in both cases, so false removes exactly the
        // observer that true added.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, autoSync)
    }

    fun getStickTopSessions(): List<StickTopSessionInfo>? = msgService.queryStickTopSessionBlock()

    fun stickTopSession(sessionId: String, sessionType: SessionTypeEnum, ext: String?) {
        msgService.addStickTopSession(sessionId, sessionType, ext)
    }

    /**
     * Hands the page of recent contacts to the callback; a failed query gives an empty list.
     */
    fun queryRecentContacts(
        anchor: RecentContact?,
        direction: QueryDirectionEnum,
        limit: Int,
        callback: RecentContactsCallback
    ) {
        msgService.queryRecentContacts(anchor, direction, limit)
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // Any code other than 200, or a null result, gives an empty list, so the
                    // callback never receives null or the error itself.
                    callback.onResult(if (code == 200 && result != null) result else emptyList())
                }
            })
    }

    companion object {
        private val sharedInstance by lazy { NIMRepository() }

        @JvmStatic
        fun getInstance(): NIMRepository = sharedInstance
    }
}
