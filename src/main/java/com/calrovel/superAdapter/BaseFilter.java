/*
 * Base for an Android Filter that keeps its own copy of the source list and hands matching to the
 * subclass with a lowercased keyword. performFiltering runs on the Filter's worker thread;
 * publishResults stays abstract from Filter, so subclasses must also implement it to show the
 * results.
 */
package com.calrovel.superAdapter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFilter<T> extends Filter {
    /**
     * 原始数据（所有数据，过滤前的数据）
     */
    private List<T> mUnfilteredData;

    public BaseFilter(List<T> unfilteredData) {
        // Copies the list, so later edits to the caller's list do not change what is filtered; a
        // null list throws here.
        this.mUnfilteredData = new ArrayList<>(unfilteredData);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

        FilterResults results = new FilterResults();

        // For a null or empty constraint the results stay at their defaults (values null, count
        // 0).
        if (!TextUtils.isEmpty(constraint)) {

            // Lowercased, e.g. "AbC" becomes "abc", so onFilterData must compare against
            // lowercased item text to match regardless of case.
            String prefixString = constraint.toString().toLowerCase();//过滤关键字

            List<T> filtered = onFilterData(prefixString, mUnfilteredData);//由子类进行过滤

            results.values = filtered;
            results.count = filtered.size();
        }

        return results;
    }

    /**
     * 设置原始数据，用于多次过滤
     *
     * @param list
     */
    public void setUnfilteredData(List<T> list) {
        // Replaces the copy used by later filter calls, again copying so the caller's list stays
        // separate.
        this.mUnfilteredData = new ArrayList<>(list);
    }

    /**
     * 过滤数据具体实现
     *
     * @param prefix 关键字
     * @param data   要过滤的对象
     * @return 过滤后的数据
     */
    public abstract List<T> onFilterData(String prefix, List<T> data);

}
