package com.calrovel.superAdapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 的通用适配器基类：子类在 onCreate 中给出 ViewHolder，在 onBind 中绑定数据。
 * The list passed to the constructor is kept (not copied).
 */
public abstract class BaseSuperAdapter<T, VH extends BaseViewHolder> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    protected IMultiItemViewType<T> mMultiItemViewType;

    /**
     * 构造方法
     *
     * @param context
     * @param items
     * @param layoutResId
     */
    public BaseSuperAdapter(Context context, List<T> items, int layoutResId) {
        this.mContext = context;
        // A null list becomes a new empty list. A non-null list is kept, so later changes to it
        // show after notifyDataSetChanged().
        this.mData = items == null ? new ArrayList<T>() : items;
        this.mLayoutResId = layoutResId;
    }

    /**
     * 构造方法(多布局)
     *
     * @param context
     * @param items
     * @param multiItemViewType
     */
    public BaseSuperAdapter(Context context, List<T> items, IMultiItemViewType<T> multiItemViewType) {
        // mLayoutResId stays 0 here, so onCreate must choose the layout from viewType.
        this.mContext = context;
        this.mData = items == null ? new ArrayList<T>() : items;
        this.mMultiItemViewType = multiItemViewType;
    }

    /**
     * 创建或复用 ViewHolder
     *
     * @param viewType    条目类型（getItemViewType 的结果），多布局时用它选布局
     * @param convertView
     * @param parent
     * @return
     */
    public abstract VH onCreate(int viewType, View convertView, ViewGroup parent);

    /**
     * 绑定条目数据
     *
     * @param viewType
     * @param holder
     * @param layoutPosition
     * @param item
     */
    protected abstract void onBind(int viewType, VH holder, int layoutPosition, T item);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when rows are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView expects every getItemViewType result to lie in 0..getViewTypeCount()-1.
        return mMultiItemViewType != null ? mMultiItemViewType.getViewTypeCount() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mMultiItemViewType != null) {
            return mMultiItemViewType.getItemViewType(position, mData.get(position));
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        // onCreate gets the recycled convertView and should reuse it when it is not null; the view
        // returned is always the holder's item view.
        VH holder = onCreate(viewType, convertView, parent);
        onBind(viewType, holder, position, mData.get(position));
        return holder.getItemView();
    }

    /**
     * 用新数据替换全部数据
     */
    public void replaceAll(List<? extends T> items) {
        // The caller may pass the list the adapter already holds; then only refresh.
        if (items != mData) {
            mData.clear();
            if (items != null) {
                mData.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Unlike the RecyclerView adapter, this notifies even when the list is already empty.
        mData.clear();
        notifyDataSetChanged();
    }
}
