/*
 * Lets the user browse an order's coupons in two tabs, usable and unusable, each backed by a
 * fragment built from a coupon list passed in the launch bundle. initViewsAndEvents reads the
 * bundle, creates both fragments, styles the scroll indicator and the pager, and builds tab labels
 * that include counts. MyAdapter then serves those labels and fragments by position. The fragments
 * list and the versions array are shared between setup and the adapter, so both are filled before
 * setAdapter.
 */
package com.calrovel.dedamall.ui.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.MOnTransitionTextListener;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.coupons.CanUseCouponsFragment;
import com.calrovel.dedamall.ui.activity.coupons.NotCanCouponsFragment;
import com.calrovel.net.response.data.OrderCouponsData;
import com.calrovel.util.DrawUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

public class CouponsChoiceActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.siv_indicator)
    ScrollIndicatorView siv_indicator;
    @BindView(R.id.vp_charge)
    SViewPager vp_charge;

    private LayoutInflater inflate;
    private IndicatorViewPager indicatorViewPager;
    private String[] versions;
    private List<OrderCouponsData> canUseCoupons;
    private List<OrderCouponsData> notCanCoupons;
    private CanUseCouponsFragment canUseCouponsFragment;
    private NotCanCouponsFragment notCanCouponsFragment;
    private List<Fragment> fragments;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_coupons_choice;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("使用优惠券");
        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });
        fragments = new ArrayList<>();
        inflate = LayoutInflater.from(getApplicationContext());
        // Both fragments are created only when a bundle is present; the usable list is passed
        // along with giftId, which defaults to -1 when the bundle has no such key.
        if (getBundle() != null) {
            canUseCoupons = (List<OrderCouponsData>) getBundle().getSerializable("canUseCoupons");
            notCanCoupons = (List<OrderCouponsData>) getBundle().getSerializable("notCanCoupons");
            long giftId = getBundle().getLong("giftId",-1);
            canUseCouponsFragment = CanUseCouponsFragment.newInstance(canUseCoupons,giftId);
            notCanCouponsFragment = NotCanCouponsFragment.newInstance(notCanCoupons);
            fragments.add(canUseCouponsFragment);
            fragments.add(notCanCouponsFragment);
        }

        // The indicator bar uses the same green as the selected tab text and is 80 dp wide,
        // converted to pixels.
        ColorBar topBar = new ColorBar(this, Color.parseColor("#01994B"), 4);
        topBar.setWidth(DrawUtil.dipToPix(this, 80));
        siv_indicator.setScrollBar(topBar);
        // Selected tab text turns green and the other tab dark gray.
        siv_indicator.setOnTransitionListener(new MOnTransitionTextListener().setColor(Color.parseColor("#01994B"), Color.parseColor("#333333")));
        vp_charge.setCanScroll(true);
        // A limit of 2 with only two pages keeps both fragments alive whichever one is showing.
        vp_charge.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(siv_indicator, vp_charge);
        // A missing unusable list is shown as a count of 0. For example, 3 usable and 5 unusable
        // coupons give the labels "可用(3)" and "不可用(5)".
        if (notCanCoupons == null) {
            versions = new String[]{"可用(" + canUseCoupons.size() + ")", "不可用(0)"};
        } else {
            versions = new String[]{"可用(" + canUseCoupons.size() + ")", "不可用(" + notCanCoupons.size() + ")"};
        }
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }

    /**
     * The page count comes from versions while the pages come from fragments, so the two must line
     * up by position: two labels for two fragments.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return versions.length;
        }

        @Override
        public View getViewForTab(int position, View view, ViewGroup container) {
            // Reuses a recycled tab view when one is given and inflates tab_top only when none is
            // passed in.
            if (view == null) {
                view = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView tvDiv = (TextView) view.findViewById(R.id.tv_div);
            TextView textView = (TextView) view.findViewById(R.id.tv_name);
            textView.setText(versions[position]);
            // 10 dp of horizontal padding, converted to pixels for this screen's density.
            int pad = DrawUtil.dipToPix(CouponsChoiceActivity.this, 10);
            textView.setPadding(pad, 0, pad, 0);
            return view;
        }

        @Override
        public Fragment getFragmentForPage(int position) {

            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE：每次刷新都重新创建页面
            return -2;
        }
    }
}
