/*
 * Serves recommendations: loading and disliking them go through Api, while sending a text and
 * loading a page of results are built here with RequestManager. Each reply goes to the caller's
 * ApiCallback unchanged.
 */
package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import l4.ICommRecommendModel;

import m4.ApiCallback;

import n4.Api;

public class CommRecommendModel extends BaseModel implements ICommRecommendModel {

    public CommRecommendModel(){

    }

    @Override
    public void loadRecommend(long position, ApiCallback callback) {
        Api.loadRecommend(position, callback);
    }

    /**
     * Posts content as the "text" parameter to sendTextUrl, the same endpoint and parameter that
     * IMModel.sendText uses.
     */
    @Override
    public void sendRecommend(String content, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.sendTextUrl)
                .param("text", content)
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

    @Override
    public void dislikeRecommend(long toUserId, ApiCallback callback) {
        Api.dislikeRecommend(toUserId, callback);
    }

    /**
     * The endpoint comes from the caller rather than from ApiUrls. offset is added as a parameter,
     * so successive calls with larger offsets page through the same url.
     */
    @Override
    public void loadRecommendPage(String url, int offset, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(url)
                .param("offset", offset)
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
