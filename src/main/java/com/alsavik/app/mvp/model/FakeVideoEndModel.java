/*
 * Handles three FakeVideo requests: verifying a billing Purchase with the server, loading
 * fakeVideoInfoUrl data, and ending a call by id. Each builds one RequestManager request and
 * passes the server's reply, or its error code and message, to ApiCallback unchanged.
 */
package com.alsavik.app.mvp.model;

import com.android.billingclient.api.Purchase;
import com.base.common.mvp.BaseModel;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import l4.IFakeVideoEndModel;

import m4.ApiCallback;

import v1.StringUtils;

public class FakeVideoEndModel extends BaseModel implements IFakeVideoEndModel {
    public FakeVideoEndModel(){

    }

    /**
     * Sends the purchase token and only the first product id. A Purchase whose getProducts() list
     * is empty throws IndexOutOfBoundsException before any request is built, and products after
     * the first are not sent.
     */
    @Override
    public void verifyPurchase(Purchase purchase, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.verifyPurchaseUrl)
                .param("token", purchase.getPurchaseToken())
                .param("productId", purchase.getProducts().get(0))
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
     * Takes no parameters, keeps the builder's default loading display and ends with execute().
     */
    @Override
    public void loadFakeVideoInfo(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.fakeVideoInfoUrl)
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

    /**
     * callId is formatted into fakeVideoEndUrl rather than sent as a parameter. Unlike the other
     * two requests, this one switches the loading display off.
     */
    @Override
    public void endFakeVideo(long callId, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(StringUtils.format(ApiUrls.fakeVideoEndUrl, callId))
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
                .execute();
    }
}
