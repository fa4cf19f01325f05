/*
 * Submits an anonymous report for a target id as a hand-built form body, and passes image upload
 * and form submission straight to Api. Report replies reach the ApiCallback unchanged.
 */
package com.alsavik.app.mvp.model;

import android.net.Uri;

import com.base.common.mvp.BaseModel;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import l4.IAnonReportModel;

import m4.ApiCallback;

import n4.Api;

import v1.StringUtils;

public class AnonReportModel extends BaseModel implements IAnonReportModel {
    public AnonReportModel(){

    }

    /**
     * fileIds must not be null, since equals is called on it. For content "a b" and fileIds "3,4"
     * the body is content=a%20b&fileIds=3%2C4, and for fileIds "" it is just content=a%20b.
     */
    @Override
    public void submitAnonReport(long id, String content, String fileIds, final ApiCallback callback) {
        // An empty fileIds leaves the fileIds field out of the body entirely. Content and fileIds
        // are URL-encoded, so an "&", "=" or "%" inside content stays part of its field.
        String body =fileIds.equals("")? "content=" + Uri.encode(content) : StringUtils.format("content=%s&fileIds=%s", Uri.encode(content), Uri.encode(fileIds));
        // id is placed into the anonReportUrl template by StringUtils.format, so it travels in the
        // URL, not in the body.
        RequestManager.getInstance()
                .url(StringUtils.format(ApiUrls.anonReportUrl, id))
                .body(body)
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
    public void uploadImage(String path, ApiCallback callback) {
        Api.uploadImage(path, callback);
    }

    @Override
    public void submitForm(String path, String content, String key, ApiCallback callback) {
        Api.submitForm(path, content, key, callback);
    }
}
