/*
 * Binds one after-sale service record: service number, goods image, name, quantity, audit message,
 * a label for the service type, and a progress icon plus bottom bar chosen by tpState. The cancel
 * button and the whole row each open a detail screen keyed by csApplyId, and RxView throttles
 * clicks on both. tpState alone decides whether the bottom bar shows and which detail screen a row
 * click opens. mContext must be a BaseActivity, because both click handlers cast it to one.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailedOneActivity;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailedTwoActivity;
import com.calrovel.net.response.bean.AfterSaleOrderBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class ServiceRecordAdapter extends SuperAdapter<AfterSaleOrderBean> {


    public ServiceRecordAdapter(Context context, List<AfterSaleOrderBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int position, BaseViewHolder holder, int viewType, final AfterSaleOrderBean bean) {
        holder.setText(R.id.tv_servive_num,"服务单号："+bean.getCsNumber());
        ImageView ivGoodsImg = holder.getView(R.id.iv_goods_img);
        Glide.with(mContext).load(bean.getGoodsImage()).into(ivGoodsImg);
        holder.setText(R.id.tv_goods_name,bean.getGoodsName());
        holder.setText(R.id.tv_goods_count,"数量：x"+bean.getGoodsNum());
        holder.setText(R.id.tv_apply_msg,bean.getAuditContent());

        // Maps csType to a label: 0 repair, 1 return, 2 exchange, 3 whole-order refund. Any other
        // value writes an empty string so a recycled row drops its old label.
        switch (bean.getCsType()){
            case 0:
                holder.setText(R.id.tv_apply_state,"维修");
                break;
            case 1:
                holder.setText(R.id.tv_apply_state,"退货");
                break;
            case 2:
                holder.setText(R.id.tv_apply_state,"换货");
                break;
            case 3:
                holder.setText(R.id.tv_apply_state,"整单退款");
                break;
            default:
                holder.setText(R.id.tv_apply_state,"");
                break;
        }

        RelativeLayout rlBottom = holder.getView(R.id.rl_bottom);


        // The default icon and visible bottom bar are set before the switch because the switch
        // only overrides them for states 4, 5 and 6. Without this reset, a recycled row that last
        // held one of those states would keep its hidden bar.
        holder.setImageResource(R.id.iv_run_icon,R.mipmap.ic_e_apply_run);
        rlBottom.setVisibility(View.VISIBLE);

        // The state is captured once so the row click below uses the value from this bind.
        final int tpState = bean.getTpState();
        // States 4, 5 and 6 all switch to the comment icon and hide the bottom bar. Any other
        // state, for example 3, keeps the defaults set above.
        switch (tpState){
            case 4:
                holder.setImageResource(R.id.iv_run_icon,R.mipmap.ic_e_apply_comment);
                rlBottom.setVisibility(View.GONE);
                break;
            case 5:
                holder.setImageResource(R.id.iv_run_icon,R.mipmap.ic_e_apply_comment);
                rlBottom.setVisibility(View.GONE);
                break;
            case 6:
                holder.setImageResource(R.id.iv_run_icon,R.mipmap.ic_e_apply_comment);
                rlBottom.setVisibility(View.GONE);
                break;
        }

        // throttleFirst lets the first click through and drops further clicks for the next 1000
        // ms, so a quick double tap opens only one screen. observeOn starts the activity from the
        // main thread.
        RxView.clicks(holder.getView(R.id.rtv_cancel))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored->{
                    Bundle bundle = new Bundle();
                    bundle.putString("csApplyId",bean.getCsApplyId());
                    // This launch sets isCancle to true, unlike the row click, which sends only
                    // csApplyId.
                    bundle.putBoolean("isCancle",true);
                    ((BaseActivity)mContext).startActivity(ApplyDetailedOneActivity.class,bundle);
                });

        RxView.clicks(holder.getItemView())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored->{
                    Bundle bundle = new Bundle();
                    bundle.putString("csApplyId",bean.getCsApplyId());
                    // States 5 and 6 open ApplyDetailedOneActivity, and every other state opens
                    // ApplyDetailedTwoActivity. State 4 hides the bottom bar like 5 and 6 but
                    // still goes to the second screen.
                    if(tpState == 5 || tpState == 6){
                        ((BaseActivity)mContext).startActivity(ApplyDetailedOneActivity.class,bundle);
                    }else{
                        ((BaseActivity)mContext).startActivity(ApplyDetailedTwoActivity.class,bundle);
                    }
                });
    }

}
