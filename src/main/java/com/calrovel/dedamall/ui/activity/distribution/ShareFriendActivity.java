/*
 * Shows a paged list of promoted friends inside a pull-to-refresh scroll view. initViewsAndEvents
 * wires the back button, the list and the refresh listener, then loads page 1. Pulling down resets
 * currentpage to 1 and pulling up increments it, and both then call getShareFriend. Page 1
 * replaces the adapter's items and later pages append to them, while a later page that comes back
 * empty or fails rolls currentpage back. Every callback ends the refresh animation.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.ShareFriend;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description：推广好友，分页列表；下拉刷新第 1 页，上拉加载下一页
 */
public class ShareFriendActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.rcv_friend)
    RecyclerView rcv_friend;
    @Inject
    Api api;
    private ShareFriendAdapter mAdapter;
    /**
     * Page of the next or in-flight request, starting at 1. The pull listeners change it, and
     * failed or empty later pages decrement it.
     */
    private int currentpage = 1;
    private int rowcount = 10;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_share_friend;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("推广好友");
        eventClick(iv_back).subscribe(aVoid -> close());
        // Turned off because the list sits inside the pull-to-refresh scroll view, which does the
        // scrolling.
        rcv_friend.setNestedScrollingEnabled(false);
        rcv_friend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ShareFriendAdapter(mContext, new ArrayList<>(), R.layout.item_rv_share_friend);
        rcv_friend.setAdapter(mAdapter);
        setOnRefresh();
        getShareFriend();
    }

    private void setOnRefresh() {
        // BOTH enables pull-down to refresh and pull-up to load the next page.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // Sets the header's last-updated label to the current date and time.
                String label = DateUtils.formatDateTime(mContext.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                currentpage = 1;
                getShareFriend();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                currentpage++;
                getShareFriend();
            }
        });
    }

    /**
     * 本页不按等级筛选，shareType（shareGradeId）传 0
     */
    private void getShareFriend() {
        // Captures the requested page so the callbacks act on it, even if a later pull changes
        // currentpage before the response arrives.
        final int page = currentpage;
        subscription = api.getShareFriend(page, rowcount, 0, new HttpOnNextListener2<List<ShareFriend>>() {
            @Override
            public void onNext(List<ShareFriend> list) {
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the list. For example, pulling down after three pages are
                    // loaded clears 30 rows and adds the fresh first 10.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    mAdapter.addAll(list);
                } else if (page != 1) {
                    currentpage--;
                }
                // Stops the refresh indicator whether or not rows arrived.
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onFail(BaseResponse response) {
                // Rolled back the same way as an empty page, so the next pull-up asks for the
                // failed page again.
                if (page != 1) {
                    currentpage--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                if (page != 1) {
                    currentpage--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }
        });
    }

    /**
     * 每行：头像、昵称、推广时间、累计消费
     */
    static class ShareFriendAdapter extends SuperAdapter<ShareFriend> {

        public ShareFriendAdapter(Context context, List<ShareFriend> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, int position, ShareFriend item) {
            ImageView ivImg = holder.getView(R.id.iv_img);
            // Without an icon URL the row shows the app logo.
            if (item.getUserIcon() != null) {
                Glide.with(mContext).load(item.getUserIcon()).into(ivImg);
            } else {
                ivImg.setImageResource(R.mipmap.logo_512x512);
            }
            holder.setText(R.id.tv_name, item.getMemberName());
            holder.setText(R.id.tv_time, item.getShareTimeStr());
            // The total is formatted with NumberFormat.dTs and framed by the spend label and the
            // currency unit.
            holder.setText(R.id.tv_money, "消费" + NumberFormat.dTs(item.getTotalConsumptionAmount()) + "元");
        }
    }
}
