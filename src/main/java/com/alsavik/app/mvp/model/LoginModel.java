package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import contract.ILoginModel;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import m4.ApiCallback;

/**
 * Login and account requests; each response is passed straight through to the caller's
 * ApiCallback.
 */
public class LoginModel extends BaseModel implements ILoginModel {
    public LoginModel() {

    }

    @Override
    public void login(String account, String password, String code, String ukey, String deviceId, int type, String registrationId, String channel, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.loginUrl)
                .param("account", account)
                .param("password", password)
                .param("code", code)
                .param("ukey", ukey)
                .param("deviceId", deviceId)
                .param("type", type)
                .param("registrationId", registrationId)
                .param("channel", channel)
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
    public void register(String phone, String password, String code, String ukey, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.registerUrl)
                .param("phone", phone)
                .param("password", password)
                .param("code", code)
                .param("ukey", ukey)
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
    public void verifyAccount(String account, String type, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.verifyAccountUrl)
                .param("account", account)
                .param("type", type)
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

    /**
     * type names the third-party platform; the int login type goes as "loginType".
     */
    @Override
    public void loginThirdParty(String openId, String uuid, String type, String deviceId, int loginType, String registrationId, String channel, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.thirdPartyLoginUrl)
                .param("openId", openId)
                .param("uuid", uuid)
                .param("type", type)
                .param("deviceId", deviceId)
                .param("loginType", loginType)
                .param("registrationId", registrationId)
                .param("channel", channel)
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
    public void changePassword(String phone, String code, String password, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.changePasswordUrl)
                .param("phone", phone)
                .param("code", code)
                .param("password", password)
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
    public void sendVerifyCode(String phone, String ukey, String isRegister, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.sendVerifyCodeUrl)
                .param("phone", phone)
                .param("ukey", ukey)
                .param("isRegister", isRegister)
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
    public void checkUpdate(String oldVersion, String pkg, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.checkUpdateUrl)
                .param("oldVersion", oldVersion)
                .param("pkg", pkg)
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
