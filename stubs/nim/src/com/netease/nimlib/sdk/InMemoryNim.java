// Stand-in for the NetEase IM SDK (not served by any registry): in-memory, called members only.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Stand-in internals, not a vendor API: the one shared object behind every service NIMClient hands out.
public final class InMemoryNim implements MsgService, MsgServiceObserve, UserService {
    private static final InMemoryNim INSTANCE = new InMemoryNim();

    private record Key(String sessionId, SessionTypeEnum sessionType) {
    }

    private final Map<String, NimUserInfo> users = new HashMap<>();
    private final Map<Key, List<IMMessage>> messages = new HashMap<>();
    private final Map<Key, RecentContact> recents = new HashMap<>();
    private final Map<Key, StickTopSessionInfo> stickTops = new LinkedHashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private long lastTime;

    private InMemoryNim() {
    }

    public static InMemoryNim get() {
        return INSTANCE;
    }

    synchronized void clear() {
        users.clear();
        messages.clear();
        recents.clear();
        stickTops.clear();
        receiveObservers.clear();
        lastTime = 0;
    }

    synchronized NimUserInfo putUser(String account, String name, String avatar, String extension) {
        if (account == null) {
            throw new IllegalArgumentException("account is null");
        }
        NimUserInfo info = new User(name, avatar, extension);
        users.put(account, info);
        return info;
    }

    IMMessage receive(String fromAccount, String text) {
        if (fromAccount == null) {
            throw new IllegalArgumentException("fromAccount is null");
        }
        IMMessage msg;
        List<Observer<List<IMMessage>>> observers;
        synchronized (this) {
            msg = new Message(fromAccount, SessionTypeEnum.P2P, fromAccount, text, nextTime());
            store(msg);
            observers = new ArrayList<>(receiveObservers);
        }
        for (Observer<List<IMMessage>> observer : observers) {
            List<IMMessage> batch = new ArrayList<>();
            batch.add(msg);
            observer.onEvent(batch);
        }
        return msg;
    }

    public static IMMessage createAnchor(String sessionId, SessionTypeEnum sessionType, long time) {
        return new Message(sessionId, sessionType, null, null, time);
    }

    // "Now", but strictly later than every time handed out or stored before, so ordering is deterministic.
    private long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    // Stores an incoming message and makes it the recent message of its session.
    private void store(IMMessage msg) {
        Key key = new Key(msg.getSessionId(), msg.getSessionType());
        messages.computeIfAbsent(key, k -> new ArrayList<>()).add(msg);
        recents.put(key, new Recent(msg));
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                            int limit, boolean asc) {
        // The direction only has to be non-null here. Results are always messages older than the
        // anchor, even for QUERY_NEW, which in the SDK asks for newer ones.
        if (anchor == null || direction == null) {
            return Outcome.failure(Outcome.PARAMETER_ERROR);
        }
        long time = anchor.getTime();
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage m : messages.getOrDefault(new Key(anchor.getSessionId(), anchor.getSessionType()), List.of())) {
            if (m.getTime() < time) {
                found.add(m);
            }
        }
        Comparator<IMMessage> ascending = Comparator.comparingLong(IMMessage::getTime);
        found.sort(ascending.reversed());
        List<IMMessage> result = new ArrayList<>(found.subList(0, Math.min(Math.max(limit, 0), found.size())));
        result.sort(asc ? ascending : ascending.reversed());
        return Outcome.success(result);
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor,
                                                                                  QueryDirectionEnum direction, int limit) {
        // The direction is likewise ignored beyond the null check: only contacts older than the
        // anchor are returned.
        if (anchor != null && direction == null) {
            return Outcome.failure(Outcome.PARAMETER_ERROR);
        }
        List<RecentContact> found = new ArrayList<>();
        for (RecentContact r : recents.values()) {
            if (anchor == null || r.getTime() < anchor.getTime()) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingLong(RecentContact::getTime).reversed());
        return Outcome.success(new ArrayList<>(found.subList(0, Math.min(Math.max(limit, 0), found.size()))));
    }

    @Override
    public synchronized List<StickTopSessionInfo> queryStickTopSessionBlock() {
        return new ArrayList<>(stickTops.values());
    }

    @Override
    public synchronized InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType,
                                                                                 String ext) {
        if (sessionId == null || sessionType == null) {
            return Outcome.failure(Outcome.PARAMETER_ERROR);
        }
        StickTopSessionInfo info = new StickTop(sessionId, sessionType, ext);
        stickTops.put(new Key(sessionId, sessionType), info);
        return Outcome.success(info);
    }

    @Override
    public synchronized void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (!register) {
            receiveObservers.remove(observer);
        } else if (!receiveObservers.contains(observer)) {
            receiveObservers.add(observer);
        }
    }

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        if (accounts == null) {
            return Outcome.failure(Outcome.PARAMETER_ERROR);
        }
        List<NimUserInfo> found = new ArrayList<>();
        for (String a : accounts) {
            NimUserInfo info = users.get(a);
            if (info != null) {
                found.add(info);
            }
        }
        return Outcome.success(found);
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    private record Message(String sessionId, SessionTypeEnum sessionType, String fromAccount, String content, long time)
            implements IMMessage {
        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public long getTime() {
            return time;
        }
    }

    // A session's recent contact is its latest message.
    private record Recent(IMMessage last) implements RecentContact {
        @Override
        public String getContactId() {
            return last.getSessionId();
        }

        @Override
        public String getContent() {
            return last.getContent();
        }

        @Override
        public long getTime() {
            return last.getTime();
        }
    }

    private record StickTop(String sessionId, SessionTypeEnum sessionType, String ext) implements StickTopSessionInfo {
        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getExt() {
            return ext;
        }
    }

    private record User(String name, String avatar, String extension) implements NimUserInfo {
        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public String getExtension() {
            return extension;
        }
    }
}
