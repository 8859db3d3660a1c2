package com.calrovel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows of equal-width cells (search tags, spec choices). The cell is
 * as wide as the widest child needs, as many cells as fit go in a row, and the cells are then
 * widened so each row fills the width.
 */
public class AvgFlowLayout extends ViewGroup {

    private final int spacing;
    private int columns = 1;
    private int cellWidth;

    public AvgFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                getPaddingTop() + getPaddingBottom(), LayoutParams.WRAP_CONTENT);

        // The widest child decides the cell width.
        int widest = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST), childHeightSpec);
            widest = Math.max(widest, child.getMeasuredWidth());
        }
        columns = Math.max(1, (available + spacing) / (widest + spacing));
        cellWidth = Math.max(0, (available - (columns - 1) * spacing) / columns);

        int height = getPaddingTop() + getPaddingBottom();
        int column = 0;
        int rowHeight = 0;
        int rows = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (++column == columns) {
                height += rowHeight;
                rows++;
                column = 0;
                rowHeight = 0;
            }
        }
        if (column > 0) {
            height += rowHeight;
            rows++;
        }
        if (rows > 1) {
            height += (rows - 1) * spacing;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int column = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft() + column * (cellWidth + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (++column == columns) {
                top += rowHeight + spacing;
                column = 0;
                rowHeight = 0;
            }
        }
    }
}
