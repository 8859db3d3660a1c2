/*
 * Lists the coupons queried with state 1. The flow is: inject the presenter and attach this view
 * in initDagger, then set up the RecyclerView and call myCoupons(1) in initViewsAndEvents. The
 * presenter delivers the list through myCouponsCallBack. onDestroyView clears the presenter's view
 * reference, so a response after that point never reaches this fragment.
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
import com.calrovel.dedamall.ui.adapter.CouponUseExpiredAdapter;
import com.calrovel.net.response.bean.CouponsBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponHasUseFragment extends BaseFragment implements CouponContract.View {
    @BindView(R.id.rc_view_coupon)
    RecyclerView rc_view_coupon;
    private CouponUseExpiredAdapter mAdapter;

    @Inject
    CouponPresent couponPresent;

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
        // couponPresent is only usable after the inject call above, so this line must stay after
        // it.
        couponPresent.attachView(this);
    }

    public static CouponHasUseFragment newInstance() {
        Bundle bundle = new Bundle();
        CouponHasUseFragment fragment = new CouponHasUseFragment();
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
        // The last argument, 1, is the same state value passed to myCoupons below.
        mAdapter = new CouponUseExpiredAdapter(mContext, new ArrayList<>(), R.layout.item_rv_coupon_use_expired
                ,1);
        rc_view_coupon.setAdapter(mAdapter);
        subscription = couponPresent.myCoupons(1);
    }

    @Override
    public void myCouponsCallBack(List<CouponsBean> couponsBeans) {
        // Only a non-empty result replaces the adapter contents; null or an empty list leaves the
        // current rows in place.
        if (couponsBeans != null && couponsBeans.size()>0) {
            mAdapter.replaceAll(couponsBeans);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        couponPresent.detachView();
    }
}
