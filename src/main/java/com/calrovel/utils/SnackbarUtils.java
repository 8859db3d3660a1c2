package com.calrovel.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calrovel.dedamall.R;

/**
 * 链式设置样式的 Snackbar，例如
 * SnackbarUtils.Short(view, "无更多选项").backColor(color).radius(24).alpha(0.6f)
 * .gravityFrameLayout(Gravity.CENTER).messageCenter().show();
 */
public class SnackbarUtils {

    private final Snackbar snackbar;

    private SnackbarUtils(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * 短时间显示的 Snackbar
     */
    public static SnackbarUtils Short(View view, String message) {
        return new SnackbarUtils(Snackbar.make(view, message, Snackbar.LENGTH_SHORT));
    }

    /**
     * 背景颜色
     */
    public SnackbarUtils backColor(int color) {
        getBackground().setColor(color);
        return this;
    }

    /**
     * 背景圆角（px）
     */
    public SnackbarUtils radius(int radius) {
        getBackground().setCornerRadius(radius);
        return this;
    }

    /**
     * 背景透明度，0（全透明）到 1（不透明）；文字不受影响
     */
    public SnackbarUtils alpha(float alpha) {
        getBackground().setAlpha((int) (alpha * 255));
        return this;
    }

    /**
     * Snackbar 在 FrameLayout 父布局中的位置，例如 Gravity.CENTER
     */
    public SnackbarUtils gravityFrameLayout(int gravity) {
        View view = snackbar.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a FrameLayout parent takes a gravity this way; inside a CoordinatorLayout the
        // position is left as it is.
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            view.setLayoutParams(params);
        }
        return this;
    }

    /**
     * 文字居中
     */
    public SnackbarUtils messageCenter() {
        TextView message = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        message.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        message.setGravity(Gravity.CENTER);
        return this;
    }

    public void show() {
        snackbar.show();
    }

    /**
     * The background becomes a GradientDrawable (starting from the current colour) so that
     * colour, corners and alpha can be set on it.
     */
    private GradientDrawable getBackground() {
        View view = snackbar.getView();
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            // mutate() so the drawable shared with other snackbars is not changed.
            return (GradientDrawable) background.mutate();
        }
        GradientDrawable drawable = new GradientDrawable();
        if (background instanceof ColorDrawable) {
            drawable.setColor(((ColorDrawable) background).getColor());
        }
        view.setBackground(drawable);
        return drawable;
    }
}
