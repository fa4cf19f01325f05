/*
 * Feeds the message screen from two sources. Contacts and messages come from the backend as GET
 * requests answered through ApiCallback. Recent conversations come from NIMRepository through
 * RecentContactsCallback. The paths share no state, so results can arrive in any order.
 */
package com.alsavik.app.mvp.model;

import app.lorletor.alsavik.mvvm.repository.NIMRepository;

import com.base.common.mvp.BaseModel;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import callback.RecentContactsCallback;

import contract.IMessageModel;

import f4.RequestManager;

import j4.ApiUrls;

import m4.ApiCallback;

import n4.Api;

public class MessageModel extends BaseModel implements IMessageModel {
    public MessageModel() {

    }

    @Override
    public void loadContacts(final ApiCallback callback) {
        Api.getRequest(RequestManager.getInstance().url(ApiUrls.contactsUrl), callback);
    }

    @Override
    public void loadMessages(final ApiCallback callback) {
        Api.getRequest(RequestManager.getInstance().url(ApiUrls.messagesUrl), callback);
    }

    @Override
    public void queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction, int limit, final RecentContactsCallback callback) {
        // The arguments pass through unchanged. MessageActivity sends a null anchor here.
        NIMRepository.getInstance().queryRecentContacts(anchor, direction, limit, callback);
    }
}
