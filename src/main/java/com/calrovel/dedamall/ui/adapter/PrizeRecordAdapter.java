/*
 * Shows each prize draw record as one row with the prize name and the time the record was created.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.LuckDrawRecordData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;

import java.util.List;

/**
 * @desc 中奖记录适配器
 */
public class PrizeRecordAdapter extends SuperAdapter<LuckDrawRecordData> {

    public PrizeRecordAdapter(Context context, List<LuckDrawRecordData> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, LuckDrawRecordData itemBean) {
        holder.setText(R.id.tv_label, itemBean.getPrizeName());
        // The creation date goes through Long.valueOf before DateUtils.format with the pattern
        // "yyyy-MM-dd HH:mm", so the row shows minutes but no seconds.
        holder.setText(R.id.tv_time, DateUtils.format(Long.valueOf(itemBean.getCreateDate()), "yyyy-MM-dd HH:mm"));
    }

}
