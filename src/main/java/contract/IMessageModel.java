/*
 * Declares message model calls: contact and message loads that take an ApiCallback, and a
 * recent-contacts query that takes a RecentContact anchor, a QueryDirectionEnum direction and a
 * limit, answered through a RecentContactsCallback.
 */
package contract;

import com.base.common.mvp.BaseModel2;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import callback.RecentContactsCallback;

import m4.ApiCallback;

public interface IMessageModel extends BaseModel2 {
    void loadContacts(ApiCallback callback);

    void loadMessages(ApiCallback callback);

    void queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction, int limit, RecentContactsCallback callback);
}
