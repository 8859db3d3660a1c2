/*
 * Lists points-detail rows, each showing a remark, a creation date formatted as yyyy-MM-dd, and a
 * quantity. The quantity's colour depends on the record type.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.IntegralDetailsData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;

import java.util.List;

public class IntegralAdapter extends SuperAdapter<IntegralDetailsData> {



    public IntegralAdapter(Context context, List<IntegralDetailsData> data, @LayoutRes int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, IntegralDetailsData item) {

        holder.setText(R.id.tv_remark,item.getRemark());
        // createTime goes through Long.valueOf before DateUtils.format, so it has to be a
        // millisecond-style numeric value.
        holder.setText(R.id.tv_time, DateUtils.format(Long.valueOf(item.getCreateTime()),"yyyy-MM-dd"));
        TextView tvMoney = (TextView)holder.getView(R.id.tv_money);
        // Type 1 uses the FF01994B colour, and every other type shares FF333333. The quantity text
        // is built the same way in both cases, with no sign added.
        if(item.getType()==1){
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.FF01994B));
            tvMoney.setText(""+item.getQuantity());
        }else {
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.FF333333));
            tvMoney.setText(""+item.getQuantity());
        }
    }

}
