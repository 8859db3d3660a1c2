/*
 * Tells whether a process with a given name appears among those the ActivityManager reports as
 * running.
 */
package com.calrovel.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 应用相关工具
 */
public class ApkUtils {

    private ApkUtils() {
    }

    /**
     * 判断应用进程是否还在运行
     *
     * @param context
     * @param packageName 包名（即主进程名）
     * @return
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // No list is treated as not running.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only an exact name match counts, so a process named as the package plus a colon
            // suffix does not.
            if (process.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
