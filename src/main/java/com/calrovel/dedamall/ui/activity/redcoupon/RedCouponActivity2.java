/*
 * Shows the user's coupons in three swipeable tabs for unused, used and expired coupons, each
 * backed by its own fragment, and lets the user redeem a coupon by typing its code.
 * initViewsAndEvents wires the back, redeem and menu clicks, builds the three fragments and hands
 * them to MyAdapter through an IndicatorViewPager, then calls refreshNumber. refreshNumber fetches
 * per-state counts from api and rewrites the shared versions array, which MyAdapter reads for the
 * tab labels, so the counts appear only once the request returns. A successful redemption clears
 * the input, refreshes the counts and reloads the unused-coupon fragment's list.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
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
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.UserCouponCountData;
import com.calrovel.share.Event;
import com.calrovel.util.DrawUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class RedCouponActivity2 extends BaseActivity {
    private LayoutInflater inflate;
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
     * Tab labels, one per page; its length is the page count MyAdapter reports, so it must stay
     * equal to the size of fragments. refreshNumber overwrites the entries in place with counts
     * appended.
     */
    private String[] versions = {"未使用", "已使用", "已过期"};
    private MyAdapter myAdapter;
    private IndicatorViewPager indicatorViewPager;

    @BindView(R.id.fet_code)
    FilterEditText fet_code;
    @BindView(R.id.rtv_use)
    RoundTextView rtv_use;

    private CouponNotUseFragment notUseFragment;
    private CouponHasUseFragment hasUseFragment;
    private CouponExpiredFragment expiredFragment;
    /**
     * Holds the three fragments in tab order; MyAdapter indexes it by page position, so its order
     * has to match versions.
     */
    private List<Fragment> fragments;
    @Inject
    Api api;

    @Override
    protected void injectDagger() {
        // refreshNumber and useConponsByNumber both dereference api, so this injection has to have
        // run before either of them is called.
        activityComponent().inject(RedCouponActivity2.this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("优惠券");
        eventClick(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                close();
            }
        });
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);
        eventClick(rtv_use).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                useConponsByNumber();
            }
        });
        // The list is filled before indicatorViewPager.setAdapter below, because the pager asks
        // getFragmentForPage for pages by index.
        fragments=new ArrayList<>();
        notUseFragment=CouponNotUseFragment.newInstance();
        hasUseFragment=CouponHasUseFragment.newInstance();
        expiredFragment=CouponExpiredFragment.newInstance();
        fragments.add(notUseFragment);
        fragments.add(hasUseFragment);
        fragments.add(expiredFragment);
        inflate = LayoutInflater.from(getApplicationContext());
        myAdapter=new MyAdapter(getSupportFragmentManager());
        // Bar drawn under the tab strip in the same color the tab text moves to, with its width
        // taken from the x180 dimension.
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#FF01994B"), 4);
        colorBar.setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.x180));
        siv_indicator.setScrollBar(colorBar);
        siv_indicator.setOnTransitionListener(new MOnTransitionTextListener().setColor(Color.parseColor("#FF01994B"), Color.parseColor("#999999")));
        vp_charge.setCanScroll(true);
        // With three pages, a limit of 2 keeps every page's fragment alive whichever tab is
        // showing, so switching tabs does not rebuild them.
        vp_charge.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(siv_indicator, vp_charge);
        indicatorViewPager.setAdapter(myAdapter);

        eventClick(iv_right).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A fresh popup is built on each tap of the menu icon and shown below it, shifted
                // by the negative x20 and y30 dimensions.
                final MorePopup popup = new MorePopup(RedCouponActivity2.this);
                popup.showAsDropDown(iv_right,
                        -getResources().getDimensionPixelSize(R.dimen.x20),
                        -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
                popup.setOnMorePopItemClick(new MorePopup.OnMorePopItemClick() {
                    @Override
                    public void onMorePopItemClick(int position) {
                        // Any position other than 0, 1 or 2 does nothing, and item 2 is skipped
                        // without a message when isLogin() is false.
                        switch (position) {
                            case 0:
                                startActivity(MessageCenterActivity.class);
                                break;
                            case 1:
                                EventBus.getDefault().post(new Event.startToMainActivity("home"));
                                AppManager.get().finishAllToActivity(RedCouponActivity2.this, MainActivity.class);
                                break;
                            case 2:
                                if (isLogin()) {
                                    startActivity(CollectionActivity.class);
                                }
                                break;
                        }
                    }
                });


            }
        });
        // The counts load asynchronously; until onNext runs, the tabs show the plain labels from
        // versions.
        refreshNumber();
    }
    /**
     * The request is kept in the inherited subscription field, and each call replaces whatever was
     * stored there before.
     */
    private void refreshNumber(){
        subscription = api.findMyCouponsNumber(new HttpOnNextListener<UserCouponCountData>() {
            @Override
            public void onNext(UserCouponCountData response) {
            // If the response or its count object is null, the labels keep their current text.
            // Example: getNum0() returning 3 turns the first label into 未使用(3).
            if(response!=null&&response.getUserCouponCount()!=null){
                versions[0]="未使用("+response.getUserCouponCount().getNum0()+")";
                versions[1]="已使用("+response.getUserCouponCount().getNum1()+")";
                versions[2]="已过期("+response.getUserCouponCount().getNum2()+")";
                // Only the tab strip is told to redraw; it calls getViewForTab again, which reads
                // the new versions entries, while the fragments themselves are not reloaded.
                myAdapter.getIndicatorAdapter().notifyDataSetChanged();
            }
            }
        });
    }
    private void useConponsByNumber(){
      String key=  fet_code.getText().toString();
        // An empty field shows a prompt asking for a coupon code and sends no request.
        if (TextUtils.isEmpty(key)) {
            showMessage2("输入优惠券码",3);
            return;
        }
        api.useCouponsByNumber(key, new HttpOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // A false result leaves the typed code and the counts untouched. On true, the
                // unused-coupon fragment is the one whose list gets reloaded.
                if (aBoolean){
                    fet_code.setText("");
                    refreshNumber();
                    showMessage2("添加成功",3);
                    notUseFragment.refreshList();
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_red_coupon2;
    }
    /**
     * Supplies tab views and page fragments, both indexed by the same position from 0 to
     * versions.length - 1.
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
            // A recycled tab view is reused as is; only a null convertView inflates a new tab_top
            // layout.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv_div);
            TextView textView2 = (TextView) convertView.findViewById(R.id.tv_name);
            textView2.setText(versions[position]);
            // DrawUtil.dipToPix with 10 gives the padding applied to both the left and right sides
            // of the label.
            int pad = DrawUtil.dipToPix(RedCouponActivity2.this, 10);
            textView2.setPadding(pad, 0, pad, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }

        /**
         * POSITION_NONE tells the ViewPager that every item has changed, so a notifyDataSetChanged
         * on this adapter would re-fetch all pages instead of keeping the existing ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
