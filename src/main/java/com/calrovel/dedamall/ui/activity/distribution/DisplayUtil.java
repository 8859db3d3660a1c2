/*
 * Reads a Context's display metrics for screen width and unit conversion.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.content.Context;

/**
 * 屏幕尺寸与 px/dp 换算
 */
public class DisplayUtil {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * px 转 dp，四舍五入
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value: 75px at density 2.0 gives
        // 37.5 + 0.5, which casts to 38.
        return (int) (pxValue / scale + 0.5f);
    }
}
