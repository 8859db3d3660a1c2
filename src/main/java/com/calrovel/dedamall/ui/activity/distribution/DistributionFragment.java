/*
 * Fills the distribution summary. Four entries open the money, order, friend and card screens, and
 * one getShare request supplies the grade name, total commission, order count and friend count.
 * Injection goes through the host activity's component, so the fragment only works when attached
 * to a BaseActivity.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.util.NumberFormat;

import javax.inject.Inject;

/**
 * 分销首页内容：分享等级、累计奖金、推广订单数和好友数，以及各功能入口
 */
public class DistributionFragment extends BaseFragment {
    @BindView(R.id.tv_share_grade)
    TextView tv_share_grade;
    @BindView(R.id.tv_total_commission)
    TextView tv_total_commission;
    @BindView(R.id.tv_total_order)
    TextView tv_total_order;
    @BindView(R.id.tv_total_friend)
    TextView tv_total_friend;
    @BindView(R.id.tv_to_money)
    TextView tv_to_money;
    @BindView(R.id.tv_to_order)
    TextView tv_to_order;
    @BindView(R.id.tv_to_friend)
    TextView tv_to_friend;
    @BindView(R.id.tv_to_card)
    TextView tv_to_card;
    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_distribution;
    }

    /**
     * mContext is cast to BaseActivity to reach its component; a host of any other type makes this
     * throw ClassCastException.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        eventClick(tv_to_money).subscribe(aVoid -> startActivity(MineMoneyActivity.class));
        eventClick(tv_to_order).subscribe(aVoid -> startActivity(OrderActivity.class));
        eventClick(tv_to_friend).subscribe(aVoid -> startActivity(ShareFriendActivity.class));
        eventClick(tv_to_card).subscribe(aVoid -> startActivity(CardActivity.class));
        subscription = api.getShare(data -> {
            if (data != null) {
                // A null grade name leaves the layout's text in place, while the three totals are
                // always written once data is non-null.
                if (data.getShareGenderName() != null) {
                    tv_share_grade.setText(data.getShareGenderName());
                }
                // NumberFormat.dTs turns the commission into the text shown.
                tv_total_commission.setText(NumberFormat.dTs(data.getTotalCommission()));
                // Concatenating with an empty string passes the count to setText as text.
                tv_total_order.setText(data.getTotalOrder() + "");
                tv_total_friend.setText(data.getTotalSubordinate() + "");
            }
        });
    }
}
