package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import contract.IMatchStartModel;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import m4.ApiCallback;

public class MatchStartModel extends BaseModel implements IMatchStartModel {
    public MatchStartModel() {

    }

    @Override
    public void loadMatchInfo(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.matchInfoUrl)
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
    public void loadMatchStart(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.matchStartUrl)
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
