/*
 * Binds each unused coupon to a row showing its image, name, spend threshold, validity range and
 * amount, plus a 立即使用 button. Button taps go to an OnGetQuanClick listener set through
 * setOnGetQuanClick, which receives the bound CouponsBean and its position. The adapter itself
 * does nothing with the coupon. The listener can be set before or after rows are bound, because
 * each tap reads the field at the moment it fires.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.CouponsBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;

import java.util.List;

import rx.functions.Action1;

/**
 * 未使用优惠券
 */

public class CouponNotUseAdapter extends SuperAdapter<CouponsBean> {
    /**
     * Optional; while it is null, button taps are ignored.
     */
    private OnGetQuanClick onGetQuanClick;

    public CouponNotUseAdapter(Context context, List<CouponsBean> datas, int layout) {
        super(context, datas, layout);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder, final int position, final CouponsBean bean) {
        String smallImg = bean.getSmallImg();
        // Only absolute http/https URLs are loaded; for an empty or relative value the view is
        // cleared so it does not keep an earlier image.
        ImageView iv_discount = holder.getView(R.id.iv_discount);
        if (!TextUtils.isEmpty(smallImg) && smallImg.startsWith("http")) {
            Glide.with(mContext).load(smallImg).apply(new RequestOptions().placeholder(R.mipmap.quan_defaul_149x112)).into(iv_discount);
        } else {
            Glide.with(mContext).clear(iv_discount);
        }
        TextView tv_discount_name = holder.getView(R.id.tv_discount_name);
        TextView tv_fullmoney = holder.getView(R.id.tv_fullmoney);
        TextView tv_endtime = holder.getView(R.id.tv_endtime);
        TextView tv_money = holder.getView(R.id.tv_money);
        RoundTextView rtv_get = holder.getView(R.id.rtv_get);

        tv_discount_name.setText(bean.getName());
        // The cast drops any fractional part of the threshold, so a value of 99.5 shows as 满99元可用.
        tv_fullmoney.setText("满" + (int) bean.getXeBalance() + "元可用");
        // Start and end dates are both formatted as yyyy.MM.dd and joined by a hyphen.
        tv_endtime.setText(DateUtils.format(bean.getStartTime(), "yyyy.MM.dd") + "-" + DateUtils.format(bean.getEndTime(), "yyyy.MM.dd"));
        tv_money.setText(String.format("%s元", NumberFormat.dTs(bean.getBalance())));
        rtv_get.setText("立即使用");
        // Each bind makes a new subscription that captures this row's bean and position for the
        // listener.
        eventClick(rtv_get).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (onGetQuanClick != null) {
                    onGetQuanClick.click(bean, position);
                }
            }
        });
    }

    public void setOnGetQuanClick(OnGetQuanClick onGetQuanClick) {
        this.onGetQuanClick = onGetQuanClick;
    }

    public interface OnGetQuanClick {
        void click(CouponsBean bean, int position);
    }
}
