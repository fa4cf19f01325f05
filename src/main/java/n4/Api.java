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
        // The path is sent as text, so the server must be able to reach the file at that path.
        postRequest(RequestManager.getInstance().url(ApiUrls.uploadUrl).param("path", path), callback);
    }

    /**
     * POSTs key=content to the given path.
     */
    public static void submitForm(String path, String content, String key, ApiCallback callback) {
        // path comes from the caller, so it can be an ApiUrls path or an absolute url.
        postRequest(RequestManager.getInstance().url(path).param(key, content), callback);
    }

    public static void loadRecommend(long position, ApiCallback callback) {
        // The long position is sent as the "offset" parameter.
        getRequest(RequestManager.getInstance().url(ApiUrls.recommendUrl).param("offset", position), callback);
    }

    public static void dislikeRecommend(long toUserId, ApiCallback callback) {
        postRequest(RequestManager.getInstance().url(ApiUrls.dislikeRecommendUrl).param("toUserId", toUserId), callback);
    }

    public static void loadSelfInfo(ApiCallback callback) {
        getRequest(RequestManager.getInstance().url(ApiUrls.selfInfoUrl), callback);
    }

    public static void postRequest(RequestBuilder builder, ApiCallback callback) {
        // wire runs before build, so the handlers are on the builder when it is built.
        wire(builder, callback).build().post();
    }

    public static void getRequest(RequestBuilder builder, ApiCallback callback) {
        wire(builder, callback).build().get();
    }

    public static void loadSession(ApiCallback callback) {
        getRequest(RequestManager.getInstance().url(ApiUrls.imSessionUrl), callback);
    }

    /**
     * params is a ready form body ("toUserId=..&giftId=..&number=.."). The loading dialog goes to
     * the top screen as for any request, so activity is not needed here.
     */
    public static void payGift(Activity activity, String params, ApiCallback callback) {
        postRequest(RequestManager.getInstance().url(ApiUrls.giftSendUrl).body(params), callback);
    }

    public static void fetchImDetails(long uid, ApiCallback callback) {
        // For example, a uid of 42 gives "im/detail/42".
        getRequest(RequestManager.getInstance().url(StringUtils.format(ApiUrls.imDetailUrl, uid)), callback);
    }

    private static RequestBuilder wire(RequestBuilder builder, ApiCallback callback) {
        // With a null callback no handlers are set, but the request is still built and sent.
        if (callback != null) {
            builder.onSuccess(callback::onSuccess).onError(callback::onError);
        }
        return builder;
    }
}
