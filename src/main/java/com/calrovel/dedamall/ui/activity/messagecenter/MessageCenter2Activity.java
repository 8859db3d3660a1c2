/*
 * Shows a two-tab message list with a scrolling indicator strip above a swipeable pager, joined by
 * IndicatorViewPager. Each tab has one fragment, for the promotion or the service-notification
 * message type. initViewsAndEvents builds the fragment list before it attaches MyAdapter, and the
 * adapter then reads that list by position. The versions array and the fragments list must
 * therefore keep the same length and order. The tab that opens first comes from the "index" extra
 * and defaults to 0.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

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
import com.calrovel.util.DrawUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:消息列表，优惠促销、服务通知两个页签；"index" 选择打开的页签。
 */
public class MessageCenter2Activity extends BaseActivity {

    /**
     * Tab titles. The array length is the page count in getCount, and title i is paired with
     * fragments.get(i).
     */
    private String[] versions = new String[]{"优惠促销", "服务通知"};
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.siv_indicator)
    ScrollIndicatorView siv_indicator;
    @BindView(R.id.vp_charge)
    SViewPager vp_charge;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Set in initViewsAndEvents before the adapter is attached, because getViewForTab inflates
     * each tab with it.
     */
    private LayoutInflater inflate;
    private List<Fragment> fragments;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_center2;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("消息中心");
        eventClick(iv_back).subscribe(aVoid -> close());

        // With no bundle, or no "index" key in it, the first tab (promotions) opens.
        int index = 0;
        if (getBundle() != null) {
            index = getBundle().getInt("index", 0);
        }

        fragments = new ArrayList<>();
        // The order must match versions and the indices MessageCenterActivity sends: 0 is
        // promotions and 1 is service notifications.
        fragments.add(CuxiaoFragment.newInstance(MessageCenterActivity.MSG_TYPE_CU_XIAO));
        fragments.add(ServiceFragment.newInstance(MessageCenterActivity.MSG_TYPE_NOTIFY));

        inflate = LayoutInflater.from(getApplicationContext());
        // The sliding bar under the selected tab uses the same green as the selected tab text set
        // just below.
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#FF01994B"), 4);
        colorBar.setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.x180));
        siv_indicator.setScrollBar(colorBar);
        // Selected tab text is green and the others are gray; the listener switches colours as the
        // pager moves.
        siv_indicator.setOnTransitionListener(
                new MOnTransitionTextListener().setColor(Color.parseColor("#FF01994B"),
                        Color.parseColor("#999999")));
        vp_charge.setCanScroll(true);
        // With only two pages, a limit of 1 keeps both fragments alive while the user swipes
        // between them.
        vp_charge.setOffscreenPageLimit(1);
        indicatorViewPager = new IndicatorViewPager(siv_indicator, vp_charge);
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Passing false jumps straight to the requested tab without a scroll animation.
        indicatorViewPager.setCurrentItem(index, false);
    }

    /**
     * Supplies the tab views and page fragments from the activity's versions and fragments, so the
     * two stay in step.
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
            // Reuses a recycled tab view when one is given and inflates tab_top only otherwise.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
            textView.setText(versions[position]);
            // 10dp of horizontal padding, converted to pixels for this screen on every bind.
            int padding = DrawUtil.dipToPix(MessageCenter2Activity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the instance already built in initViewsAndEvents, not a new fragment, so
            // each position always maps to the same object.
            return fragments.get(position);
        }
    }
}
