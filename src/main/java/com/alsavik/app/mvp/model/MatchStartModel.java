/*
 * Two match requests with no parameters. A GET reads the match info and a POST starts matching;
 * each result goes straight to its ApiCallback.
 */
package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import contract.IMatchStartModel;

import f4.RequestManager;

import j4.ApiUrls;

import m4.ApiCallback;

import n4.Api;

public class MatchStartModel extends BaseModel implements IMatchStartModel {
    public MatchStartModel() {

    }

    @Override
    public void loadMatchInfo(final ApiCallback callback) {
        Api.getRequest(RequestManager.getInstance().url(ApiUrls.matchInfoUrl), callback);
    }

    @Override
    public void loadMatchStart(final ApiCallback callback) {
        Api.postRequest(RequestManager.getInstance().url(ApiUrls.matchStartUrl), callback);
    }
}
