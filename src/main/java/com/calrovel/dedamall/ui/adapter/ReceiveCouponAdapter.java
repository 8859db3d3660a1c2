/*
 * Binds each claimable coupon into a row with its image, name, minimum spend, validity range and
 * discount amount, plus a claim button whose look and behaviour follow the coupon's claimed flag.
 * The claim itself is not made here. A tap on the button of an unclaimed coupon is passed, with
 * its position, to the listener set through setOnGetQuanClick.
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
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.RoundTextView;

import java.util.List;

/**
 * @desc 领取优惠券频道下适配器
 */
public class ReceiveCouponAdapter extends SuperAdapter<CouponsBean> {

    /**
     * Listener for claim taps. It stays null until setOnGetQuanClick is called, and while it is
     * null, taps do nothing.
     */
    private OnGetQuanClick onGetQuanClick;

    public ReceiveCouponAdapter(Context context, List<CouponsBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, final CouponsBean itemBean) {
        String smallImg = itemBean.getSmallImg();
        // The placeholder shows while loading; a URL not starting with "http" clears the image
        // view so a recycled row does not keep its old image.
        ImageView iv_discount = (ImageView) holder.getView(R.id.iv_discount);
        if (!TextUtils.isEmpty(smallImg) && smallImg.startsWith("http")) {
            Glide.with(mContext).load(smallImg).apply(new RequestOptions().placeholder(R.mipmap.quan_defaul_149x112)).into(iv_discount);
        } else {
            Glide.with(mContext).clear(iv_discount);
        }

        TextView tv_discount_name = (TextView) holder.getView(R.id.tv_discount_name);
        TextView tv_fullmoney = (TextView) holder.getView(R.id.tv_fullmoney);
        TextView tv_endtime = (TextView) holder.getView(R.id.tv_endtime);
        TextView tv_money = (TextView) holder.getView(R.id.tv_money);
        RoundTextView rtv_get = (RoundTextView) holder.getView(R.id.rtv_get);

        tv_discount_name.setText(itemBean.getName());//优惠券名称
        // The minimum spend is cast to int, which drops any fraction, so a threshold of 99.9 shows
        // as "满99元可用".
        tv_fullmoney.setText("满" + (int) itemBean.getXeBalance() + "元可用");//优惠类型满多少
        // The start and end times each go through Long.valueOf and are formatted as yyyy.MM.dd,
        // then joined with a hyphen into one range.
        tv_endtime.setText(DateUtils.format(Long.valueOf(itemBean.getStartTime()), "yyyy.MM.dd") + "-" + DateUtils.format(Long.valueOf(itemBean.getEndTime()), "yyyy.MM.dd"));//有效期
        tv_money.setText(String.format("%s元", NumberFormat.dTs(Double.valueOf(itemBean.getBalance()))));//所免多少元

        // Only 1 and 0 are handled. Each of these branches sets the button's colours and text
        // again, because the row view may be reused from another coupon.
        int couponIsused = itemBean.getCouponIsused();
        if (couponIsused == 1) { //1=已领取
            rtv_get.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.E6E6E6));
            rtv_get.getDelegate().setBackgroundPressColor(mContext.getResources().getColor(R.color.E6E6E6));
            rtv_get.setTextColor(mContext.getResources().getColor(R.color.FF999999));
            rtv_get.setText("已领取");
            // Setting the listener to null removes any click handling the view had, so a claimed
            // coupon's button does nothing on tap.
            rtv_get.setOnClickListener(null);
        } else if (couponIsused == 0) {//0=未领取
            rtv_get.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FF01994B));
            rtv_get.setTextColor(mContext.getResources().getColor(R.color.FFFFFF));
            rtv_get.setText("领取");
            // The position is the one captured at bind time, and it is passed to the listener
            // together with the coupon.
            eventClick(rtv_get).subscribe(o -> {
                if (onGetQuanClick != null) {
                    onGetQuanClick.click(itemBean, position);
                }
            });
        } else {
            // Any other flag value only shows an error toast during bind, and the button is left
            // as it was.
            ToastSimple.show("优惠券状态有误",3.0);
        }

    }

    public void setOnGetQuanClick(OnGetQuanClick onGetQuanClickId) {
        this.onGetQuanClick = onGetQuanClickId;
    }

    public interface OnGetQuanClick {
        void click(CouponsBean itemBean, int position);
    }
}
