// Stand-in for the gyf ImmersionBar library: sets the activity's status bar (transparent with the
// content under it, or a colour), how the content fits the system bars and the keyboard mode.
// Settings are gathered by the chain and applied to the window by init().
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity activity;
    private boolean transparentStatusBar;
    private int statusBarColorRes;
    private boolean fullScreen;
    private boolean fixMarginAtBottom;
    private boolean keyboardEnable;
    private boolean fitsSystemWindows;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * This stub makes a new instance on every call; the library keeps one per activity until
     * destroy().
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar reset() {
        transparentStatusBar = false;
        statusBarColorRes = 0;
        fullScreen = false;
        fixMarginAtBottom = false;
        keyboardEnable = false;
        fitsSystemWindows = false;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        transparentStatusBar = true;
        return this;
    }

    /** @param colorRes a colour resource id */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        transparentStatusBar = false;
        return this;
    }

    /** Lays the content under a transparent navigation bar too (unless fixMarginAtBottom). */
    public ImmersionBar fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /** Keeps the content clear of the navigation bar. */
    public ImmersionBar fixMarginAtBottom(boolean fix) {
        this.fixMarginAtBottom = fix;
        return this;
    }

    /** Resizes the content when the soft keyboard shows. */
    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    /** Pads the content below the status bar. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparentStatusBar) {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (statusBarColorRes != 0) {
            window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColorRes));
        }
        if (fullScreen) {
            window.setNavigationBarColor(Color.TRANSPARENT);
            if (!fixMarginAtBottom) {
                ui |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        }
        window.getDecorView().setSystemUiVisibility(ui);
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fitsSystemWindows);
            root.requestApplyInsets();
        }
    }

    /** Nothing is held for the activity, so there is nothing to release. */
    public void destroy() {
    }
}
