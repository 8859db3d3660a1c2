/*
 * Binds each activity goods row: the product image, the name, a progress bar of units sold against
 * sold plus remaining activity stock, and the regular and activity prices. What a tap on a row
 * does depends on curActivityStatus, which onBind reads each time a row is bound.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.entity.ActGoodsEntity;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.util.ToastSimple;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ItemActivityListAdapter extends SuperAdapter<ActGoodsEntity> {

    /**
     * Values 1, 2 and 3 choose the tap behaviour. The initial 0 matches none of them, so a row
     * bound while it is 0 gets no click handler from onBind.
     */
    private int curActivityStatus=0;

    public ItemActivityListAdapter(Context context, List<ActGoodsEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, ActGoodsEntity entity) {
        String goodsImage = entity.getGoodsImage();
        // Only URLs starting with "http" are loaded; otherwise the view is cleared so a recycled
        // row does not keep the image it showed before.
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        if (!TextUtils.isEmpty(goodsImage)&&goodsImage.startsWith("http")){
            Glide.with(mContext).load(goodsImage).into(ivImg);
        }else {
            Glide.with(mContext).clear(ivImg);
        }
        holder.setText(R.id.tv_name,entity.getGoodsName());
        RoundCornerProgressBar rcpbSale=(RoundCornerProgressBar) holder.getView(R.id.rcpb_sale);
        // The bar's maximum is units sold plus remaining stock, so the bar fills by the sold
        // share. For example, 30 sold with 70 left gives a max of 100 and a progress of 30, which
        // is 30% full.
        rcpbSale.setMax(entity.getHasBeen()+entity.getActivityRepertory());
        rcpbSale.setProgress(entity.getHasBeen());
        holder.setText(R.id.tv_sale,"已抢"+entity.getHasBeen()+"件");
        TextView tvPrice=(TextView) holder.getView(R.id.tv_price);
        TextView tvPrice2=(TextView) holder.getView(R.id.tv_price2);
        // The first price view shows the regular spec price struck through, and the second shows
        // the activity price. Both values are formatted by NumberFormat.dTs.
        tvPrice.getPaint().setAntiAlias(true);
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
        tvPrice.setText(String.format("￥%s", NumberFormat.dTs(entity.getSpecPrice())));
        tvPrice2.setText(String.format("￥%s", NumberFormat.dTs(entity.getActivityPrice())));

        // Status 1 and status 3 only show a toast. Status 2 wires the row through eventClick to
        // post itemHomeGoodsClick with the goods id on the default EventBus.
        if (curActivityStatus==1){
            holder.getItemView().setOnClickListener(v -> ToastSimple.show("活动未开始",3));
        }else if (curActivityStatus==3){
            holder.getItemView().setOnClickListener(v -> ToastSimple.show("活动已结束",3));
        }else if (curActivityStatus==2){
            eventClick((holder.getItemView())).subscribe(v -> EventBus.getDefault().post(
                    new Event.itemHomeGoodsClick(entity.getGoodsId(), 0, 1, 1)));
        }
    }

    /**
     * Rows already on screen keep the handler they were bound with until they are bound again.
     */
    public void setCurActivityStatus(int curActivityStatus) {
        this.curActivityStatus = curActivityStatus;
    }
}
