/*
 * Application that holds a process-wide context and the snapshot permission flag, which is cached
 * in allowSnapshot and mirrored to SpUtil under "allow_snapshot".
 */
package com.base.common.base;

import android.app.Application;
import android.content.Context;

import utils.SpUtil;

public class BaseApplication extends Application {
    public static Context appContext;
    public static Boolean allowSnapshot;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAllowSnapshot(boolean allowSnapshot) {
        BaseApplication.allowSnapshot = allowSnapshot;
        SpUtil.putBoolean("allow_snapshot", allowSnapshot);
    }

    public static boolean isAllowSnapshot() {
        // Null means not yet loaded; the first call reads the stored value, defaulting to false.
        if (allowSnapshot == null)
            allowSnapshot = SpUtil.getBoolean("allow_snapshot", false);
        return allowSnapshot;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
