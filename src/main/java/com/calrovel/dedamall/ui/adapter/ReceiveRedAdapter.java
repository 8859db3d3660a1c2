/*
 * Shows each claimable red packet as its amount in yuan and the date before which it must be
 * claimed.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.RedPackeData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;
import com.calrovel.util.NumberFormat;

import java.util.List;

/**
 * @desc 领取红包数据适配器
 */
public class ReceiveRedAdapter extends SuperAdapter<RedPackeData> {

    public ReceiveRedAdapter(Context context, List<RedPackeData> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, RedPackeData itemBean) {

        holder.setText(R.id.tv_red_price, NumberFormat.dTs(itemBean.getBalance()) + "元");
        // The end time goes through Long.valueOf and is formatted as yyyy.MM.dd, then "号之前领取有效" is
        // appended, so the row shows the day only, not the hour.
        holder.setText(R.id.tv_time, DateUtils.format(Long.valueOf(itemBean.getEndTime()), "yyyy.MM.dd") + "号之前领取有效");
    }
}
