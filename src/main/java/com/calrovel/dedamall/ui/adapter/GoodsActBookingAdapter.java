/*
 * Shows goods that can be reserved, each with its name and a count of units already reserved.
 * Every row uses the same cover image passed to the constructor, not a per-item image. Tapping a
 * row does not navigate by itself. It posts an Event.itemHomeGoodsClick on the default EventBus,
 * and whichever subscriber is registered for that event handles it.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.entity.ActGoodsEntity;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

import rx.functions.Action1;

/**
 * 预定商品
 */

public class GoodsActBookingAdapter extends SuperAdapter<ActGoodsEntity> {
    /**
     * Shared by every row. It is loaded only when it is an http URL; otherwise each row's image is
     * cleared.
     */
    private final String coverImg;

    public GoodsActBookingAdapter(Context context, List<ActGoodsEntity> datas, int layout, String coverImg) {
        super(context, datas, layout);
        this.coverImg = coverImg;
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder, final int position, final ActGoodsEntity bean) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        if (!TextUtils.isEmpty(coverImg) && coverImg.startsWith("http")) {
            Glide.with(mContext).load(coverImg).into(iv_img);
        } else {
            Glide.with(mContext).clear(iv_img);
        }
        holder.setText(R.id.tv_name, bean.getGoodsName());
        holder.setText(R.id.tv_sale, "已预定" + bean.getHasBeen() + "件");
        eventClick(holder.getItemView()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // The event carries the goods id with the fixed values 1, 0 and 3.
                EventBus.getDefault().post(new Event.itemHomeGoodsClick(bean.getGoodsId(), 1, 0,3));
            }
        });

    }
}
