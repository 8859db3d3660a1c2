/*
 * Binds a goods entry into a recycled row by loading its image, setting its name, choosing a
 * one-price or two-price display from the activity flag, and posting a click event on the default
 * EventBus when the row is tapped. Every value is read from the bound item and written straight
 * into views fetched through the holder, so the adapter keeps no state of its own.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.GoodsListBean;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ItemCategoryListAdapter extends SuperAdapter<GoodsListBean> {

    public ItemCategoryListAdapter(Context context, List<GoodsListBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, GoodsListBean item) {
        String goodsImage = item.getGoodsImage();
        // Only non-empty values starting with "http" are loaded; otherwise the image view is
        // cleared so it does not keep what a recycled row last showed.
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        if (!TextUtils.isEmpty(goodsImage) && goodsImage.startsWith("http")) {
            Glide.with(mContext).load(goodsImage).into(iv_img);
        } else {
            Glide.with(mContext).clear(iv_img);
        }
        holder.setText(R.id.tv_name, item.getGoodsName());

        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_price2 = (TextView) holder.getView(R.id.tv_price2);

        // With flag 0 only the regular price is shown, in tv_price2, and tv_price is blanked. With
        // flag 1 the regular price is struck through in tv_price and the activity price goes in
        // tv_price2. For example, if dTs returns "99" and "79", the row shows a struck "￥99"
        // beside "￥79".
        if (item.getIsActivity() == 0){
            tv_price2.setText(String.format("￥%s", NumberFormat.dTs(item.getSpecGoodsPrice())));
            tv_price.setText("");
        }else if (item.getIsActivity() == 1){
            tv_price.getPaint().setAntiAlias(true);
            tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_price.setText(String.format("￥%s", NumberFormat.dTs(item.getSpecGoodsPrice())));
            tv_price2.setText(String.format("￥%s", NumberFormat.dTs(item.getActivityPrice())));
        }

        // The lambda captures this row's item, so the event carries the goods id bound at this
        // position, followed by the constants 0, 0 and 2 as they stand.
        eventClick(holder.getItemView()).subscribe(u ->
                EventBus.getDefault().post(new Event.itemHomeGoodsClick(item.getGoodsId(), 0, 0, 2)));
    }
}
