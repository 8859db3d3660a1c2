package com.calrovel.manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 可以放在 ScrollView 中的网格布局：高度为全部条目的高度。
 * With auto-measure on and a wrap_content RecyclerView, a parent that measures it with an
 * unspecified height (ScrollView, or a row of another list) gets every row laid out and
 * measured, so no item is cut off.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        // This is turned on after super. Orientation and reverseLayout are passed through
        // unchanged.
        setAutoMeasureEnabled(true);
    }
}
