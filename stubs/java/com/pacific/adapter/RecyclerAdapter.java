// Stand-in for the pacific adapter library's RecyclerAdapter: a RecyclerView adapter over its own
// copy of a list, inflating one item layout and filling it in convert.
package com.pacific.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapterHelper> {
    private final LayoutInflater inflater;
    private final int layoutResId;
    private final List<T> data;

    public RecyclerAdapter(Context context, int layoutResId, List<T> data) {
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
    }

    protected abstract void convert(RecyclerAdapterHelper helper, T item);

    public void addAll(List<T> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public RecyclerAdapterHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerAdapterHelper(inflater.inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerAdapterHelper holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
