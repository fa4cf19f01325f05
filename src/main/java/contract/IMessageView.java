/*
 * Declares view callbacks for contact and message results as strings and for recent-contact
 * results as a list of RecentContact, each with a success flag.
 */
package contract;

import com.base.common.mvp.BaseView;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface IMessageView extends BaseView {
    void onContactsResult(boolean success, String data);

    void onMessagesResult(boolean success, String data);

    void onRecentContactsResult(boolean success, List<RecentContact> recentContacts);
}
