/*
 * Binds promotion entries to rows with a label and a name. A gift entry, where isCompl is true,
 * gets the fixed label 赠品, and its name text is not set here. Other entries take their label from
 * the discount title and their name from the discount description. These rows have no click
 * handling.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.DisComplBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.widget.RoundTextView;

import java.util.List;

/**
 * 促销活动
 */

public class CuoXiaoAdapter extends SuperAdapter<DisComplBean> {
    public CuoXiaoAdapter(Context context, List<DisComplBean> datas, int layout) {
        super(context, datas, layout);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder, final int position, final DisComplBean bean) {
        RoundTextView rtv_label = holder.getView(R.id.rtv_label);
        TextView tv_name = holder.getView(R.id.tv_name);
        if (bean.isCompl()) {
            rtv_label.setText("赠品");
        } else {
            rtv_label.setText(bean.getDiscountsTitle());
            tv_name.setText(bean.getDiscountsDescribe());
        }
    }
}
