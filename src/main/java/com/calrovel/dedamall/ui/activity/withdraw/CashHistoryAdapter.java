/*
 * Fills one withdrawal history row per CashHistoryData item with its time, remark as pay type,
 * amount and status label. The status string picks both the label and the colours: "1" is pending
 * in dark grey, "2" is success in green, and "3" is rejected in light grey, which also greys the
 * pay type.
 */
package com.calrovel.dedamall.ui.activity.withdraw;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.CashHistoryData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.List;

public class CashHistoryAdapter extends SuperAdapter<CashHistoryData> {

    int failTextColor = Color.parseColor("#979797");
    int successTextColor = Color.parseColor("#01994B");
    int normalTextColor = Color.parseColor("#343434");

    public CashHistoryAdapter(Context context, List<CashHistoryData> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, CashHistoryData item) {
        TextView tv_paytype = holder.getView(R.id.tv_paytype);
        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_money = holder.getView(R.id.tv_money);

        holder.setText(R.id.tv_time, item.getCreateTimeStr());
        String status_text = "";

        String status = item.getStatus();
        // The pay type colour is reset on every bind, because a recycled row may still carry the
        // grey set for a rejected item.
        tv_paytype.setTextColor(normalTextColor);

        // Any other status, null included, leaves the label empty and keeps whatever status and
        // money colours the recycled row had.
        if ("1".equals(status)) {
            status_text = "申请中";
            tv_status.setTextColor(normalTextColor);
            tv_money.setTextColor(normalTextColor);
        } else if ("2".equals(status)) {
            status_text = "成功";
            tv_status.setTextColor(successTextColor);
            tv_money.setTextColor(successTextColor);
        } else if ("3".equals(status)) {
            status_text = "驳回";
            tv_status.setTextColor(failTextColor);
            tv_money.setTextColor(failTextColor);
            tv_paytype.setTextColor(failTextColor);
        }
        tv_status.setText(status_text);
        tv_paytype.setText(item.getRemark());
        // The amount is prefixed with a minus sign, so an amount of 50 shows as "-50".
        tv_money.setText("-" + item.getAmount());
    }
}
