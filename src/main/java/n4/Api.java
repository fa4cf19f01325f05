package n4;

import android.app.Activity;

import f4.RequestBuilder;
import f4.RequestManager;

import j4.ApiUrls;

import m4.ApiCallback;

import v1.StringUtils;

/**
 * Requests shared by several models; each passes the data or the error straight to the callback.
 */
public final class Api {
    private Api() {
    }

    /**
     * Sends the local file path as the "path" form field; RequestBuilder has no multipart upload.
     */
    public static void uploadImage(String path, ApiCallback callback) {
        wire(RequestManager.getInstance().url(ApiUrls.uploadUrl).param("path", path), callback).build().post();
    }

    /**
     * POSTs key=content to the given path.
     */
    public static void submitForm(String path, String content, String key, ApiCallback callback) {
        wire(RequestManager.getInstance().url(path).param(key, content), callback).build().post();
    }

    public static void loadRecommend(long position, ApiCallback callback) {
        wire(RequestManager.getInstance().url(ApiUrls.recommendUrl).param("offset", position), callback).build().get();
    }

    public static void dislikeRecommend(long toUserId, ApiCallback callback) {
        wire(RequestManager.getInstance().url(ApiUrls.dislikeRecommendUrl).param("toUserId", toUserId), callback).build().post();
    }

    public static void loadSelfInfo(ApiCallback callback) {
        wire(RequestManager.getInstance().url(ApiUrls.selfInfoUrl), callback).build().get();
    }

    public static void postRequest(RequestBuilder builder, ApiCallback callback) {
        wire(builder, callback).build().post();
    }

    public static void getRequest(RequestBuilder builder, ApiCallback callback) {
        wire(builder, callback).build().get();
    }

    public static void loadSession(ApiCallback callback) {
        wire(RequestManager.getInstance().url(ApiUrls.imSessionUrl), callback).build().get();
    }

    /**
     * params is a ready form body ("toUserId=..&giftId=..&number=.."). The loading dialog goes to
     * the top screen as for any request, so activity is not needed here.
     */
    public static void payGift(Activity activity, String params, ApiCallback callback) {
        wire(RequestManager.getInstance().url(ApiUrls.giftSendUrl).body(params), callback).build().post();
    }

    public static void fetchImDetails(long uid, ApiCallback callback) {
        wire(RequestManager.getInstance().url(StringUtils.format(ApiUrls.imDetailUrl, uid)), callback).build().get();
    }

    private static RequestBuilder wire(RequestBuilder builder, ApiCallback callback) {
        if (callback != null) {
            builder.onSuccess(callback::onSuccess).onError(callback::onError);
        }
        return builder;
    }
}
