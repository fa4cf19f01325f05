/*
 * Joins a room on the given engine and schedules a login follow-up. loginRoom logs out first, then
 * logs in with a user id built from the stored user info and applies camera, microphone and
 * speaker settings. It registers the caller's handler with ZegoRoomCallback and starts a
 * five-second timer whose subscription lives in the static field.
 * ZegoRoomCallback.removeEventHandler disposes that timer.
 */
package com.alsavik.app.zego;

import android.content.Context;

import com.alsavik.app.mvp.application.MyApplication;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import manager.RoomManager;

import io.reactivex.functions.Consumer;

import rx.RxUtils;

public class ZegoEngineUtils {

    /**
     * Latest login timer subscription: loginRoom replaces it, and
     * ZegoRoomCallback.removeEventHandler disposes it and resets it to null.
     */
    public static Disposable disposable;

    public static void loginRoom(Context context, ZegoExpressEngine engine, String roomID, String token,
                                 boolean enableCamera, IZegoEventHandler eventHandler) {
        ZegoUser user = new ZegoUser("eve" + MyApplication.getUserInfo().getId());
        ZegoRoomConfig roomConfig = new ZegoRoomConfig();
        roomConfig.isUserStatusNotify = true;
        roomConfig.token = token;
        // Logging out first means calling again with a different roomID leaves the earlier room
        // before joining the new one.
        engine.logoutRoom();
        engine.loginRoom(roomID, user, roomConfig);
        engine.enableCamera(enableCamera);
        engine.muteMicrophone(false);
        engine.muteSpeaker(false);
        engine.useFrontCamera(true);

        // The set keeps one entry per handler, so logging in twice with the same handler registers
        // it once.
        ZegoRoomCallback.INSTANCE.addEventHandler(eventHandler);


        // Kept static so removeEventHandler can dispose it; a new login disposes and replaces the
        // stored one.
        if (disposable != null) {
            disposable.dispose();
        }
        // Observable.timer emits once after five seconds, so RoomManager.INSTANCE.onLoginTimer
        // runs once per login unless the subscription is disposed first.
        disposable = Observable.timer(5, TimeUnit.SECONDS).take(Integer.MAX_VALUE).compose(RxUtils.applySchedulers()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                RoomManager.INSTANCE.onLoginTimer();
            }
        });
    }
}
