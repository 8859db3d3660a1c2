/*
 * Binds reservation product rows with the goods image, the time left until the activity ends, the
 * number of buyers, the name, the description, and the activity price. Each row tap is passed to
 * an optional BookGoodsClick listener.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.GetReserveData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;
import com.calrovel.util.NumberFormat;

import java.util.List;

public class BookingListAadapter extends SuperAdapter<GetReserveData> {

    private BookGoodsClick bookGoodsClick;

    public BookingListAadapter(Context context, List<GetReserveData> listBeen, int layoutResId) {
        super(context, listBeen, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int location, GetReserveData item) {
        String goodsImage = item.getGoodsImage();
        // Only http image addresses are loaded; otherwise the recycled image view is cleared.
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        if (!TextUtils.isEmpty(goodsImage) && goodsImage.startsWith("http")){
            Glide.with(mContext).load(goodsImage).into(ivImg);
        } else {
            Glide.with(mContext).clear(ivImg);
        }
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvSale = (TextView) holder.getView(R.id.tv_sale);
        long nowTime = item.getNowTime();
        item.getActStartTime();
        // The time left comes from the item's own nowTime passed with actEndTime to
        // DateUtils.getDay, not from the device clock.
        tvTime.setText("距离结束还剩" + DateUtils.getDay(nowTime, item.getActEndTime()));
        // Html.fromHtml draws the buyer count in green, followed by the plain label text.
        tvSale.setText(Html.fromHtml("<font color='#01994B'>" + item.getHasBeen() + "</font>人已购买"));

        holder.setText(R.id.tv_name, item.getGoodsName());

        holder.setText(R.id.tv_describe, item.getGoodsDescription());

        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvPrice2 = (TextView) holder.getView(R.id.tv_price2);

        // The activity price goes into tv_price2 with a yen sign in front of the formatted number.
        tvPrice2.setText(String.format("￥%s", NumberFormat.dTs(item.getActivityPrice())));

        // The listener is checked at tap time, so taps are ignored until setBookGoodsClick
        // supplies one.
        eventClick(holder.getItemView()).subscribe(aVoid -> {
            if (bookGoodsClick != null){
                bookGoodsClick.click(item);
            }
        });

    }

    /**
     * Receives the reservation item of the tapped row.
     */
    public interface BookGoodsClick {
        void click(GetReserveData data);
    }

    public void setBookGoodsClick(BookGoodsClick bookGoodsClick) {
        this.bookGoodsClick = bookGoodsClick;
    }
}
