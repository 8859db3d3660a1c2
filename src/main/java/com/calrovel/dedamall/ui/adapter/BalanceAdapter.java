/*
 * Binds balance record rows, each showing a remark, a date, and a signed, colored amount that
 * depends on the record type.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.BalanceInfoData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;
import com.calrovel.util.NumberFormat;

import java.util.List;

public class BalanceAdapter extends SuperAdapter<BalanceInfoData> {

    public BalanceAdapter(Context context, List<BalanceInfoData> listBeen, int layoutResId) {
        super(context, listBeen, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, BalanceInfoData item) {

        holder.setText(R.id.tv_remark, item.getRemark());
        holder.setText(R.id.tv_time, DateUtils.format(item.getCreateTime(), "yyyy-MM-dd"));
        TextView tvMoney = holder.getView(R.id.tv_money);
        int type = item.getType();
        // The amount is formatted once and used by both branches.
        String money = NumberFormat.dTs(item.getAmount());
        // Type 1 shows a green amount prefixed with "+". Any other type, including unexpected
        // values, shows a dark amount prefixed with "-". Both branches set the color, so a
        // recycled row never keeps the previous item's color.
        if (type == 1) {
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.FF01994B));
            tvMoney.setText("+" + money);
        } else {
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.FF333333));
            tvMoney.setText("-" + money);
        }

    }
}
