package com.calrovel.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * A full-width popup showing the given layout; when shown, the panel with the given id slides
 * up from the bottom over the given time (ms). The caller sets the height and finds the views
 * through {@link #getContentView()}.
 */
public class UploadPopupwindow extends PopupWindow {

    private final View panel;
    private final int duration;

    public UploadPopupwindow(Activity activity, int layoutId, int panelId, int duration) {
        super(LayoutInflater.from(activity).inflate(layoutId, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This is null when the layout has no view with this id, and the popup then shows without
        // sliding.
        this.panel = getContentView().findViewById(panelId);
        this.duration = duration;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (panel != null) {
            // The panel starts one panel height below its place (y goes from 1 to 0 of its own
            // height) and ends in place; x does not move.
            Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(duration);
            panel.startAnimation(in);
        }
    }
}
