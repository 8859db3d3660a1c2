/*
 * Lists the red packets the user can claim and claims one when its row is tapped. The list starts
 * empty and is filled by getRedPackeList, which replaces the adapter's contents. A successful
 * claim shows a toast, posts an EventBus event so the coupon screen can refresh its counts, and
 * reloads the list so the claimed packet disappears. A failed or null result only shows the
 * failure message.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.adapter.ReceiveRedAdapter;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.RedPackeData;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 领取红包：列出可领取的红包，点击一条即领取
 */
public class RedReceiveActivity extends BaseActivity {

    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_view_red)
    RecyclerView rc_view_red;

    private ReceiveRedAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_red_receive;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("领取红包");
        eventClick(iv_back).subscribe(aVoid -> close());

        rc_view_red.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list so the RecyclerView can be attached before the first response
        // arrives.
        mAdapter = new ReceiveRedAdapter(mContext, new ArrayList<RedPackeData>(), R.layout.item_rv_red_receive);
        mAdapter.setOnItemClickListener((view, viewType, position) -> {
            // The position indexes the adapter's current data, which is replaced after every
            // successful claim.
            RedPackeData data = mAdapter.getAllData().get(position);
            subscription = api.getRedPacketByUserId(data.getId(), isSuccess -> {
                // A null result counts as a failure, like false.
                if (isSuccess != null && isSuccess) {
                    showMessage2("领取成功", 3d);
                    // 红包优惠券页的未领取数随之刷新
                    EventBus.getDefault().post(new Event.refreshRedCouponActivity());
                    getRedPackeList();
                } else {
                    showMessage2("领取失败", 3d);
                }
            });
        });
        rc_view_red.setAdapter(mAdapter);

        getRedPackeList();
    }

    private void getRedPackeList() {
        // Both requests store their subscription in the same field, so each new request replaces
        // the reference to the previous one.
        subscription = api.getRedPackeList(list -> mAdapter.replaceAll(list));
    }
}
