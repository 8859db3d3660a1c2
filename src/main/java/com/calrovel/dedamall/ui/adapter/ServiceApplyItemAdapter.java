/*
 * Binds one goods line of an order: a Glide-loaded image, the name, the quantity, and two buttons
 * whose visibility follows the entity's status. Tapping the apply button opens
 * ApplyAfterSaleActivity with the whole entity as the serializable extra "goods". Tapping the
 * in-progress button opens ApplyDetailedTwoActivity with only "csApplyId". The context passed at
 * construction must be a BaseActivity, because both click handlers cast it to one.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.applyaftersale.ApplyAfterSaleActivity;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailedTwoActivity;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.widget.RoundTextView;

import java.util.List;

public class ServiceApplyItemAdapter extends SuperAdapter<OrderDetailsNewEntity> {


    public ServiceApplyItemAdapter(Context context, List<OrderDetailsNewEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int position, BaseViewHolder holder, int viewType, OrderDetailsNewEntity bean) {
        ImageView ivGoodsImg = holder.getView(R.id.iv_goods_img);
        Glide.with(mContext).load(bean.getGoodsImage()).into(ivGoodsImg);

        holder.setText(R.id.tv_goods_name,bean.getGoodsName());

        holder.setText(R.id.tv_num,"数量："+bean.getGoodsNum());

        RoundTextView rtv_goapply = holder.getView(R.id.rtv_goapply);
        RoundTextView rtv_applying = holder.getView(R.id.rtv_applying);

        // Status decides which button shows. 0 shows only the apply button, 1 shows only the
        // in-progress one, and any other value, for example 2, hides both. Both visibilities are
        // set in every branch so a recycled row never keeps the previous item's buttons.
        switch (bean.getStatus()){
            case 0:
                rtv_goapply.setVisibility(View.VISIBLE);
                rtv_applying.setVisibility(View.GONE);
                break;
            case 1:
                rtv_goapply.setVisibility(View.GONE);
                rtv_applying.setVisibility(View.VISIBLE);
                break;
            default:
                rtv_goapply.setVisibility(View.GONE);
                rtv_applying.setVisibility(View.GONE);
                break;
        }

        ((BaseActivity)mContext).eventClick(rtv_goapply)
                .subscribe(ignored -> {
                    Bundle bundle = new Bundle();
                    // The entity carries the order id and number that ServiceApplyAdapter copied
                    // onto it, so the receiving screen gets them along with the goods data.
                    bundle.putSerializable("goods",bean);
                    ((BaseActivity)mContext).startActivity(ApplyAfterSaleActivity.class,bundle);
                });

        ((BaseActivity)mContext).eventClick(rtv_applying)
                .subscribe(ignored -> {
                    Bundle bundle = new Bundle();
                    // Only the after-sale application id is passed here, not the goods entity.
                    bundle.putString("csApplyId",bean.getCsApplyId());
                    ((BaseActivity)mContext).startActivity(ApplyDetailedTwoActivity.class,bundle);
                });

    }

}
