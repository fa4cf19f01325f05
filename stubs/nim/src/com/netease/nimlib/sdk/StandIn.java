// Stand-in for the NetEase IM SDK (not served by any registry): in-memory, called members only.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

// Stand-in only: this is how a run or a test plays the server side.
public final class StandIn {
    private StandIn() {
    }

    // Stores or replaces the info of an account.
    public static NimUserInfo putUser(String account, String name, String avatar, String extension) {
        return InMemoryNim.get().putUser(account, name, avatar, extension);
    }

    // Delivers an incoming P2P text message from fromAccount to every receive observer.
    public static IMMessage receive(String fromAccount, String text) {
        return InMemoryNim.get().receive(fromAccount, text);
    }
}
