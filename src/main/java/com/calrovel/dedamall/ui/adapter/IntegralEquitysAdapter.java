/*
 * Lists redeemable reward entries with image, name and draw rule. A RoundTextView button's
 * background and label follow isGet, and taps on that button are forwarded to the listener set
 * with setOnItemClick.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.IntegralEquitysData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.widget.RoundTextView;

import java.util.List;

public class IntegralEquitysAdapter extends SuperAdapter<IntegralEquitysData> {

    private OnItemClick onItemClick;

    public IntegralEquitysAdapter(Context context, List<IntegralEquitysData> data, @LayoutRes int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position,IntegralEquitysData item) {
        ImageView ivGoodsImg=(ImageView)holder.getView(R.id.iv_goods_img);
        Glide.with(mContext).load(item.getSmallImg()).into(ivGoodsImg);
        holder.setText(R.id.tv_goods_name,item.getName());
        holder.setText(R.id.tv_free_rule,item.getDrawRule());
        RoundTextView tvConfrim=(RoundTextView)holder.getView(R.id.tv_confrim);
        // An isGet of 0 gives a F5F5F5 background, and 1 gives FF01994B. Both show the points
        // price followed by 健康豆. Any other value uses the F5F5F5 background and replaces the price
        // with the fixed 已兑完 label.
        if(item.getIsGet()==0){
            tvConfrim.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.F5F5F5));
            tvConfrim.setText(item.getIntegral()+"健康豆");
        }else if(item.getIsGet()==1){
            tvConfrim.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FF01994B));
            tvConfrim.setText(item.getIntegral()+"健康豆");
        }else{
            tvConfrim.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.F5F5F5));
            tvConfrim.setText("已兑完");
        }
        // Only the button is clickable, not the row. The click fires whatever isGet is, so any
        // limit on redeeming has to come from the listener.
        eventClick(tvConfrim).subscribe(o -> {
            if (onItemClick != null)
                onItemClick.onItemClick(item);
        });
    }


    public interface OnItemClick {

        void onItemClick(IntegralEquitysData item);
    }

    /**
     * Registers the button callback; until it is set, taps on the button are ignored.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
