/*
 * Binds the user's collected goods, showing spec name, name, image and collected price. Tapping a
 * row opens GoodsDetailActivity for that goods id, with isReserve and activityType both passed as
 * 0.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.net.response.bean.CollectGoodsBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.utils.GlideImageLoader;

import java.util.List;

public class CollectionListAdapter extends SuperAdapter<CollectGoodsBean> {

    public CollectionListAdapter(Context context, List<CollectGoodsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, CollectGoodsBean itemData) {
        holder.setText(R.id.tv_goods_rule,itemData.getTypeName());
        // The collected price is formatted by NumberFormat.dTs and shown after the yuan sign.
        holder.setText(R.id.tv_goods_price,"￥"+NumberFormat.dTs(itemData.getCollectPrice()));
        holder.setText(R.id.tv_goods_name,itemData.getName());
        GlideImageLoader.setImage(mContext,itemData.getSmallImg(), (ImageView) holder.getView(R.id.iv_goods_img));
        eventClick(holder.getItemView()).subscribe(aVoid -> {
            // mContext is cast to BaseActivity on tap, so the adapter must be built with a
            // BaseActivity context; any other Context throws ClassCastException at this point.
            Bundle bundle = new Bundle();
            bundle.putLong("goodsId",Long.valueOf(itemData.getGoodsId()));
            bundle.putInt("isReserve",0);
            bundle.putInt("activityType",0);
            ((BaseActivity)mContext).startActivity(GoodsDetailActivity.class,bundle);
        });
    }

}
