/*
 * Builds each login and account request on the RequestManager builder, one named parameter per
 * argument besides the callback, and sends it with Api.postRequest; checkUpdate alone goes through
 * Api.getRequest. No method reads a response or keeps state between calls, so the calls can come
 * in any order and none depends on an earlier one.
 */
package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import contract.ILoginModel;

import f4.RequestManager;

import j4.ApiUrls;

import m4.ApiCallback;

import n4.Api;

/**
 * Login and account requests; each response is passed straight through to the caller's
 * ApiCallback.
 */
public class LoginModel extends BaseModel implements ILoginModel {
    public LoginModel() {

    }

    /**
     * Here type is an int, while verifyAccount and loginThirdParty take a String type, so callers
     * pass different kinds of value under the same key.
     */
    @Override
    public void login(String account, String password, String code, String ukey, String deviceId, int type, String registrationId, String channel, final ApiCallback callback) {
        // Only the string keys, not the Java argument names, go into the request.
        Api.postRequest(RequestManager.getInstance()
                .url(ApiUrls.loginUrl)
                .param("account", account)
                .param("password", password)
                .param("code", code)
                .param("ukey", ukey)
                .param("deviceId", deviceId)
                .param("type", type)
                .param("registrationId", registrationId)
                .param("channel", channel), callback);
    }

    /**
     * Registers by phone, not account, and sends no device id, type or channel, unlike login.
     */
    @Override
    public void register(String phone, String password, String code, String ukey, final ApiCallback callback) {
        Api.postRequest(RequestManager.getInstance()
                .url(ApiUrls.registerUrl)
                .param("phone", phone)
                .param("password", password)
                .param("code", code)
                .param("ukey", ukey), callback);
    }

    @Override
    public void verifyAccount(String account, String type, final ApiCallback callback) {
        Api.postRequest(RequestManager.getInstance()
                .url(ApiUrls.verifyAccountUrl)
                .param("account", account)
                .param("type", type), callback);
    }

    /**
     * The int login type goes as "loginType", so it does not overwrite the platform's "type".
     */
    @Override
    public void loginThirdParty(String openId, String uuid, String type, String deviceId, int loginType, String registrationId, String channel, final ApiCallback callback) {
        Api.postRequest(RequestManager.getInstance()
                .url(ApiUrls.thirdPartyLoginUrl)
                .param("openId", openId)
                .param("uuid", uuid)
                .param("type", type)
                .param("deviceId", deviceId)
                .param("loginType", loginType)
                .param("registrationId", registrationId)
                .param("channel", channel), callback);
    }

    /**
     * The argument order differs from register. Here it is changePassword(phone, code, password),
     * but register(phone, password, code), so a caller that swaps them sends the code as the
     * password.
     */
    @Override
    public void changePassword(String phone, String code, String password, final ApiCallback callback) {
        Api.postRequest(RequestManager.getInstance()
                .url(ApiUrls.changePasswordUrl)
                .param("phone", phone)
                .param("code", code)
                .param("password", password), callback);
    }

    /**
     * isRegister is a string flag. The phone login screen sends "0" with an empty ukey.
     */
    @Override
    public void sendVerifyCode(String phone, String ukey, String isRegister, final ApiCallback callback) {
        Api.postRequest(RequestManager.getInstance()
                .url(ApiUrls.sendVerifyCodeUrl)
                .param("phone", phone)
                .param("ukey", ukey)
                .param("isRegister", isRegister), callback);
    }

    /**
     * The only method here that uses Api.getRequest rather than Api.postRequest.
     */
    @Override
    public void checkUpdate(String oldVersion, String pkg, final ApiCallback callback) {
        Api.getRequest(RequestManager.getInstance()
                .url(ApiUrls.checkUpdateUrl)
                .param("oldVersion", oldVersion)
                .param("pkg", pkg), callback);
    }
}
