/*
 * Loads contacts and messages from the model and forwards each outcome to the view, putting error
 * text in place of data on failure. It also queries recent contacts, which takes an extra step.
 * That callback has no error branch: it gathers each contact's id and asks the NIM UserService to
 * fetch those users' profiles. It then hands the list to the view with the flag always true.
 */
package com.alsavik.app.mvp.presenter;

import com.base.common.mvp.BasePresenter;
import com.alsavik.app.mvp.model.MessageModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;
import java.util.List;

import contract.IMessageModel;
import contract.IMessageView;

import callback.RecentContactsCallback;
import m4.ApiCallback;

public class MessagePresenter extends BasePresenter<IMessageModel, IMessageView>
{

    public MessagePresenter(IMessageView view)
    {
        super(new MessageModel(), view);
    }

    /**
     * 获取联系人
     */
    public void loadContacts()
    {
        model.loadContacts(new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onContactsResult(true, data);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onContactsResult(false, errMsg);
                }
            }
        });
    }

    /**
     * 获取消息列表
     */
    public void loadMessages()
    {
        model.loadMessages(new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onMessagesResult(true, data);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onMessagesResult(false, errMsg);
                }
            }
        });
    }

    /**
     * 获取最近联系人
     */
    public void queryRecentContacts(RecentContact contact, QueryDirectionEnum direction, int count)
    {
        // The three query arguments are passed to the model unchanged; this method applies no
        // default or check to count.
        model.queryRecentContacts(contact, direction, count, new RecentContactsCallback()
        {
            @Override
            public void onResult(List<RecentContact> recentContacts)
            {
                // Builds the account list in the order the contacts arrived; an id that appears
                // twice is added twice.
                List<String> accounts = new ArrayList<>();
                for (int i = 0; i < recentContacts.size(); ++i)
                {
                    accounts.add(recentContacts.get(i).getContactId());
                }
                //获取用户资料
                NIMClient.getService(UserService.class).fetchUserInfo(accounts);

                // The profile fetch is started before the view is told, and its result is not
                // waited for. The view is notified even when the list is empty.
                if (view != null)
                {
                    view.onRecentContactsResult(true, recentContacts);
                }
            }
        });
    }
}
