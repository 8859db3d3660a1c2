/*
 * Draws a vertical logistics timeline in which each trace becomes a row showing its accept time
 * and station. The connector lines and the spot image depend on whether the row is first, last or
 * in between. That is decided by comparing the bound position against a count taken once in the
 * constructor.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.TracesBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.List;

public class LogisticsListAdapter extends SuperAdapter<TracesBean> {
    /**
     * Item count taken from the list at construction and used only to detect the last row.
     */
    int size;

    public LogisticsListAdapter(Context context, List<TracesBean> items, int layoutResId) {
        super(context, items, layoutResId);
        size = items.size();
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, TracesBean item) {
        TextView iv_line1_left = (TextView) holder.getView(R.id.iv_line1_left);
        TextView iv_line2_left = (TextView) holder.getView(R.id.iv_line2_left);
        ImageView iv_logistics_spot = (ImageView) holder.getView(R.id.iv_logistics_spot);
        // The first row hides the upper line and uses the green spot, the last row hides the lower
        // line, and middle rows show both lines with the grey spot. With three traces, position 0
        // is first, 1 is middle and 2 is last. With a single trace, position 0 takes the first
        // branch.
        if (position == 0) {
            iv_line1_left.setVisibility(View.GONE);
            iv_line2_left.setVisibility(View.VISIBLE);
            iv_logistics_spot.setImageResource(R.mipmap.ic_logistics_spot_green);
        } else if (position == size - 1) {
            iv_line1_left.setVisibility(View.VISIBLE);
            iv_line2_left.setVisibility(View.GONE);
        } else {
            iv_line1_left.setVisibility(View.VISIBLE);
            iv_line2_left.setVisibility(View.VISIBLE);
            iv_logistics_spot.setImageResource(R.mipmap.ic_logistics_spot_grey);
        }

        holder.setText(R.id.tv_logistics_time, item.getAcceptTime());
        holder.setText(R.id.tv_logistics_info, item.getAcceptStation());
    }
}
