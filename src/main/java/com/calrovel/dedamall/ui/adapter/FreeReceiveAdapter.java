/*
 * Lists free goods that can be claimed or applied for. Each row shows the image, name, rule text
 * and a struck-through price. The confirm button's label depends on both the constructor type and
 * the item's isApply flag. Button taps go to the OnItemClick listener, while taps on the image
 * area open GoodsDetailActivity directly for that goods id.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.net.response.bean.FreeGoodsBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;

import java.util.List;

import rx.functions.Action1;

/**
 * 领取、申请商品列表
 */

public class FreeReceiveAdapter extends SuperAdapter<FreeGoodsBean> {
    /**
     * Optional; button taps do nothing while it is null.
     */
    private OnItemClick onItemClick;
    /**
     * A value of 1 labels the button 领取, and 2 labels it 申请.
     */
    private final int type;

    public FreeReceiveAdapter(Context context, List<FreeGoodsBean> datas, int layout, int type) {
        super(context, datas, layout);
        this.type = type;
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder, final int position, final FreeGoodsBean bean) {
        ImageView iv_goods_img = holder.getView(R.id.iv_goods_img);
        Glide.with(mContext).load(bean.getSmallImg()).into(iv_goods_img);
        holder.setText(R.id.tv_goods_name, bean.getGoodsName());
        holder.setText(R.id.tv_free_rule, bean.getRuleInfo());
        TextView tv_goods_price = holder.getView(R.id.tv_goods_price);
        // The price is drawn with a line through it.
        tv_goods_price.getPaint().setAntiAlias(true);
        tv_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_goods_price.setText(NumberFormat.dTs(bean.getPrice()));

        RoundTextView tv_confrim = holder.getView(R.id.tv_confrim);
        // An isApply of 0 picks the action label by type, and any other value shows 查看. The
        // listener receives taps for claiming and for viewing alike, and it gets only the bean to
        // tell them apart.
        if (bean.getIsApply() == 0) {
            if (type == 1) {
                tv_confrim.setText("领取");
            } else if (type == 2) {
                tv_confrim.setText("申请");
            }
        } else {
            tv_confrim.setText("查看");
        }
        eventClick(tv_confrim).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(bean);
                }
            }
        });
        eventClick(holder.getView(R.id.rll_image)).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // Both isReserve and activityType are sent as 0 along with the goods id. The cast
                // below needs the context to be a BaseActivity.
                Bundle bundle = new Bundle();
                bundle.putLong("goodsId", bean.getGoodsId());
                bundle.putInt("isReserve", 0);
                bundle.putInt("activityType", 0);
                ((BaseActivity) mContext).startActivity(GoodsDetailActivity.class, bundle);
            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(FreeGoodsBean bean);
    }
}
