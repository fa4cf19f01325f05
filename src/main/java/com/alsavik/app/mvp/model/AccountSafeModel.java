/*
 * Fetches account-safety information and binds a token, each with one RequestManager builder
 * chain. Success data, or the error code and message, go straight to the caller's ApiCallback
 * without parsing.
 */
package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import l4.IAccountSafeModel;

import m4.ApiCallback;

public class AccountSafeModel extends BaseModel implements IAccountSafeModel {
    public  AccountSafeModel(){

    }

    /**
     * Sends no parameters and ends the chain with execute(). callback is final because the
     * anonymous success and error handlers capture it.
     */
    @Override
    public void loadAccountSafe(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.accountSafeInfo)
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
     * Differs from loadAccountSafe in two ways: the token travels as the request parameter
     * "token", and the chain ends with post() rather than execute().
     */
    @Override
    public void bindToken(String token, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.bindToken)
                .param("token", token)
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
