/*
 * Binds the goods of an order being confirmed, showing image, name, spec, quantity and price.
 * getType picks the layout: type 0 is an ordinary item whose price appears in tv_price. Any other
 * type hides tv_price and shows the free-item image block and ll_free, where the price appears
 * struck through in tv_goods_price.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.entity.CartGoodsEntity;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.utils.GlideImageLoader;

import java.util.List;

public class ConfrimOrderListAdapter extends SuperAdapter<CartGoodsEntity> {

    public ConfrimOrderListAdapter(Context context, List<CartGoodsEntity> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, CartGoodsEntity itemData) {
        ImageView ivGoodsImg = holder.getView(R.id.iv_goods_img);
        GlideImageLoader.setImage(mContext, itemData.getGoodsImages(), ivGoodsImg);
        TextView tv_price = holder.getView(R.id.tv_price);
        LinearLayout ll_free = holder.getView(R.id.ll_free);
        RelativeLayout rrl_image_free = holder.getView(R.id.rrl_image_free);
        holder.setText(R.id.tv_name, itemData.getGoodsName());
        holder.setText(R.id.tv_typename, itemData.getSpecName());
        holder.setText(R.id.tv_goods_count, "x" + itemData.getGoodsNum());
        tv_price.setText("￥" + NumberFormat.dTs(Double.valueOf(itemData.getPrice())));
        // Visibility is set for all three views in both branches, so a recycled view never keeps
        // the layout of the other type.
        if (itemData.getType() == 0) {
            rrl_image_free.setVisibility(View.GONE);
            tv_price.setVisibility(View.VISIBLE);
            ll_free.setVisibility(View.GONE);
            holder.setText(R.id.tv_price, "￥" + NumberFormat.dTs((itemData.getPrice())));
        } else {
            rrl_image_free.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.GONE);
            ll_free.setVisibility(View.VISIBLE);
            TextView tv_goods_price = holder.getView(R.id.tv_goods_price);
            tv_goods_price.getPaint().setAntiAlias(true);//抗锯齿
            // The strike-through stays on this view after recycling, but tv_goods_price sits
            // inside the free block, which type 0 hides.
            tv_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Unlike tv_price, this struck-through price has no yuan sign in front of it.
            tv_goods_price.setText(NumberFormat.dTs(Double.valueOf(itemData.getPrice())));
        }
    }

}
