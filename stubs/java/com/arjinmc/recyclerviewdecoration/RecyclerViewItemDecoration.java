// Stand-in for the arjinmc recyclerviewdecoration library's RecyclerViewItemDecoration: draws lines
// of one colour between the items of a vertical list or grid (one line thick, 1dp) and, where
// asked, along the outer top, bottom, left and right edges.
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int thickness;
    private final boolean topVisible;
    private final boolean bottomVisible;
    private final boolean leftVisible;
    private final boolean rightVisible;
    private final Rect offsets = new Rect();

    private RecyclerViewItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        thickness = Math.max(1, Math.round(builder.context.getResources().getDisplayMetrics().density));
        topVisible = builder.gridTopVisible;
        bottomVisible = builder.gridBottomVisible;
        leftVisible = builder.gridLeftVisible;
        rightVisible = builder.gridRightVisible;
    }

    public static class Builder {
        private final Context context;
        private int color = Color.LTGRAY;
        private boolean gridTopVisible;
        private boolean gridBottomVisible;
        private boolean gridLeftVisible;
        private boolean gridRightVisible;

        public Builder(Context context) {
            this.context = context;
        }

        /** @param color a colour such as "#F5F5F5" */
        public Builder color(String color) {
            this.color = Color.parseColor(color);
            return this;
        }

        public Builder gridTopVisible(boolean visible) {
            this.gridTopVisible = visible;
            return this;
        }

        public Builder gridBottomVisible(boolean visible) {
            this.gridBottomVisible = visible;
            return this;
        }

        public Builder gridLeftVisible(boolean visible) {
            this.gridLeftVisible = visible;
            return this;
        }

        public Builder gridRightVisible(boolean visible) {
            this.gridRightVisible = visible;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(this);
        }
    }

    /** Where lines go around the item at this adapter position (a vertical list is one column). */
    private void computeOffsets(Rect out, int position, RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int column = position % spanCount;
        int row = position / spanCount;
        int lastRow = (count - 1) / spanCount;
        out.set(column == 0 && leftVisible ? thickness : 0,
                row == 0 && topVisible ? thickness : 0,
                column < spanCount - 1 || rightVisible ? thickness : 0,
                row < lastRow || bottomVisible ? thickness : 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        computeOffsets(outRect, position, parent);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            computeOffsets(offsets, position, parent);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            c.drawRect(left - offsets.left, top - offsets.top, right + offsets.right, top, paint);
            c.drawRect(left - offsets.left, bottom, right + offsets.right, bottom + offsets.bottom, paint);
            c.drawRect(left - offsets.left, top, left, bottom, paint);
            c.drawRect(right, top, right + offsets.right, bottom, paint);
        }
    }
}
