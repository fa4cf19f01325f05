package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import callback.RecentContactsCallback;

import contract.IMessageModel;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import m4.ApiCallback;

public class MessageModel extends BaseModel implements IMessageModel {
    public MessageModel() {

    }

    @Override
    public void loadContacts(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.contactsUrl)
                .onSuccess(new SuccessCallback() {
                    @Override
                    public void onSuccess(String data) {
                        callback.onSuccess(data);
                    }
                })
                .onError(new ErrorCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        callback.onError(code, msg);
                    }
                })
                .build()
                .get();
    }

    @Override
    public void loadMessages(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.messagesUrl)
                .onSuccess(new SuccessCallback() {
                    @Override
                    public void onSuccess(String data) {
                        callback.onSuccess(data);
                    }
                })
                .onError(new ErrorCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        callback.onError(code, msg);
                    }
                })
                .build()
                .get();
    }

    @Override
    public void queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction, int limit, final RecentContactsCallback callback) {
        NIMClient.getService(MsgService.class)
                .queryRecentContacts(anchor, direction, limit)
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> result, Throwable exception) {
                        // No failure path here: anything but code 200 gives an empty list.
                        if (code == 200 && result != null) {
                            callback.onResult(result);
                        } else {
                            callback.onResult(new ArrayList<>());
                        }
                    }
                });
    }
}
