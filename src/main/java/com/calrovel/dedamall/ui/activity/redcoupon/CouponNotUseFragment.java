/*
 * Shows the coupons queried with state 0, each with a button that opens CounpGoodsActivity for
 * that coupon. initDagger injects and attaches the presenter. initViewsAndEvents wires the adapter
 * and the click handler, then issues the first query. refreshList can reissue the same query
 * later. Results come back through myCouponsCallBack, and onDestroyView detaches the view so late
 * responses are ignored.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.counpgoods.CounpGoodsActivity;
import com.calrovel.dedamall.ui.adapter.CouponNotUseAdapter;
import com.calrovel.net.response.bean.CouponsBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能说明: 未使用的优惠券
 */
public class CouponNotUseFragment extends BaseFragment implements CouponContract.View {

    @BindView(R.id.rc_view_coupon)
    RecyclerView rc_view_coupon;
    private CouponNotUseAdapter mAdapter;

    @Inject
    CouponPresent couponPresent;

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
        // Must run after the inject call, since couponPresent is null before it.
        couponPresent.attachView(this);
    }

    public static CouponNotUseFragment newInstance() {
        Bundle bundle = new Bundle();
        CouponNotUseFragment fragment = new CouponNotUseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_coupon_not_use;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        rc_view_coupon.setNestedScrollingEnabled(false);
        rc_view_coupon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CouponNotUseAdapter(mContext, new ArrayList<>(), R.layout.item_rv_coupon_not_use);
        rc_view_coupon.setAdapter(mAdapter);
        // The handler reads the tapped coupon's id and passes it as the long extra "couponsId" to
        // CounpGoodsActivity.
        mAdapter.setOnGetQuanClick((bean, position) -> {
            //立即领取
            Bundle bundle = new Bundle();
            bundle.putLong("couponsId", bean.getCouponsId());
            startActivity(CounpGoodsActivity.class, bundle);
        });
        subscription = couponPresent.myCoupons(0);
    }

    /**
     * Repeats the state-0 query. The new Subscription overwrites the field, and the list only
     * changes if the response is non-empty.
     */
    public void refreshList() {
        subscription = couponPresent.myCoupons(0);
    }

    @Override
    public void myCouponsCallBack(List<CouponsBean> couponsBeans) {
        // A null or empty result is ignored, so a refresh that returns nothing keeps the old rows
        // visible.
        if (couponsBeans != null && couponsBeans.size() > 0) {
            mAdapter.replaceAll(couponsBeans);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        couponPresent.detachView();
    }
}
