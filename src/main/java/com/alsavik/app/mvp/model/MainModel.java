/*
 * Main screen requests. One GET with no parameters fetches the main data, and one GET fetches a
 * call's status by its id; each result goes to its ApiCallback.
 */
package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import contract.IMainModel;

import f4.RequestManager;

import j4.ApiUrls;

import m4.ApiCallback;

import n4.Api;

public class MainModel extends BaseModel implements IMainModel {
    public MainModel() {

    }

    @Override
    public void loadMainData(final ApiCallback callback) {
        // Sent with the builder's defaults, unlike queryCallStatus, which turns the loading
        // indicator off.
        Api.getRequest(RequestManager.getInstance().url(ApiUrls.mainDataUrl), callback);
    }

    /**
     * Polled in the background, so no loading dialog.
     */
    @Override
    public void queryCallStatus(long callId, final ApiCallback callback) {
        Api.getRequest(RequestManager.getInstance()
                .url(ApiUrls.callStatusUrl)
                .showLoading(false)
                .param("callId", callId), callback);
    }
}
