/*
 * Builds a state-dependent background: the dark_color drawable by default, and the white_color
 * drawable when the view is focused, selected while enabled, or pressed.
 */
package com.calrovel.dedamall.ui.activity.distribution.password;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.calrovel.dedamall.R;

/**
 * Description: UI相关的工具类.
 */
public class Utils {

    /**
     * 获取高亮和高亮点击背景
     */
    public static StateListDrawable getStateListDrawable(Context context) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        final Drawable drawabl_normal = context.getResources().getDrawable(R.drawable.dark_color);

        final Drawable drawabl_pressed = context.getResources().getDrawable(
                R.drawable.white_color);
        final Drawable drawabl_select = context.getResources().getDrawable(
                R.drawable.white_color);

        // StateListDrawable uses the first entry whose states are all present on the view, so
        // order matters; for example, a pressed, enabled, unfocused view fails the three focused
        // or selected entries and matches the pressed one, which gives white.
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled,
                        android.R.attr.state_focused}, drawabl_select);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected,
                android.R.attr.state_enabled}, drawabl_pressed);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused},
                drawabl_select);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                drawabl_pressed);
        // An empty state set matches any state, so it must stay last as the fallback; if it were
        // added earlier, it would hide every entry after it.
        stateListDrawable.addState(new int[]{}, drawabl_normal);
        return stateListDrawable;
    }

}
