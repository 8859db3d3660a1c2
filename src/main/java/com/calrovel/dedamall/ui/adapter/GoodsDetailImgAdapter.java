package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.List;

/**
 * 商品详情图片
 */

public class GoodsDetailImgAdapter extends SuperAdapter<String> {
    public GoodsDetailImgAdapter(Context context, List<String> list, int layResId) {
        super(context, list, layResId);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder, final int position, final String s) {
        ImageView iv_text_img = holder.getView(R.id.iv_text_img);
        // Only http URLs are loaded; otherwise the view is cleared so a recycled row does not keep
        // its earlier image.
        if (!TextUtils.isEmpty(s) && s.startsWith("http")) {
            Glide.with(mContext).load(s).into(iv_text_img);
        } else {
            Glide.with(mContext).clear(iv_text_img);
        }


    }
}
