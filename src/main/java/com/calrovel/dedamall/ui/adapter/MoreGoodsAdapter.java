/*
 * Binds query results into rows showing image, name, description and price, and posts a click
 * event on the default EventBus when a row is tapped. The event carries the item's goods id,
 * reserve flag and activity type. The adapter holds no state, so each bind rewrites the row from
 * the item alone.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.QueryGoodsData;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MoreGoodsAdapter extends SuperAdapter<QueryGoodsData> {

    public MoreGoodsAdapter(Context context, List<QueryGoodsData> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, QueryGoodsData item) {

        String goodsImage = item.getGoodsImage();
        // Only non-empty "http" URLs are loaded; otherwise the image is cleared so a recycled row
        // does not keep its old image.
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        if (!TextUtils.isEmpty(goodsImage) && goodsImage.startsWith("http")) {
            Glide.with(mContext).load(goodsImage).into(iv_img);
        } else {
            Glide.with(mContext).clear(iv_img);
        }
        holder.setText(R.id.tv_name, item.getGoodsName());
        holder.setText(R.id.tv_describe,item.getGoodsDescription());
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_price2 = (TextView) holder.getView(R.id.tv_price2);

        // Flag 0 puts the regular spec price in tv_price2 and empties tv_price. Flag 1 shows the
        // regular price struck through in tv_price and the activity price in tv_price2. For
        // example, dTs results of "120" and "88" display as a struck "￥120" next to "￥88".
        if (item.getIsActivity() == 0) {
            tv_price2.setText(String.format("￥%s", NumberFormat.dTs(item.getSpecGoodsPrice())));
            tv_price.setText("");
        } else if (item.getIsActivity() == 1) {
            tv_price.getPaint().setAntiAlias(true);
            tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_price.setText(String.format("￥%s", NumberFormat.dTs(item.getSpecGoodsPrice())));
            tv_price2.setText(String.format("￥%s", NumberFormat.dTs(item.getActivityPrice())));
        }

        // The item is captured per bind, so a tap posts the id, reserve flag and activity type of
        // the entry bound to this row at that time.
        eventClick(holder.getItemView()).subscribe(u ->
                EventBus.getDefault().post(new Event.itemMoreGoodsClick(item.getGoodsId(),item.getIsReserve(),item.getActivltyType())));
    }
}
