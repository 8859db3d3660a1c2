package com.calrovel.superAdapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * RecyclerView 的通用适配器：单布局或多布局（IMultiItemViewType），子类只需实现 onBind。
 * The adapter keeps the list passed to the constructor (not a copy), so a caller that changes
 * that list and calls notifyDataSetChanged() sees its change.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    protected IMultiItemViewType<T> mMultiItemViewType;
    private OnItemClickListener mOnItemClickListener;

    /**
     * 构造方法
     *
     * @param context
     * @param items
     * @param layoutResId
     */
    public SuperAdapter(Context context, List<T> items, int layoutResId) {
        this.mContext = context;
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
    public SuperAdapter(Context context, List<T> items, IMultiItemViewType<T> multiItemViewType) {
        // mLayoutResId stays 0 here, and onCreateViewHolder uses getLayoutId instead.
        this.mContext = context;
        this.mData = items == null ? new ArrayList<T>() : items;
        this.mMultiItemViewType = multiItemViewType;
    }

    /**
     * 绑定条目数据
     *
     * @param viewType       条目类型（单布局时为 0）
     * @param holder
     * @param layoutPosition 条目位置，即 getAllData() 中的下标
     * @param item
     */
    public abstract void onBind(int viewType, BaseViewHolder holder, int layoutPosition, T item);

    @Override
    public int getItemViewType(int position) {
        if (mMultiItemViewType != null) {
            // Every viewType returned here must be one that getLayoutId can map to a layout.
            return mMultiItemViewType.getItemViewType(position, mData.get(position));
        }
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mMultiItemViewType != null ? mMultiItemViewType.getLayoutId(viewType) : mLayoutResId;
        View itemView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        // The click listener is attached only while binding, so a listener set after rows are
        // bound reaches them only when they are bound again.
        if (mOnItemClickListener != null) {
            // The position is read at click time, so a row moved by remove() reports where it is
            // now.
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION while the row is being removed or a data change is still pending
                // layout; such clicks are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, viewType, adapterPosition);
                }
            });
        }
        // The position is the one at bind time and goes stale after remove() until the row is
        // rebound.
        onBind(viewType, holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 获取全部数据（即适配器持有的列表本身）
     */
    public List<T> getAllData() {
        // This is the held list itself; changes made to it need a notify call before the list
        // shows them.
        return mData;
    }

    /**
     * 在末尾追加数据
     */
    public void addAll(List<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Read before addAll so the range starts at the old size. For example, 10 items plus 5
        // gives notifyItemRangeInserted(10, 5).
        int start = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * 用新数据替换全部数据
     */
    public void replaceAll(List<? extends T> items) {
        // Callers often pass back the very list the adapter holds; clearing it first would lose
        // the data, so that case only refreshes.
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
        int size = mData.size();
        // Nothing to remove, so no notification is sent.
        if (size == 0) {
            return;
        }
        mData.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * 删除指定位置的条目
     */
    public void remove(int position) {
        // A position out of range throws IndexOutOfBoundsException before any notification. For
        // example, remove(2) from 6 rows leaves 5 and rebinds rows 2 to 4.
        mData.remove(position);
        notifyItemRemoved(position);
        // The rows after it are rebound, so positions captured in onBind match the data again.
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 防抖点击：500 毫秒内只响应第一次点击
     */
    public Observable<Void> eventClick(View view) {
        // Passes the first click and drops the rest for 500 ms. RxView.clicks sets the view's
        // click listener when subscribed, which replaces any listener set on it before.
        return RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int viewType, int position);
    }
}
