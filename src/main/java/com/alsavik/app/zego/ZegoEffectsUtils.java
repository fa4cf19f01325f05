/*
 * Hands out the one ZEGO Express engine, creating it on first use. getEngine asks the SDK for an
 * existing engine, and only when that returns null does it build one from the ZegoLicense
 * credentials and the application instance. It then sets 540p video and routes engine events to
 * ZegoRoomCallback's dispatcher. Being synchronized, two callers of this method cannot both reach
 * the creation step.
 */
package com.alsavik.app.zego;

import com.alsavik.app.mvp.application.MyApplication;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

public class ZegoEffectsUtils {
    public static synchronized ZegoExpressEngine getEngine() {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (engine == null) {
            ZegoEngineProfile profile = new ZegoEngineProfile();
            profile.appID = ZegoLicense.APP_ID;
            profile.appSign = ZegoLicense.APP_SIGN;
            profile.scenario = ZegoScenario.GENERAL;
            profile.application = MyApplication.getInstance();
            engine = ZegoExpressEngine.createEngine(profile, null);
            ZegoVideoConfig videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P);
            engine.setVideoConfig(videoConfig);
            // Listeners added later through ZegoRoomCallback.addEventHandler receive events
            // through this single engine-level handler.
            engine.setEventHandler(ZegoRoomCallback.INSTANCE.zegoEventHandler);
        }
        return engine;
    }
}
