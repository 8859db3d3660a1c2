package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.view.View;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.ProgressBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;

import java.util.List;

public class BookingProgressAdapter extends SuperAdapter<ProgressBean> {

    public BookingProgressAdapter(Context context, List<ProgressBean> listBeen, int layoutResId) {
        super(context, listBeen, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, ProgressBean item) {

        // Only the first step hides its top connector and is drawn with the green spot and green
        // time; the others are set back to the grey look, since a row may be rebound.
        if (position == 0) {
            holder.setVisibility(R.id.view_top, View.INVISIBLE);
            holder.setImageResource(R.id.iv_circle, R.mipmap.ic_logistics_spot_green);
            holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.FF01994B));
        } else {
            holder.setVisibility(R.id.view_top, View.VISIBLE);
            holder.setImageResource(R.id.iv_circle, R.mipmap.ic_logistics_spot_grey);
            holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.FF999999));
        }

        // Time is shown as date only, so several steps on the same day show the same text.
        holder.setText(R.id.tv_time, DateUtils.format(item.getTime(), "yyyy-MM-dd"));

        holder.setText(R.id.tv_content, item.getContent());

    }
}
