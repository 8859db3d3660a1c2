/*
 * Binds one order per row: a header with the order number and order time, and a nested vertical
 * list of that order's goods shown through ServiceApplyItemAdapter. Each goods entity is stamped
 * with its order's id and number before the inner adapter receives the list.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.OrderNewBean;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;

import java.util.List;

public class ServiceApplyAdapter extends SuperAdapter<OrderNewBean> {


    public ServiceApplyAdapter(Context context, List<OrderNewBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(final int position, final BaseViewHolder holder, final int viewType, final OrderNewBean bean) {
        // The creation time is converted with Long.valueOf, then DateUtils.format renders it as
        // year-month-day hour:minute after the order number.
        holder.setText(R.id.tv_order_num,"订单编号："+ bean.getOrderSn()+"   下单时间："+ DateUtils.format(Long.valueOf(bean.getCreateTime()),"yyyy-MM-dd HH:mm"));
        RecyclerView rvGoods = holder.getView(R.id.rec_goods);
        // Nested scrolling is turned off so the inner goods list does not take part in scrolling
        // on its own inside the outer list.
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // A child row only sees its own entity, so the order id and number are copied onto each
        // one here. ServiceApplyItemAdapter later serializes the whole entity into the after-sale
        // request screen.
        for(OrderDetailsNewEntity item : bean.getOrderGoods()){
            item.setOrderId(bean.getOrderId());
            item.setOrderSn(bean.getOrderSn());
        }
        // A new inner adapter is built on every bind, so a recycled row always shows the goods of
        // the bean now bound to it.
        rvGoods.setAdapter(new ServiceApplyItemAdapter(mContext,bean.getOrderGoods(),R.layout.item_goods_apply_list));
    }


}
