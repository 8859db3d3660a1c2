/*
 * Shows a coupon list passed in the arguments as read-only rows. newInstance stores the list in a
 * Bundle, and initViewsAndEvents reads it back and hands it to a vertical RecyclerView through
 * QuanAdapter. Rows show the same image, name, threshold, date range and amount as the usable
 * list. They carry no check mark, tap handler or EventBus traffic.
 */
package com.calrovel.dedamall.ui.activity.coupons;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.OrderCouponsData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;
import com.calrovel.util.NumberFormat;

import java.io.Serializable;
import java.util.List;

public class NotCanCouponsFragment extends BaseFragment {
    @BindView(R.id.rcv_discount)
    RecyclerView rcv_discount;

    private List<OrderCouponsData> notCanCoupons;

    @Override
    protected void initViewsAndEvents(View rootView) {
        // The key must match the one newInstance writes, or this yields null.
        notCanCoupons = (List<OrderCouponsData>) getArguments().getSerializable("notCanCoupons");
        rcv_discount.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        QuanAdapter quanAdapter =
                new QuanAdapter(mContext, notCanCoupons, R.layout.item_rv_not_use_coupons);
        rcv_discount.setAdapter(quanAdapter);
    }

    public static NotCanCouponsFragment newInstance(List<OrderCouponsData> notCanCoupons) {

        Bundle args = new Bundle();

        NotCanCouponsFragment fragment = new NotCanCouponsFragment();
        // The cast requires a serializable List implementation such as ArrayList; any other list
        // throws ClassCastException here.
        args.putSerializable("notCanCoupons", (Serializable) notCanCoupons);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_not_can_coupons;
    }

    /**
     * There are no injected fields, so there is nothing to set up.
     */
    @Override
    protected void initDagger() {

    }

    /**
     * Binds each coupon to its row with no selection state.
     */
    private class QuanAdapter extends SuperAdapter<OrderCouponsData> {

        public QuanAdapter(Context context, List<OrderCouponsData> items, int layoutResId) {
            super(context, items, layoutResId);

        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, final int pos, OrderCouponsData item) {
            String smallImg = item.getSmallImg();
            ImageView iv_discount = (ImageView) holder.getView(R.id.iv_discount);
            // The placeholder image fills the slot until smallImg has loaded.
            Glide.with(mContext)
                    .load(smallImg)
                    .apply(new RequestOptions()
                    .placeholder(R.mipmap.quan_defaul_149x112))
                    .into(iv_discount);

            TextView tv_discount_name = (TextView) holder.getView(R.id.tv_discount_name);
            TextView tv_fullmoney = (TextView) holder.getView(R.id.tv_fullmoney);
            TextView tv_endtime = (TextView) holder.getView(R.id.tv_endtime);
            TextView tv_money = (TextView) holder.getView(R.id.tv_money);

            tv_discount_name.setText(item.getName());
            // The cast drops any fraction of the threshold, for example 50.5 shows as 满50元可用.
            tv_fullmoney.setText("满" + (int) item.getXeBalance() + "元可用");
            tv_endtime.setText(DateUtils.format(item.getStartTime(), "yyyy.MM.dd") + "-" + DateUtils.format(item.getEndTime(), "yyyy.MM.dd"));
            tv_money.setText(String.format("%s元", NumberFormat.dTs(item.getBalance())));

        }

    }
}
