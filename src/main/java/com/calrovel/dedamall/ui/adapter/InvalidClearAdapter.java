/*
 * Shows cart goods entries as rows with the goods name and an image loaded through
 * GlideImageLoader. No click handling or per-item state is attached.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.entity.CartGoodsEntity;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.utils.GlideImageLoader;

import java.util.List;

public class InvalidClearAdapter extends SuperAdapter<CartGoodsEntity> {



    public InvalidClearAdapter(Context context, List<CartGoodsEntity> data, @LayoutRes int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, CartGoodsEntity item) {

        holder.setText(R.id.tv_name,item.getGoodsName());
        // The image URL, the context and the target view are handed to GlideImageLoader.setImage,
        // which does the loading for this row.
        GlideImageLoader.setImage(mContext, item.getGoodsImages(), (ImageView) holder.getView(R.id.iv_goods_img));

    }
}
