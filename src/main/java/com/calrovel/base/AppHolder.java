/*
 * Holds the Application in a static field so code without a Context can reach it; BaseApp.onCreate
 * calls init before anything else.
 */
package com.calrovel.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * 全局的 Application，由 BaseApp 启动时设置。
 */
public class AppHolder {

    private static Application sApp;

    static void init(Application app) {
        sApp = app;
    }

    public static Application app() {
        return sApp;
    }

    public static boolean isDebug() {
        // Reads the manifest's debuggable flag, so it must only run after init has set sApp.
        return (sApp.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
