// Stand-in for the shizhefei ViewPagerIndicator library's Indicator: a row of tabs made by an
// IndicatorAdapter, one of them current, with a ScrollBar under it.
package com.shizhefei.view.indicator;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

public interface Indicator {

    /** Colours (or otherwise marks) a tab as selectPercent selected, from 0 to 1. */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }

    /** A tab was tapped. */
    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    abstract class IndicatorAdapter {
        private final List<DataSetObserver> observers = new ArrayList<>();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /** Makes the indicator ask for its tab views again. */
        public void notifyDataSetChanged() {
            for (DataSetObserver observer : observers) {
                observer.onChanged();
            }
        }

        void registerDataSetObserver(DataSetObserver observer) {
            observers.add(observer);
        }

        void unregisterDataSetObserver(DataSetObserver observer) {
            observers.remove(observer);
        }
    }

    void setAdapter(IndicatorAdapter adapter);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    void setScrollBar(ScrollBar scrollBar);

    void setCurrentItem(int item);

    /** Follows the pages while they are dragged or scroll, as ViewPager reports it. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
