/*
 * Binds the line items of one parent order into rows of an order list, and opens that parent
 * order's detail screen when a row is tapped. The row content is filled the same way as in the
 * detail adapter. The parent order is not part of the items; it comes in through setOrder, and the
 * click handler reads it only at tap time, so setOrder must be called before any row is tapped.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.net.response.bean.OrderNewBean;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 订单ListItem数据源适配器
 */
public class OrderItemItemAdapter extends SuperAdapter<OrderDetailsNewEntity> {

    /**
     * 父订单对象
     */
    private OrderNewBean order;

    public OrderItemItemAdapter(Context context, List<OrderDetailsNewEntity> items, int layoutId) {
        super(context, items, layoutId);

    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, final OrderDetailsNewEntity itemBean) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_goods_img);
        Glide.with(mContext).load(itemBean.getGoodsImage()).into(imageView);

        holder.setText(R.id.tv_goods_name, itemBean.getGoodsName());
        holder.setText(R.id.tv_goods_rule, itemBean.getSpecName());
        holder.setText(R.id.tv_goods_price, "￥" + NumberFormat.dTs(itemBean.getGoodsPrice()));
        holder.setText(R.id.tv_goods_count, "x" + itemBean.getGoodsNum());

        // Each bind subscribes to the row's clicks. throttleFirst passes only the first tap in any
        // 1000 ms window, so a quick double tap starts the detail screen once.
        RxView.clicks(holder.getItemView())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {

            Bundle bundle = new Bundle();
            // The order id comes from the shared parent order field, not from itemBean, so every
            // row of this adapter opens the same order. The context must be a BaseActivity for the
            // cast below.
            bundle.putString("orderId", order.getOrderId());
            ((BaseActivity) mContext).startActivity(OrderDetailsActivity.class,bundle);

        });

    }

    /**
     * 设置父订单对象
     */
    public void setOrder(OrderNewBean order) {
        // Stored for the click handler in onBind, which reads it when a row is tapped.
        this.order = order;
    }
}
