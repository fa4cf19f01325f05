package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import contract.IMainModel;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import m4.ApiCallback;

public class MainModel extends BaseModel implements IMainModel {
    public MainModel() {

    }

    @Override
    public void loadMainData(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.mainDataUrl)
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
    public void queryCallStatus(long callId, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.callStatusUrl)
                .showLoading(false)
                .param("callId", callId)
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
