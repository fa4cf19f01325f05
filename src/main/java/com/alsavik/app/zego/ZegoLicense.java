/*
 * App ID and sign read by ZegoEffectsUtils.getEngine, plus a backend API address.
 */
package com.alsavik.app.zego;

public class ZegoLicense {
    public static final long APP_ID = 0L;
    public static final String APP_SIGN = "YOUR_APP_SIGN";

    public static final String BACKEND_API_URL = "https://aieffects-api.zego.im";
}
