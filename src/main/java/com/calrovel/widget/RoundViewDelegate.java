package com.calrovel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background of the round views: a rounded rectangle with fill and stroke, and an optional
 * pressed fill. Every setter rebuilds the background of the view it belongs to.
 * <p>
 * In layouts the look comes from the app attributes rv_backgroundColor, rv_backgroundPressColor,
 * rv_cornerRadius, rv_strokeWidth and rv_strokeColor; they are looked up by name, so they only
 * need to be declared as attrs in res/values.
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor = Color.TRANSPARENT;
    private int backgroundPressColor;
    private boolean hasPressColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) {
            return;
        }
        boolean found = false;
        TypedArray a = obtain(context, attrs, "rv_backgroundColor");
        if (a != null) {
            backgroundColor = a.getColor(0, backgroundColor);
            a.recycle();
            found = true;
        }
        a = obtain(context, attrs, "rv_backgroundPressColor");
        if (a != null) {
            backgroundPressColor = a.getColor(0, 0);
            hasPressColor = true;
            a.recycle();
            found = true;
        }
        a = obtain(context, attrs, "rv_cornerRadius");
        if (a != null) {
            cornerRadius = a.getDimensionPixelSize(0, 0);
            a.recycle();
            found = true;
        }
        a = obtain(context, attrs, "rv_strokeWidth");
        if (a != null) {
            strokeWidth = a.getDimensionPixelSize(0, 0);
            a.recycle();
            found = true;
        }
        a = obtain(context, attrs, "rv_strokeColor");
        if (a != null) {
            strokeColor = a.getColor(0, strokeColor);
            a.recycle();
            found = true;
        }
        // Views that set none of the attributes keep the android:background of the layout.
        if (found) {
            setBgSelector();
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        this.hasPressColor = true;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    private void setBgSelector() {
        StateListDrawable bg = new StateListDrawable();
        if (hasPressColor) {
            bg.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor));
        }
        bg.addState(new int[]{}, shape(backgroundColor));
        view.setBackground(bg);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        // GradientDrawable clamps the radius to half the shorter side, so a large radius gives
        // a pill shape.
        gd.setCornerRadius(cornerRadius);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }

    /**
     * Reads one app attribute of the layout tag, or null when it is not declared or not set.
     */
    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }
}
