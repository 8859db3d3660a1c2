/*
 * Binds each recommended goods item into a row with its image, its name plus description, and its
 * price, and opens the matching goods screen when the row is tapped. The price layout depends on
 * the activity flag: a plain item shows one price, while an activity item shows the struck-through
 * regular price beside the activity price. The tap handler picks the screen from the activity
 * type: types 1 and 2 open goods detail, and type 3 opens booking.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.goodsbooking.GoodsBookingActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.data.QueryGoodsData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @desc 精彩推荐数据源适配器
 */
public class RecommendGoodsAdapter extends SuperAdapter<QueryGoodsData> {

    public RecommendGoodsAdapter(Context context, List<QueryGoodsData> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, final QueryGoodsData itemBean) {

        String goodsImage = itemBean.getGoodsImage();
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        // An image URL that is empty or does not start with "http" clears the view, so a reused
        // row does not keep its old image.
        if (!TextUtils.isEmpty(goodsImage) && goodsImage.startsWith("http")) {
            Glide.with(mContext).load(goodsImage).into(iv_img);
        } else {
            Glide.with(mContext).clear(iv_img);
        }
        // Name and description are joined with three spaces into one line of text.
        holder.setText(R.id.tv_name, itemBean.getGoodsName() + "   " + itemBean.getGoodsDescription());
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_price2 = (TextView) holder.getView(R.id.tv_price2);

        // Flag values other than 0 and 1 leave both price views as they were.
        if (itemBean.getIsActivity() == 0) {//0=非活动商品
            tv_price2.setText(String.format("￥%s", NumberFormat.dTs(Double.valueOf(itemBean.getSpecGoodsPrice()))));
            // The regular-price view is emptied for plain items, so a reused row does not show a
            // stale regular price.
            tv_price.setText("");
        } else if (itemBean.getIsActivity() == 1) {//1=活动商品
            tv_price.getPaint().setAntiAlias(true);
            // The strike-through marks the regular price as replaced by the activity price shown
            // in tv_price2.
            tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
            tv_price.setText(String.format("￥%s", NumberFormat.dTs(Double.valueOf(itemBean.getSpecGoodsPrice()))));
            tv_price2.setText(String.format("￥%s", NumberFormat.dTs(Double.valueOf(itemBean.getActivityPrice()))));
        }

        // Clicks are throttled to the first tap in each 1000 ms window, so a quick double tap
        // opens one screen.
        RxView.clicks(holder.getItemView())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//时间间隔
                .observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {

            // The type is read from the bound item at tap time. Types other than 1, 2 and 3 do
            // nothing.
            int activityType = itemBean.getActivltyType();
            Bundle bundle = new Bundle();
            bundle.putLong("goodsId", itemBean.getGoodsId());
            // Types 1 and 2 differ only in the activityType extra, which is 1 for type 1 and 0 for
            // type 2. Both pass isReserve 0.
            if (activityType == 1) {
                bundle.putInt("isReserve", 0);
                bundle.putInt("activityType", 1);
                // AppManager is asked to finish GoodsDetailActivity before a new detail screen is
                // started with this goods id.
                AppManager.get().finishActivity(GoodsDetailActivity.class);
                ((BaseActivity) mContext).startActivity(GoodsDetailActivity.class,bundle);
            } else if (activityType == 2) {
                bundle.putInt("isReserve", 0);
                bundle.putInt("activityType", 0);
                AppManager.get().finishActivity(GoodsDetailActivity.class);
                ((BaseActivity) mContext).startActivity(GoodsDetailActivity.class,bundle);
            } else if (activityType == 3) {//预售
                bundle.putInt("isReserve", 1);
                bundle.putInt("activityType", 0);
                AppManager.get().finishActivity(GoodsBookingActivity.class);
                ((BaseActivity) mContext).startActivity(GoodsBookingActivity.class,bundle);
            }

        });

    }
}
