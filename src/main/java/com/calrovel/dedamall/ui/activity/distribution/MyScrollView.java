/*
 * A ScrollView subclass whose three constructors only pass through, so it can be created in code
 * or inflated from XML.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 分享奖金页面的滚动容器（activity_mine_money 中的 mMyScrollView）
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
