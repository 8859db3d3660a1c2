/*
 * Shows icon entries, loading each image with Glide and setting its name. Each row's click reports
 * the entry and its adapter position to the listener registered with setOnItemClick.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.IconListBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.List;

public class IconListAdapter extends SuperAdapter<IconListBean> {

    private OnItemClick onItemClick;

    public IconListAdapter(Context context, List<IconListBean> data, @LayoutRes int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, IconListBean item) {
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getIconPath()).into(ivImg);
        holder.setText(R.id.tv_name,item.getName());
        // The position passed on is the one captured at bind time. The listener field is checked
        // on each click, so no callback happens until one is set.
        eventClick(holder.getItemView()).subscribe(o -> {
            if (onItemClick != null)
                onItemClick.onItemClick(item,position);
        });
    }


    public interface OnItemClick {

        void onItemClick(IconListBean item,int position);
    }

    /**
     * Can be called before or after rows are bound, because clicks read the field when they
     * happen.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
