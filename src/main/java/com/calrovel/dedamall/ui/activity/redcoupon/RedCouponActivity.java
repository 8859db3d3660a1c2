/*
 * Shows a red-packet and coupon summary screen with a coupon count, an underlined notice of
 * unclaimed red packets and a vertical list of claimable coupons. Setup registers with EventBus,
 * wires the adapter and click handlers, then loads data through api.showCoupons. Claiming a coupon
 * calls api.addCoupon and reloads the summary on success, and a refreshRedCouponActivity event
 * also reloads it. Both api calls store their handle in the inherited subscription field, so each
 * new call replaces the previous handle.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.balance.BalanceActivity;
import com.calrovel.dedamall.ui.adapter.ReceiveCouponAdapter;
import com.calrovel.net.Api;
import com.calrovel.net.response.bean.CouponsBean;
import com.calrovel.share.Event;
import com.calrovel.util.L;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

import javax.inject.Inject;

public class RedCouponActivity extends BaseActivity{

    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;
    @BindView(R.id.rl_red)
    RelativeLayout rl_red;

    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_red)
    TextView tv_red;
    @BindView(R.id.tv_not_receive)
    TextView tv_not_receive;
    @BindView(R.id.rc_view_coupon)
    RecyclerView rc_view_coupon;

    private ReceiveCouponAdapter mAdapter;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_red_coupon;
    }

    @Override
    protected void injectDagger() {//注入
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {//处理页面
        EventBus.getDefault().register(this);
        tv_not_receive.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_not_receive.getPaint().setAntiAlias(true);//抗锯齿
        tv_title.setText("红包优惠券");

        rc_view_coupon.setNestedScrollingEnabled(false);
        rc_view_coupon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list and is filled later by replaceAll in showCoupons.
        mAdapter = new ReceiveCouponAdapter(mContext, new ArrayList<CouponsBean>(), R.layout.item_receive_coupon_rv);
        rc_view_coupon.setAdapter(mAdapter);
        mAdapter.setOnGetQuanClick((m, p) -> {

            L.d("领取： " + m.getId());
            // On success the whole summary is reloaded, so the coupon count, red-packet notice and
            // list all reflect the claim.
            subscription = api.addCoupon(m.getId(), isSuccess -> {
                if (isSuccess) {
                    showCoupons();

                } else {
                    showMessage2("领取失败", 3d);
                }
            });
        });



        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });

        eventClick(tv_not_receive).subscribe(aVoid -> {
            startActivity(RedReceiveActivity.class);
        });

        eventClick(rl_coupon).subscribe(aVoid -> {
            startActivity(RedCouponActivity2.class);
        });

        eventClick(rl_red).subscribe(aVoid -> {
            startActivity(BalanceActivity.class);
        });

        showCoupons();
    }

    private void showCoupons(){
        subscription = api.showCoupons(data -> {
            if (data != null) {
                // For example, a count of 5 shows "5优惠券".
                tv_coupon.setText(String.format("%s优惠券", data.getCouponsNumber()));
                int red_num = data.getRedPacketNumber();
                // A count of zero or below hides the notice; a count of 3 shows "您有3个红包未领取".
                if (red_num > 0) {
                    tv_not_receive.setVisibility(View.VISIBLE);
                    tv_not_receive.setText("您有" + red_num + "个红包未领取");
                } else {
                    tv_not_receive.setVisibility(View.GONE);
                }
                // A null or empty list skips replaceAll, so the items from the previous load stay
                // on screen.
                if (data.getCouponsList() != null && data.getCouponsList().size() > 0) {
                    mAdapter.replaceAll(data.getCouponsList());
                }
            }
        });
    }
    /**
     * MainThread mode runs the reload on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshThis(Event.refreshRedCouponActivity s) {
        showCoupons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initViewsAndEvents, so EventBus stops holding and
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
