/*
 * Receives the list of recent conversations an IM query returns.
 */
package callback;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface RecentContactsCallback {
    void onResult(List<RecentContact> recentContacts);
}
