/*
 * Inflates or reuses a ListView row and caches the child views found in it: get() either inflates
 * a new row and tags it with a fresh holder, or reads the holder back from a recycled row's tag.
 */
package com.calrovel.superAdapter.list;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * ListView 的通用 ViewHolder，保存在条目 View 的 tag 中，缓存查找过的控件
 */
public class BaseViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mItemView;

    private BaseViewHolder(View itemView) {
        this.mItemView = itemView;
        // Storing the holder as the tag is what lets get() recover it when ListView hands the row
        // back as convertView.
        itemView.setTag(this);
    }

    /**
     * 复用 convertView 中的 ViewHolder，没有时加载布局新建
     *
     * @param context
     * @param convertView
     * @param parent
     * @param layoutId
     * @return
     */
    public static BaseViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new BaseViewHolder(itemView);
        }
        // Assumes every recycled row came from this class; a row tagged with anything else makes
        // this cast throw.
        return (BaseViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // A missing id is stored as null and so is looked up again on the next call.
        if (view == null) {
            view = mItemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public View getItemView() {
        return mItemView;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
