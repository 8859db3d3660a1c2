// Stand-in for the arjinmc recyclerviewdecoration library's RecyclerViewSpaceItemDecoration:
// leaves empty space between the items of a vertical list or grid (marginHorizontal between
// columns, marginVertical between rows), none at the outer edges.
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int marginHorizontal;
    private final int marginVertical;

    private RecyclerViewSpaceItemDecoration(Builder builder) {
        marginHorizontal = builder.marginHorizontal;
        marginVertical = builder.marginVertical;
    }

    public static class Builder {
        private int marginHorizontal;
        private int marginVertical;

        public Builder(Context context) {
        }

        /** @param margin pixels between two columns */
        public Builder marginHorizontal(int margin) {
            this.marginHorizontal = margin;
            return this;
        }

        /** @param margin pixels between two rows */
        public Builder marginVertical(int margin) {
            this.marginVertical = margin;
            return this;
        }

        public RecyclerViewSpaceItemDecoration create() {
            return new RecyclerViewSpaceItemDecoration(this);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int column = position % spanCount;
        // Each column gives up the same width, so the cells stay equal.
        outRect.left = column * marginHorizontal / spanCount;
        outRect.right = marginHorizontal - (column + 1) * marginHorizontal / spanCount;
        outRect.top = position >= spanCount ? marginVertical : 0;
        outRect.bottom = 0;
    }
}
