/*
 * Binds used or expired coupons to rows that show the coupon image in black and white, along with
 * the name, spend threshold, validity range and amount. The type given to the constructor picks
 * the variant. With type 1 the used stamp iv_used is made visible; other values leave its
 * visibility unchanged. These rows have no click handling.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.CouponsBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;
import com.calrovel.util.NumberFormat;
import com.calrovel.utils.BitmapUtils;

import java.util.List;

/**
 * 已使用、已过期优惠券
 */

public class CouponUseExpiredAdapter extends SuperAdapter<CouponsBean> {
    /**
     * Fixed at construction and compared only against 1 in onBind.
     */
    private final int type;

    public CouponUseExpiredAdapter(Context context, List<CouponsBean> datas, int layout, int type) {
        super(context, datas, layout);
        this.type = type;
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder, final int position, final CouponsBean bean) {
        String smallImg = bean.getSmallImg();
        // Only http URLs are loaded; otherwise the view shows the default picture, so a recycled
        // row does not show the previous item's image.
        ImageView iv_discount = holder.getView(R.id.iv_discount);
        if (!TextUtils.isEmpty(smallImg) && smallImg.startsWith("http")) {
            // The image is fetched as a Bitmap into a SimpleTarget rather than straight into the
            // view. This lets it pass through BitmapUtils.convertToBlackWhite before it is shown.
            Glide.with(mContext).asBitmap().load(smallImg).apply(new RequestOptions().placeholder(R.mipmap.quan_defaul_black_149x112)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    iv_discount.setImageBitmap(BitmapUtils.convertToBlackWhite(resource));
                }
            });
        } else {
            iv_discount.setImageResource(R.mipmap.quan_defaul_black_149x112);
        }
        TextView tv_discount_name = holder.getView(R.id.tv_discount_name);
        TextView tv_fullmoney = holder.getView(R.id.tv_fullmoney);
        TextView tv_endtime = holder.getView(R.id.tv_endtime);
        TextView tv_money = holder.getView(R.id.tv_money);
        ImageView iv_used = holder.getView(R.id.iv_used);
        tv_discount_name.setText(bean.getName());
        // As in the unused-coupon rows, the cast drops any fractional part of the threshold, so
        // 99.5 shows as 满99元可用.
        tv_fullmoney.setText("满" + (int) bean.getXeBalance() + "元可用");
        tv_endtime.setText(DateUtils.format(bean.getStartTime(), "yyyy.MM.dd") + "-" + DateUtils.format(bean.getEndTime(), "yyyy.MM.dd"));
        tv_money.setText(String.format("%s元", NumberFormat.dTs(bean.getBalance())));
      // Only type 1 makes the used stamp visible.
      if (type==1){
          iv_used.setVisibility(View.VISIBLE);
      }
    }
}
