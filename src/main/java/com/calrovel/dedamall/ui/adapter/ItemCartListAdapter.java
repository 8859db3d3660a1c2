/*
 * Binds each cart goods row of one group: a selection tick, the price, the quantity and a
 * minus/plus stepper. The stepper and the tick change the CartGoodsEntity in place and post an
 * EventBus event, so a subscriber elsewhere can react. The stepper also rewrites the quantity text
 * on the row at once. The owner passes the group index in through setParentPosition, and that
 * index travels only with selection events.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.entity.CartGoodsEntity;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ItemCartListAdapter extends SuperAdapter<CartGoodsEntity> {

    /**
     * Stays 0 until setParentPosition is called, and is read when the tick is tapped, not when the
     * row is bound.
     */
    public int parentPosition;

    public ItemCartListAdapter(Context context, List<CartGoodsEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, CartGoodsEntity entity) {
        ImageView ivSelect = (ImageView) holder.getView(R.id.iv_goods_select);
        if (entity.getIsSelected()==1)
            ivSelect.setImageResource(R.mipmap.ic_check_select);
        else
            ivSelect.setImageResource(R.mipmap.ic_check_normol);
        holder.setText(R.id.tv_price, "￥" + NumberFormat.dTs(entity.getPrice()));
        holder.setText(R.id.tv_count,""+entity.getGoodsNum());
        RoundTextView tvMinus=(RoundTextView) holder.getView(R.id.tv_minus);
        RoundTextView tvPlus=(RoundTextView) holder.getView(R.id.tv_plus);

        // Minus never takes the quantity below 1. At 1 the tap returns before changing or posting
        // anything. At 3 it becomes 2, the text shows 2, and CartGoodsNum carries this row's
        // position.
        tvMinus.setOnClickListener(v -> {
            if(entity.getGoodsNum()==1){
                return;
            }
            entity.setGoodsNum(entity.getGoodsNum()-1);
            holder.setText(R.id.tv_count, "" + entity.getGoodsNum());
            EventBus.getDefault().post(new Event.CartGoodsNum(position));
        });

        tvPlus.setOnClickListener(v -> {
            entity.setGoodsNum(entity.getGoodsNum()+1);
            holder.setText(R.id.tv_count, "" + entity.getGoodsNum());
            EventBus.getDefault().post(new Event.CartGoodsNum(position));
        });

        // A flag of 1 becomes 0, and any other value becomes 1. The next bind shows that value as
        // the checked or unchecked icon.
        ivSelect.setOnClickListener(v -> {
            if (entity.getIsSelected()==1)
                entity.setIsSelected(0);
            else
                entity.setIsSelected(1);
            EventBus.getDefault().post(new Event.CartGoods(entity,parentPosition));
        });
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }
}
