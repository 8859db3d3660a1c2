/*
 * Binds category rows with an image and a name. Tapping a row opens MoreGoodsActivity for that
 * category, passing its id and name in a Bundle. The adapter needs a BaseActivity as its context,
 * because both the click subscription and the navigation go through it.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.moregoods.MoreGoodsActivity;
import com.calrovel.net.response.entity.ClazzHasGoodsListBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.List;

import rx.functions.Action1;

/**
 * 分类列表，点击进入该分类的商品列表
 */

public class FragmetItemListAdapter extends SuperAdapter<ClazzHasGoodsListBean> {
    public FragmetItemListAdapter(Context context, List<ClazzHasGoodsListBean> datas, int layout) {
        super(context, datas, layout);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder, final int position, final ClazzHasGoodsListBean bean) {
        ImageView iv_goods_img = holder.getView(R.id.iv_goods_img);
        // The image URL is loaded as given, with no empty or http check before loading.
        Glide.with(mContext).load(bean.getGcPic()).into(iv_goods_img);
        holder.setText(R.id.tv_name, bean.getGcName());
        ((BaseActivity) mContext).eventClick(holder.getItemView()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                Bundle bundle = new Bundle();
                // The category id is stored under gcBigId and its name under recommendInfo.
                bundle.putLong("gcBigId", bean.getGcId());
                bundle.putString("recommendInfo", bean.getGcName());
                ((BaseActivity) mContext).startActivity(MoreGoodsActivity.class, bundle);
            }
        });
    }
}
