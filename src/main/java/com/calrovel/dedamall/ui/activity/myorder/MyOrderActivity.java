/*
 * Shows an order screen with five tab pages, each backed by its own fragment, switched through a
 * fixed tab indicator above a swipeable pager. initViewsAndEvents reads an optional "index" from
 * the launching bundle to pick the starting tab, builds the fragment list whose order has to match
 * tabNames, and wires the back and cart buttons. onResume refreshes the cart badge from the API
 * each time the screen comes back to the foreground. The inner adapter reads the shared tabNames
 * and fragments fields to supply tab views and pages.
 */
package com.calrovel.dedamall.ui.activity.myorder;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.MOnTransitionTextListener;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.fragment.orderfragment.all.OrderAllFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.deliver.OrderDeliverFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.evaluate.OrderEvaluateFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.sign.OrderSignFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.wait.OrderWaitFragment;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.CartGoodsNumData;
import com.calrovel.share.Event;
import com.calrovel.util.DrawUtil;
import com.calrovel.widget.RoundTextView;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_cart_count)
    RoundTextView tv_cart_count;
    @BindView(R.id.fix_indicator)
    FixedIndicatorView fix_indicator;
    @BindView(R.id.vp_ordes)
    SViewPager vp_ordes;
    @Inject
    Api acApi;

    private IndicatorViewPager indicatorViewPager;
    /**
     * The array length sets the page count in MyAdapter.getCount, so it has to match the five
     * entries in fragments or getFragmentForPage would index past the end of that list.
     */
    private String[] tabNames = {"全部", "待付款", "待发货", "待收货", "待评价"};
    private LayoutInflater inflate;
    private List<Fragment> fragments;
    /**
     * The starting tab stays 0 unless the launching bundle supplies "index", and the value goes to
     * setCurrentItem without a range check.
     */
    private int index;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        inflate = LayoutInflater.from(getApplicationContext());
        if (getBundle() != null)
            index = getBundle().getInt("index", 0);

        //通用标题栏
        tv_title.setText("商品订单");
        iv_right.setImageResource(R.mipmap.ic_cart_right);
        iv_right.setVisibility(View.VISIBLE);
        // The back button closes this screen through the base class close().
        eventClick(iv_back).subscribe(o -> close());

        //初始化Fragment
        fragments = new ArrayList<>();
        OrderAllFragment all = new OrderAllFragment();
        OrderWaitFragment wait = new OrderWaitFragment();
        OrderDeliverFragment deliver = new OrderDeliverFragment();
        OrderSignFragment sign = new OrderSignFragment();
        OrderEvaluateFragment evaluate = new OrderEvaluateFragment();
        // Insertion order fixes page positions 0 to 4, which line up one to one with the labels in
        // tabNames.
        fragments.add(all);
        fragments.add(wait);
        fragments.add(deliver);
        fragments.add(sign);
        fragments.add(evaluate);

        // This builds the underline bar under the selected tab, with its height taken from
        // R.dimen.y6 and its width from R.dimen.x87, both in pixels.
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#01994B"), getResources().getDimensionPixelOffset(R.dimen.y6));
        colorBar.setWidth(getResources().getDimensionPixelOffset(R.dimen.x87));
        fix_indicator.setScrollBar(colorBar);
        fix_indicator.setOnTransitionListener(new MOnTransitionTextListener().setColor(Color.parseColor("#01994B"), Color.parseColor("#666666")));
        vp_ordes.setCanScroll(true);
        // One page on each side of the current one is kept alive, so neighbouring order fragments
        // are not rebuilt on every swipe.
        vp_ordes.setOffscreenPageLimit(1);
        indicatorViewPager = new IndicatorViewPager(fix_indicator, vp_ordes);
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Passing false jumps straight to the starting tab without a scroll animation.
        indicatorViewPager.setCurrentItem(index, false);
        eventClick(iv_right).subscribe(o -> {
            // The event carrying "Shopping" is posted first, then AppManager.finishAllToActivity
            // is called with MainActivity as its target.
            EventBus.getDefault().post(new Event.startToMainActivity("Shopping"));
            AppManager.get().finishAllToActivity(this, MainActivity.class);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, so the badge picks up cart changes made on other
        // screens, and the returned subscription is kept in the base class field.
        subscription = acApi.mallGetCartGoodsNum(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                CartGoodsNumData numBean = (CartGoodsNumData) o;
                // A null result or a count of zero hides the badge, and counts above 99 are
                // capped, so 150 shows "99" and 7 shows "7".
                if (numBean != null && numBean.getCartNum() > 0) {
                    tv_cart_count.setVisibility(View.VISIBLE);
                    tv_cart_count.setText(numBean.getCartNum() > 99 ? "99" : numBean.getCartNum() + "");
                } else {
                    tv_cart_count.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_order;
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused when one is given, and only otherwise is tab_top
            // inflated.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
            textView.setText(tabNames[position]);
            // Horizontal padding of 10dp is converted to pixels each time a tab view is bound.
            final int pading = DrawUtil.dipToPix(MyOrderActivity.this, 10);
            textView.setPadding(pading, 0, pading, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The same prebuilt fragment instance is returned for a position every time, not a new
            // one.
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            //这是ViewPager适配器的特点,有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED,
            // 表示数据没变化不用更新.notifyDataChange的时候重新调用getViewForPage
            return PagerAdapter.POSITION_NONE;
        }
    }
}
