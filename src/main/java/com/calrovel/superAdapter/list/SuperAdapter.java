/*
 * Supplies the view holders for a list adapter built on BaseSuperAdapter, in either single-layout
 * or multi-layout mode. The constructor chosen decides the mode: one passes a fixed layout id, the
 * other an IMultiItemViewType. onCreate then asks BaseViewHolder for a holder for the row with the
 * layout that mode gives.
 */
package com.calrovel.superAdapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class SuperAdapter<T> extends BaseSuperAdapter<T, BaseViewHolder> {

    /**
     * 构造方法
     *
     * @param context
     * @param mData
     * @param layoutResId
     */
    public SuperAdapter(Context context, List<T> mData, int layoutResId) {
        super(context, mData, layoutResId);
    }

    /**
     * 构造方法(多布局)
     * @param context
     * @param mData
     * @param mMultiItemViewType
     */
    public SuperAdapter(Context context, List<T> mData, IMultiItemViewType<T> mMultiItemViewType) {
        super(context, mData, mMultiItemViewType);
    }

    /**
     * Decides the layout per call: when a multi-type helper is set it wins, otherwise the single
     * layout id from the first constructor is used.
     */
    @Override
    public BaseViewHolder onCreate(int position, View convertView, ViewGroup parent) {
        if (mMultiItemViewType != null) {
            //多条目布局中根据当前需要布局的类型适配对应的布局
            return BaseViewHolder.get(mContext, convertView, parent, mMultiItemViewType.getLayoutId(position));
        } else {
            return BaseViewHolder.get(mContext, convertView, parent, mLayoutResId);
        }
    }
}
