/*
 * Hosts the after-sales screen with two tabs, apply and records, each backed by a fragment in a
 * pager. initViewsAndEvents reads the starting tab from the bundle's "page" value and builds both
 * fragments. It then styles the scrolling indicator and links it to the pager through
 * IndicatorViewPager and MyAdapter. An ApplyPage event switches to the records tab; EventBus
 * registration starts the setup and is undone in onDestroy.
 */
package com.calrovel.dedamall.ui.activity.customerservice;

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
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceApplyFragment;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceRecordFragment;
import com.calrovel.share.Event;
import com.calrovel.util.DrawUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 退换/售后：申请售后、申请记录两个页签。"page" 为 1 时打开申请记录。
 */
public class CustomerServiceActivity extends BaseActivity {

    /**
     * Tab titles. Their length sets the page count, and their order must match the fragments list,
     * since MyAdapter uses one position for both.
     */
    private String[] versions = new String[]{"申请售后", "申请记录"};
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.siv_indicator)
    ScrollIndicatorView siv_indicator;
    @BindView(R.id.vp_charge)
    SViewPager vp_charge;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private List<Fragment> fragments;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        tv_title.setText("退换/售后");
        eventClick(iv_back).subscribe(aVoid -> close());

        // Defaults to 0, the apply tab, when there is no bundle or no "page" key. A value of 1
        // opens the records tab.
        int page = 0;
        if (getBundle() != null) {
            page = getBundle().getInt("page", 0);
        }

        // Both fragments are created up front; getFragmentForPage hands back these same instances
        // rather than new ones.
        fragments = new ArrayList<>();
        fragments.add(new ServiceApplyFragment());
        fragments.add(new ServiceRecordFragment());

        inflate = LayoutInflater.from(getApplicationContext());
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#FF01994B"), 4);
        // The bar's width comes from dimension x180, converted to whole pixels.
        colorBar.setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.x180));
        siv_indicator.setScrollBar(colorBar);
        // Selected tab text uses the same green as the bar; other tabs are grey.
        siv_indicator.setOnTransitionListener(
                new MOnTransitionTextListener().setColor(Color.parseColor("#FF01994B"),
                        Color.parseColor("#999999")));
        vp_charge.setCanScroll(true);
        // With two pages, a limit of 1 keeps the neighbouring page alive, so both fragments are
        // retained while switching.
        vp_charge.setOffscreenPageLimit(1);
        indicatorViewPager = new IndicatorViewPager(siv_indicator, vp_charge);
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // false jumps without animation, so the screen opens directly on the requested tab.
        indicatorViewPager.setCurrentItem(page, false);
    }

    /**
     * 提交售后申请后，"查看申请记录" 回到这里的申请记录页签
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void toRecordPage(Event.ApplyPage applyPage) {
        // Index 1 is the records tab, matching versions[1] and fragments.get(1).
        indicatorViewPager.setCurrentItem(1, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ApplyPage events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Non-static so it can read the activity's versions, inflate and fragments fields.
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
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused, and only new ones are inflated. attachToRoot is false
            // because the indicator adds the view itself.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
            textView.setText(versions[position]);
            // Horizontal padding from DrawUtil.dipToPix(this, 10) on both sides; vertical padding
            // is zero.
            int padding = DrawUtil.dipToPix(CustomerServiceActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the prebuilt instance for this position, so position 0 always maps to
            // ServiceApplyFragment and 1 to ServiceRecordFragment.
            return fragments.get(position);
        }
    }
}
