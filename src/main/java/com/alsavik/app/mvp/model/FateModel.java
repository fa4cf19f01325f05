/*
 * Loads and refreshes the fate list, each with one RequestManager request whose reply goes
 * unparsed to the caller's ApiCallback. The two requests differ in endpoint, in loading display
 * and in how the chain ends.
 */
package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import l4.IFateModel;

import m4.ApiCallback;

public class FateModel extends BaseModel implements IFateModel {
    public FateModel(){

    }

    /**
     * Posts to fateListUrl with no parameters and with the loading display switched off.
     */
    @Override
    public void loadFateList(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.fateListUrl)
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
                        // The error code and message are passed through as received; nothing here
                        // retries.
                        callback.onError(code, msg);
                    }
                })
                .build()
                .post();
    }

    /**
     * Unlike loadFateList, this keeps the builder's default loading display and ends with
     * execute() instead of post().
     */
    @Override
    public void refreshFate(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.fateRefreshUrl)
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
                .execute();
    }
}
