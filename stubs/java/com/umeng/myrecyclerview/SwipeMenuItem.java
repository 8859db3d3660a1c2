// Stand-in for the swipe-menu RecyclerView library's SwipeMenuItem: one button of an item's menu.
package com.umeng.myrecyclerview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class SwipeMenuItem {
    private final Context context;
    private Drawable background;
    private Drawable image;
    private int width;
    private int height;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    /** @param resId a drawable or colour resource */
    public SwipeMenuItem setBackground(int resId) {
        this.background = ContextCompat.getDrawable(context, resId);
        return this;
    }

    public SwipeMenuItem setImage(int resId) {
        this.image = ContextCompat.getDrawable(context, resId);
        return this;
    }

    /** @param width pixels */
    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    /** @param height pixels, or ViewGroup.LayoutParams.MATCH_PARENT for the item's height */
    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    Drawable getBackground() {
        return background;
    }

    Drawable getImage() {
        return image;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }
}
