package com.calrovel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical timeline: the children are stacked, and a line with one dot per child runs down the
 * left edge. The first child's dot is highlighted as the latest step.
 */
public class UnderLineLinearLayout extends LinearLayout {

    private static final int LINE_COLOR = 0xFFE0E0E0;
    private static final int DOT_COLOR = 0xFFCCCCCC;
    private static final int FIRST_DOT_COLOR = 0xFF01994B;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int gutter;

    public UnderLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        gutter = (int) (30 * density);
        setOrientation(VERTICAL);
        // A LinearLayout skips onDraw unless this is cleared, and then no line or dots would
        // appear.
        setWillNotDraw(false);
        // The line and dots are drawn in the left padding, so it is at least the gutter wide.
        if (getPaddingLeft() < gutter) {
            setPadding(gutter, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        // This also keeps getChildAt(count - 1) from running past the end.
        if (count == 0) {
            return;
        }
        // The line runs down the middle of the left padding, e.g. 90px of padding puts it at x =
        // 45.
        float x = getPaddingLeft() / 2f;
        // The line spans the first to the last child even when these are GONE; only the dots skip
        // GONE children.
        float firstY = dotY(getChildAt(0));
        float lastY = dotY(getChildAt(count - 1));
        paint.setColor(LINE_COLOR);
        paint.setStrokeWidth(density);
        canvas.drawLine(x, firstY, x, lastY, paint);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            paint.setColor(i == 0 ? FIRST_DOT_COLOR : DOT_COLOR);
            // The radius is 6dp for the first dot and 4dp for the rest, i.e. 12px and 8px at
            // density 2.
            canvas.drawCircle(x, dotY(child), (i == 0 ? 6 : 4) * density, paint);
        }
    }

    /**
     * The dot sits beside the first text line of the row.
     */
    private float dotY(View child) {
        // Example: a top of 100px, top padding of 8px and density 2 give 100 + 8 + 20 = 128px.
        return child.getTop() + child.getPaddingTop() + 10 * density;
    }
}
