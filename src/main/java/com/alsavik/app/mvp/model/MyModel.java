/*
 * Loads the data for the user's own page. The user info comes through Api.loadSelfInfo and the
 * notification settings as a GET, each result going to its ApiCallback.
 */
package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import contract.IMyModel;

import f4.RequestManager;

import j4.ApiUrls;

import m4.ApiCallback;

import n4.Api;

public class MyModel extends BaseModel implements IMyModel {
    public MyModel() {

    }

    @Override
    public void loadUserInfo(final ApiCallback callback) {
        Api.loadSelfInfo(callback);
    }

    @Override
    public void loadSettings(final ApiCallback callback) {
        Api.getRequest(RequestManager.getInstance().url(ApiUrls.notifSettingUrl), callback);
    }
}
