/*
 * Writes log lines under one fixed tag, but only while isDebug() holds, which is whenever
 * AppHolder reports a debug build or no Application is set yet.
 */
package com.calrovel.util;

import android.util.Log;

import com.calrovel.base.AppHolder;

/**
 * 日志工具：只在可调试的包中输出
 */
public class L {

    private static final String TAG = "dedamall";

    private L() {
    }

    private static boolean isDebug() {
        // Before the Application is set (AppHolder.app() == null) logs are written.
        return AppHolder.app() == null || AppHolder.isDebug();
    }

    public static void d(String msg) {
        if (isDebug()) {
            // String.valueOf turns a null msg into the text null instead of passing null to Log.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (isDebug()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        if (isDebug()) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isDebug()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
