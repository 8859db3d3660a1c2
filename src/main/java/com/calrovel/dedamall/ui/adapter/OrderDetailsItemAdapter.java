/*
 * Binds each line item of an order's detail list into one row: the goods image loaded by Glide,
 * the goods name, the spec text, the price with a yuan sign in front and the quantity with an "x"
 * in front.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;

import java.util.List;

/**
 * 订单详情Item数据源适配器
 */
public class OrderDetailsItemAdapter extends SuperAdapter<OrderDetailsNewEntity> {

    public OrderDetailsItemAdapter(Context context, List<OrderDetailsNewEntity> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, OrderDetailsNewEntity itemBean) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_goods_img);
        Glide.with(mContext).load(itemBean.getGoodsImage()).into(imageView);

        holder.setText(R.id.tv_goods_name, itemBean.getGoodsName());
        holder.setText(R.id.tv_goods_rule, itemBean.getSpecName());
        // The price goes through NumberFormat.dTs before the yuan sign is added, while the count
        // is joined as is, so a quantity of 3 shows as "x3".
        holder.setText(R.id.tv_goods_price, "￥" + NumberFormat.dTs(itemBean.getGoodsPrice()));
        holder.setText(R.id.tv_goods_count, "x" + itemBean.getGoodsNum());
    }
}
