/*
 * Backs profile editing: it fetches edit, update and tag data, uploads images, submits edits and
 * loads a user's info. Direct requests are built with RequestManager and hand the raw reply to
 * ApiCallback; the rest delegate to Api. Several pairs of methods reach the same call, such as
 * uploadAvatar and uploadImage, or submitForm and submitEdit.
 */
package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import f4.RequestBuilder;
import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import l4.IEditInfoModel;

import m4.ApiCallback;

import n4.Api;

import v1.StringUtils;

public class EditInfoModel extends BaseModel implements IEditInfoModel {

    public EditInfoModel() {

    }

    /**
     * Reads editInfoUrl with no parameters and ends with execute(), as fetchUpdateInfo,
     * fetchTagOptions and loadEditConfig also do.
     */
    @Override
    public void fetchEditInfo(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.editInfoUrl)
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
     * Avatar uploads take the same Api.uploadImage path as general images; no avatar-specific
     * parameter is added here.
     */
    @Override
    public void uploadAvatar(String path, ApiCallback callback) {
        Api.uploadImage(path, callback);
    }

    @Override
    public void uploadImage(String path, ApiCallback callback) {
        Api.uploadImage(path, callback);
    }

    /**
     * Delegates entirely to Api.loadSelfInfo; no parameters or builder settings are added here.
     */
    @Override
    public void loadSelfInfo(ApiCallback callback) {
        Api.loadSelfInfo(callback);
    }

    @Override
    public void submitForm(String path, String content, String key, ApiCallback callback) {
        Api.submitForm(path, content, key, callback);
    }

    /**
     * Identical to submitForm: both pass path, content and key to Api.submitForm.
     */
    @Override
    public void submitEdit(String path, String content, String key, ApiCallback callback) {
        Api.submitForm(path, content, key, callback);
    }

    /**
     * Shares updateInfoUrl with updateInfo. This one sends no body and ends with execute(), while
     * updateInfo posts a body.
     */
    @Override
    public void fetchUpdateInfo(ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.updateInfoUrl)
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

    @Override
    public void fetchTagOptions(ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.tagOptionsUrl)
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
     * value becomes the whole request body as given, with no encoding. Any form formatting or URL
     * encoding of its fields is the caller's job.
     */
    @Override
    public void updateInfo(String value, ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.updateInfoUrl)
                .body(value)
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
    public void submitRequest(RequestBuilder builder,ApiCallback callback) {
        //提交的时候显示没用大菊花效果
        builder.showLoading(false);
        // The caller's own builder object has been modified, not a copy, before Api.postRequest
        // receives it.
        Api.postRequest(builder,callback);
    }

    /**
     * userId is formatted into userInfoUrl. This is the only request in the class that ends with
     * get() instead of execute() or post().
     */
    @Override
    public void loadUserInfo(int userId, ApiCallback callback) {
        RequestManager.getInstance()
                .url(StringUtils.format(ApiUrls.userInfoUrl, userId))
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

    /**
     * Reads from ApiUrls.uploadUrl with no parameters and hands the raw reply to the callback.
     */
    @Override
    public void loadEditConfig(ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.uploadUrl)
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
