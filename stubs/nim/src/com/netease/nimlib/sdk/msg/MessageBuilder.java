// Stand-in for the NetEase IM SDK (not served by any registry): in-memory, called members only.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InMemoryNim;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return InMemoryNim.createAnchor(sessionId, sessionType, time);
    }
}
