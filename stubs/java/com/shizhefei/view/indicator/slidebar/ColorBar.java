// Stand-in for the shizhefei ViewPagerIndicator library's ColorBar: a line of one colour at the
// bottom of the indicator, centred under the current tab, as wide as the tab unless a width is set.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorBar implements ScrollBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private int width;

    /** @param height the line's height in pixels */
    public ColorBar(Context context, int color, int height) {
        this.height = height;
        paint.setColor(color);
    }

    /** @param width the line's width in pixels */
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void draw(Canvas canvas, int left, int right, int viewHeight) {
        int w = width > 0 ? width : right - left;
        float centre = (left + right) / 2f;
        canvas.drawRect(centre - w / 2f, viewHeight - height, centre + w / 2f, viewHeight, paint);
    }
}
