package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import contract.IMyModel;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import m4.ApiCallback;

public class MyModel extends BaseModel implements IMyModel {
    public MyModel() {

    }

    @Override
    public void loadUserInfo(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.selfInfoUrl)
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
    public void loadSettings(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.notifSettingUrl)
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
}
