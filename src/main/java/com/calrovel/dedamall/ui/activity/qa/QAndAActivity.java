/*
 * Shows a two-page screen: a scrollable tab indicator paired with a swipeable pager whose pages
 * are a QuestionFragment and an AnswerFragment, plus a right-hand button that opens a drop-down
 * menu. initViewsAndEvents builds the fragment list first, then styles the indicator, then wires
 * the IndicatorViewPager to the inner adapter. The adapter reads the versions array for tab labels
 * and the fragments list for pages. Its count comes from versions, so the two must stay the same
 * length and in the same order.
 */
package com.calrovel.dedamall.ui.activity.qa;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.MOnTransitionTextListener;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.share.Event;
import com.calrovel.util.DrawUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class QAndAActivity extends BaseActivity {

    /**
     * Tab labels indexed by page position; getCount returns this length, so adding a label needs a
     * matching fragment in fragments.
     */
    private String[] versions = new String[]{"我的提问", "我的回答"};
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.siv_indicator)
    ScrollIndicatorView siv_indicator;
    @BindView(R.id.vp_charge)
    SViewPager vp_charge;
    /**
     * Links siv_indicator and vp_charge so that tapping a tab and swiping pages stay in step.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Inflater used by MyAdapter.getViewForTab; it is assigned before the adapter is set, and the
     * adapter needs it from its first tab.
     */
    private LayoutInflater inflate;
    private QuestionFragment questionFragment;
    private AnswerFragment answerFragment;
    /**
     * Pages in tab order: index 0 is questionFragment and index 1 is answerFragment, matching the
     * two labels in versions.
     */
    private List<Fragment> fragments;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_q_and_a;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("我的问答");
        eventClick(iv_back).subscribe(aVoid -> close());
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);
        // The list is filled before the adapter is attached at the end of setup, because
        // getFragmentForPage reads it by position.
        fragments = new ArrayList<>();
        questionFragment = QuestionFragment.newInstance();
        answerFragment = AnswerFragment.newInstance();
        fragments.add(questionFragment);
        fragments.add(answerFragment);


        inflate = LayoutInflater.from(getApplicationContext());
        // The bar under the selected tab uses the same green as the selected-title color set
        // below, so bar and text match.
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#FF01994B"), 4);
        colorBar.setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.x180));
        siv_indicator.setScrollBar(colorBar);
        siv_indicator.setOnTransitionListener(
                new MOnTransitionTextListener().setColor(Color.parseColor("#FF01994B"),
                        Color.parseColor("#999999")));
        vp_charge.setCanScroll(true);
        // With a limit of 2 and only two pages, both fragments stay alive while swiping, so
        // neither rebuilds its view and reloads its list when the user switches tabs.
        vp_charge.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(siv_indicator, vp_charge);
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));

        eventClick(iv_right).subscribe(aVoid -> {
            // A new popup is built on each click; the negated dimension offsets move it left and
            // up from iv_right, aligned to its end edge.
            MorePopup morePopup = new MorePopup(this);
            morePopup.showAsDropDown(iv_right, -getResources().
                            getDimensionPixelSize(R.dimen.x20),
                    -getResources().
                            getDimensionPixelSize(R.dimen.y30), Gravity.END);
            // i is the index of the tapped menu item; indexes other than 0, 1 and 2 fall through
            // the switch and do nothing.
            morePopup.setOnMorePopItemClick(i -> {
                switch (i) {
                    case 0:
                        startActivity(MessageCenterActivity.class);
                        break;
                    case 1:
                        // The "home" event is posted first, and then AppManager finishes
                        // activities back to MainActivity.
                        EventBus.getDefault().post(new Event.startToMainActivity(
                                "home"));
                        AppManager.get().finishAllToActivity(this,
                                MainActivity.class);
                        break;
                    case 2:
                        // The collection screen opens only when isLogin() returns true; otherwise
                        // this branch starts nothing.
                        if (isLogin()) {
                            startActivity(CollectionActivity.class);
                        }
                        break;
                }
            });
        });
    }

    @Override
    protected void injectDagger() {

    }

    /**
     * Supplies both the tab views and the pages, using the same position for versions and
     * fragments.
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
            // A recycled convertView is reused and tab_top is inflated only when none is passed,
            // so the label and padding below are set on both paths.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView div = (TextView) convertView.findViewById(R.id.tv_div);
            TextView textView = (TextView) convertView.findViewById(R.id.tv_name);

            textView.setText(versions[position]);
            // 10 dp is converted to pixels for this screen's density and applied to the left and
            // right of each tab title.
            int padding = DrawUtil.dipToPix(QAndAActivity.this, 10);

            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }

        /**
         * POSITION_NONE reports every page as changed, so a notifyDataSetChanged call would
         * rebuild all pages instead of keeping the existing ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
