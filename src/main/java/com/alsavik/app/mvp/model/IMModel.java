/*
 * Collects instant-messaging calls: server requests through RequestManager or Api, message history
 * through the NIM MsgService, and a combined user profile built with RxJava. queryUserProfile zips
 * the string results of queryPrimary and querySecondary into a map via buildParams and routes the
 * outcome to a MapCallback. Only queryPrimary can fail the profile, because querySecondary turns
 * its own errors into an empty string.
 */
package com.alsavik.app.mvp.model;

import android.app.Activity;

import com.base.common.mvp.BaseModel;
import com.alsavik.app.mvp.bean.CodeThrowable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import f4.RequestManager;

import g4.ErrorCallback;
import g4.SuccessCallback;

import j4.ApiUrls;

import io.reactivex.SingleEmitter;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l4.IIMModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import m4.ApiCallback;
import m4.ListCallback;
import m4.MapCallback;

import n4.Api;

import io.reactivex.schedulers.Schedulers;

import v1.StringUtils;

public class IMModel extends BaseModel implements IIMModel {
    /**
     * Puts each part under its ApiUrls key. The throws clause fits RxJava's zip function, and the
     * caller casts the raw HashMap to Map<String, String>.
     */
    public static Map buildParams(String primary, String secondary) throws Exception {
        Map params = new HashMap();

        params.put(ApiUrls.primaryKey, primary);
        params.put(ApiUrls.secondaryKey, secondary);
        return params;
    }

    public static void handleFailure(MapCallback callback, Throwable t) throws Exception {
        // A CodeThrowable keeps the server's error code. Any other throwable, such as one raised
        // inside the chain, is reported as code -1 with its message.
        if (t instanceof CodeThrowable) {
            callback.onError(((CodeThrowable) t).getErrorCode(), t.getMessage());
        } else {
            callback.onError(-1, t.getMessage());
        }
    }

    public static void succeedEmpty(SingleEmitter emitter, int code, String msg) {
        // code and msg are dropped. The emitter succeeds with "", so a failed secondary lookup
        // cannot fail the zip.
        emitter.onSuccess("");
    }

    public static void queryPrimary(String userId, SingleEmitter<String> emitter) throws Exception {
        // The user id is formatted into ApiUrls.primaryKey. A failure goes through emitError, so
        // the server code is carried into the zip's error path.
        RequestManager.getInstance()
                .url(StringUtils.format(ApiUrls.primaryKey, userId))
                .onSuccess(emitter::onSuccess)
                .onError((code, msg) -> emitError(emitter, code, msg))
                .build()
                .execute();
    }

    public static void emitError(SingleEmitter<String> emitter, int code, String msg) {
        emitter.onError(new CodeThrowable(code, msg));
    }

    public static void querySecondary(String userId, SingleEmitter<String> emitter) throws Exception {
        // Same request shape as queryPrimary, on ApiUrls.secondaryKey, but errors go to
        // succeedEmpty. If primary returns "A" and secondary fails with 500, the map holds "A"
        // under primaryKey and "" under secondaryKey.
        RequestManager.getInstance()
                .url(StringUtils.format(ApiUrls.secondaryKey, userId))
                .onSuccess(emitter::onSuccess)
                .onError((code, msg) -> succeedEmpty(emitter, code, msg))
                .build()
                .execute();
    }

    public IMModel() {

    }

    @Override
    public void loadImDetail(String userId, final ApiCallback callback) {
        RequestManager.getInstance()
                .url(StringUtils.format(ApiUrls.imDetailUrl, userId))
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
    public void loadSession(ApiCallback callback) {
        Api.loadSession(callback);
    }

    @Override
    public void sendText(String content, final ApiCallback callback) {
        // Posts to sendTextUrl with the "text" parameter, the same request that
        // CommRecommendModel.sendRecommend builds.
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
    public void queryMessages(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean isLocalQuery, final ListCallback callback) {
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, direction, limit, isLocalQuery)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // Success needs both code 200 and no exception. Any other result,
                        // including a 200 that carries an exception, calls onError() with no
                        // details.
                        if (code == 200 && exception == null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError();
                        }
                    }
                });
    }

    @Override
    public void loadImConfig(final ApiCallback callback) {
        RequestManager.getInstance()
                .url(ApiUrls.imConfigUrl)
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
    public void sendGift(Activity activity, String toUserId, int giftId, int num, ApiCallback callback) {
        // Values are appended without URL encoding. toUserId "123", giftId 5 and num 2 give
        // toUserId=123&giftId=5&number=2, which Api.payGift receives together with the activity.
        StringBuilder params = new StringBuilder("toUserId=").append(toUserId);
        params.append("&giftId=").append(giftId);
        params.append("&number=").append(num);

        Api.payGift(activity, params.toString(), callback);
    }

    @Override
    public Single<Map<String, String>> queryUserProfile(String userId, MapCallback callback) {
        // Returns a Single that requests nothing until subscribed. Subscription happens on the io
        // scheduler and results are observed on the main thread. The callback runs in doOnSuccess
        // or doOnError, and an error still reaches the subscriber after handleFailure runs, so the
        // subscriber needs its own error handler.
        return Single
                .<String, String, Map<String, String>>zip(Single.create(emitter -> queryPrimary(userId, emitter)), Single.create(emitter -> querySecondary(userId, emitter)), (primary, secondary) -> (Map<String, String>) buildParams(primary, secondary))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(params -> callback.onSuccess(params))
                .doOnError(throwable -> handleFailure(callback, throwable));
    }
}
