// Stand-in for the shizhefei ViewPagerIndicator library's FixedIndicatorView: the tabs share the
// width equally. A tap on a tab is reported to the OnItemSelectedListener; the current tab (and,
// while the pages scroll, the two tabs between which they are) is passed to the
// OnTransitionListener with how selected it is, and the ScrollBar is drawn under it.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class FixedIndicatorView extends LinearLayout implements Indicator {
    private IndicatorAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private OnTransitionListener onTransitionListener;
    private ScrollBar scrollBar;
    private int selected;
    private int scrollPosition;
    private float scrollOffset;
    /** Tabs keep their own width and share only the space left (set inside a scroll view). */
    boolean wrapTabs;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateTabs();
        }
    };

    private final OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = indexOfChild(v);
            int preSelect = selected;
            setCurrentItem(position);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(v, position, preSelect);
            }
        }
    };

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataSetObserver);
        updateTabs();
    }

    /** Asks the adapter for each tab, handing it the tab view already there to reuse. */
    private void updateTabs() {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View tab = adapter.getView(i, old, this);
            if (tab != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(tab, i, new LayoutParams(wrapTabs ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.MATCH_PARENT, 1));
            }
            tab.setOnClickListener(tabClickListener);
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        if (selected >= count) {
            selected = Math.max(0, count - 1);
        }
        scrollPosition = selected;
        scrollOffset = 0;
        applyTransition();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.onTransitionListener = listener;
        applyTransition();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setCurrentItem(int item) {
        selected = item;
        scrollPosition = item;
        scrollOffset = 0;
        applyTransition();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        applyTransition();
    }

    private void applyTransition() {
        for (int i = 0; i < getChildCount(); i++) {
            float percent = 0;
            if (i == scrollPosition) {
                percent = 1 - scrollOffset;
            } else if (i == scrollPosition + 1) {
                percent = scrollOffset;
            }
            View tab = getChildAt(i);
            tab.setSelected(percent > 0.5f);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(tab, i, percent);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (scrollBar == null || count == 0) {
            return;
        }
        View current = getChildAt(Math.min(scrollPosition, count - 1));
        float left = current.getLeft();
        float right = current.getRight();
        if (scrollOffset > 0 && scrollPosition + 1 < count) {
            View next = getChildAt(scrollPosition + 1);
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        scrollBar.draw(canvas, (int) left, (int) right, getHeight());
    }
}
