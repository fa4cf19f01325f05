/*
 * Wraps three conversation requests: a chat check for a user and type, a call-detail fetch, and a
 * call-record delete. Each posts through RequestManager and forwards the reply unchanged. The
 * check and the delete switch the loading display off; the detail fetch leaves the builder's
 * default.
 */
package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import l4.IConversationModel;

import m4.ApiCallback;

public class ConversationModel extends BaseModel implements IConversationModel {
    public ConversationModel() {

    }

    /**
     * userId is sent under the name "toUserId", and type as "type". Both go through param rather
     * than a hand-built body.
     */
    @Override
    public void checkChat(long userId, int type, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.checkChatUrl)
                .showLoading(false)
                .param("toUserId", userId)
                .param("type", type)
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
                .post();
    }

    /**
     * The body is a literal form string, so callId 42 gives "callId=42". A long needs no URL
     * encoding, so none is applied.
     */
    @Override
    public void loadCallDetail(long callId, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.callDetailUrl)
                .body("callId=" + callId)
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
                .post();
    }

    /**
     * Sends the same callId=<id> body as loadCallDetail, but to callDeleteUrl and with the loading
     * display switched off.
     */
    @Override
    public void deleteCallRecord(long callId, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.callDeleteUrl)
                .body("callId=" + callId)
                .showLoading(false)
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
                .post();
    }
}
