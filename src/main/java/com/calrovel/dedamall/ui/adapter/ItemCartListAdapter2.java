/*
 * Binds each cart goods row in one of two layouts, chosen by the entity's type. Type 0 shows the
 * price with a quantity stepper; any other type shows a struck-through price, an "x N" count and
 * the rrl_image_free block instead. The stepper and the selection tick change the CartGoodsEntity
 * in place and post Event.CartGoods with the row position on the default EventBus. They do not
 * touch the row's views, so new values show only when the row is bound again. Tapping a type-0 row
 * opens its goods detail screen.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.entity.CartGoodsEntity;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.utils.GlideImageLoader;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class ItemCartListAdapter2 extends SuperAdapter<CartGoodsEntity> {

    public ItemCartListAdapter2(Context context, List<CartGoodsEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, CartGoodsEntity entity) {
        ImageView ivSelect = (ImageView) holder.getView(R.id.iv_goods_select);
        TextView tvPrice=(TextView) holder.getView(R.id.tv_price);
        TextView tvGoodsCount=(TextView) holder.getView(R.id.tv_goods_count);
        LinearLayout llCount=(LinearLayout)holder.getView(R.id.ll_count);
        LinearLayout llFree=(LinearLayout)holder.getView(R.id.ll_free);
        RelativeLayout rrlImageFree=(RelativeLayout)holder.getView(R.id.rrl_image_free);
        if (entity.getIsSelected()==1)
            ivSelect.setImageResource(R.mipmap.ic_check_select);
        else
            ivSelect.setImageResource(R.mipmap.ic_check_normol);

        // Each view whose visibility changes here is set in both branches. That way a recycled row
        // that switches type never keeps the other layout's visibility.
        if(entity.getType()==0){
            rrlImageFree.setVisibility(View.GONE);
            tvPrice.setVisibility(View.VISIBLE);
            llCount.setVisibility(View.VISIBLE);
            llFree.setVisibility(View.GONE);
            tvPrice.setText( "￥" + NumberFormat.dTs(entity.getPrice()));
            tvGoodsCount.setVisibility(View.GONE);
        }else{
            rrlImageFree.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.GONE);
            llCount.setVisibility(View.GONE);
            llFree.setVisibility(View.VISIBLE);
            TextView tvGoodsPrice=(TextView)holder.getView(R.id.tv_goods_price);
            tvGoodsPrice.getPaint().setAntiAlias(true);
            tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
            // Unlike the type-0 price, this value is written without a currency sign.
            tvGoodsPrice.setText(NumberFormat.dTs(entity.getPrice()));

            tvGoodsCount.setVisibility(View.VISIBLE);
            tvGoodsCount.setText("x"+entity.getGoodsNum());
        }

        holder.setText(R.id.tv_count,""+entity.getGoodsNum());
        holder.setText(R.id.tv_name,entity.getGoodsName());
        holder.setText(R.id.tv_typename,entity.getSpecName());

        GlideImageLoader.setImage(mContext,entity.getGoodsImages(),(ImageView) holder.getView(R.id.iv_goods_img));

        RoundTextView tvMinus=(RoundTextView) holder.getView(R.id.tv_minus);
        RoundTextView tvPlus=(RoundTextView) holder.getView(R.id.tv_plus);

        // A tap at quantity 1 returns without changing the entity or posting. Otherwise the
        // quantity drops by one, and Event.CartGoods carries the whole entity and its position.
        // The plus button and the tick send this same event.
        tvMinus.setOnClickListener(v -> {
            if(entity.getGoodsNum()==1){
                return;
            }
            entity.setGoodsNum(entity.getGoodsNum()-1);
            EventBus.getDefault().post(new Event.CartGoods(entity,position));
        });

        tvPlus.setOnClickListener(v -> {
            entity.setGoodsNum(entity.getGoodsNum()+1);
            EventBus.getDefault().post(new Event.CartGoods(entity,position));
        });

        // A flag of 1 becomes 0, and any other value becomes 1. Only the event is posted; the icon
        // changes when the row is bound again.
        ivSelect.setOnClickListener(v -> {
            if (entity.getIsSelected()==1)
                entity.setIsSelected(0);
            else
                entity.setIsSelected(1);
            EventBus.getDefault().post(new Event.CartGoods(entity,position));
        });

        // throttleFirst lets the first tap through and drops further taps for 100 ms, so a quick
        // double tap starts one detail screen. Taps on rows of other types pass the throttle but
        // do nothing. mContext must be a BaseActivity, since it is cast to one here.
        RxView.clicks(holder.getItemView()).throttleFirst(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> {
            if(entity.getType()==0){
                Bundle bundle=new Bundle();
                bundle.putLong("goodsId",entity.getGoodsId());
                bundle.putInt("isReserve",0);
                bundle.putInt("activityType",0);
                // AppManager is asked to finish GoodsDetailActivity before a new one starts. The
                // new one gets goodsId, with isReserve and activityType both set to 0.
                AppManager.get().finishActivity(GoodsDetailActivity.class);
                ((BaseActivity)mContext).startActivity(GoodsDetailActivity.class,bundle);
            }
        });
    }
}
