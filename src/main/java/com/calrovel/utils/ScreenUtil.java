package com.calrovel.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕尺寸相关工具
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * 把 view 设为屏幕宽度，高度按 宽:高 = widthRatio:heightRatio 计算，
     * 例如 1:1 时为正方形，16:9 时高为宽的 9/16。
     * The view must already have layout params (it is in a layout).
     */
    public static void setWidthHeightWithRatio(View view, Context context, int widthRatio, int heightRatio) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth * heightRatio / widthRatio;
        view.setLayoutParams(params);
    }
}
