/*
 * Converts dp to pixels.
 */
package com.calrovel.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DrawUtil {

    private DrawUtil() {
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dipToPix(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds: 10 dp at density 2.75 is 27.5 + 0.5 = 28.0, giving
        // 28.
        return (int) (dip * density + 0.5f);
    }
}
