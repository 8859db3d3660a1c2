/*
 * Lists 健康豆 detail records ten per page. A pull-down reloads from page 1, and a pull-up asks for
 * the next page. currentpage is the state shared by the refresh listener and both presenter
 * callbacks: it is raised before a pull-up request and rolled back when no page comes in. Page 1
 * results replace the adapter contents, and later pages are appended. Both callbacks end the
 * pull-to-refresh indicator, so each request must be answered by one of them or the spinner stays
 * visible. As on IntegralActivity, injectDagger attaches the presenter that initViewsAndEvents
 * later calls.
 */
package com.calrovel.dedamall.ui.activity.integral;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.adapter.IntegralAdapter;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.data.IntegralDetailsData;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 *
 * 健康豆明细界面
 */
public class IntegralDetailActivity extends BaseActivity implements IntegralContract.View  {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.rcv_label)
    RecyclerView rcv_label;

    /**
     * The pull container whose refresh listener drives currentpage and each new request.
     */
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    private IntegralAdapter mAdapter;
    @Inject
    IntegralPresent balancePresent;

    /**
     * The page the next request asks for; it starts at 1.
     */
    private int currentpage = 1;
    /**
     * The number of rows requested per page.
     */
    private int rowcount = 10;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_balance_details;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Injection must come before attachView because balancePresent is null until inject fills
        // it.
        balancePresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {

        tv_title.setText("健康豆明细");
        eventClick(iv_back).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                close();
            }
        });
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_more_white_59x12);
        eventClick(iv_right).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                MorePopup morePopup = new MorePopup(IntegralDetailActivity.this);
                morePopup.showAsDropDown(iv_right,
                        -getResources().getDimensionPixelSize(R.dimen.x20), -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
                morePopup.setOnMorePopItemClick(new MorePopup.OnMorePopItemClick() {
                    @Override
                    public void onMorePopItemClick(int position) {
                        switch (position){
                            case 0:
                                startActivity(MessageCenterActivity.class);
                                break;
                            case 1:
                                EventBus.getDefault().post(new Event.startToMainActivity("home"));
                                AppManager.get().finishAllToActivity(IntegralDetailActivity.this,MainActivity.class);
                                break;
                            case 2:
                                if (isLogin())
                                    startActivity(CollectionActivity.class);
                                break;
                        }
                    }
                });
            }
        });
        rcv_label.setNestedScrollingEnabled(false);
        rcv_label.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new IntegralAdapter(mContext, new ArrayList<IntegralDetailsData>(), R.layout.item_rv_balance);
        rcv_label.setAdapter(mAdapter);
        // The listener is set before the first request is sent.
        setOnRefresh();
        fingBalanceInfo();
    }
    private void setOnRefresh() {
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The "last updated" label shows the current date and time, with date parts
                // abbreviated.
                String label = DateUtils.formatDateTime(
                        mContext.getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // 显示最后更新的时间
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resetting to page 1 makes the callback clear the adapter before adding the fresh
                // rows, so a reload does not duplicate entries.
                currentpage = 1;
                fingBalanceInfo();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The counter is raised before the request and rolled back by either callback when
                // no rows return. For example, with page 3 loaded, a pull-up asks for page 4; if
                // page 4 is empty the counter goes back to 3.
                currentpage++;
                fingBalanceInfo();
            }
        });
    }

    private void fingBalanceInfo() {
        // Each request replaces the reference held in the inherited subscription field.
        this.subscription = balancePresent.integralDetails(currentpage, rowcount, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling back into this finished
        // view.
        balancePresent.detachView();
    }

    @Override
    public void integralDetailsCallBack(List<IntegralDetailsData> mList, int currentPage) {
        if (mList != null && mList.size() > 0) {
            // Page 1 results replace the list, and higher pages are appended after the rows
            // already shown.
            if (currentPage==1){
                mAdapter.clear();
            }
            mAdapter.addAll(mList);
        } else {
            // The rollback is decided by the page number passed in, not by the field. An empty
            // page 1 keeps the old rows, and the counter stays at 1.
            if (currentPage!=1){
                currentpage--;
            }
        }
        // Reached on both branches, so the indicator stops whether or not rows came back.
        mPullRefreshScrollView.onRefreshComplete();
    }

    /**
     * Unlike the list callback, this one checks the field itself. With currentpage at 1, for
     * example after a pull-down, nothing is decremented and the rows already shown are kept.
     */
    @Override
    public void integralDetailsCallBack() {
        // The refresh indicator is stopped on this path too, and a pull-up's advance of the page
        // counter is undone.
        if (currentpage > 1) {
            currentpage--;
        }
        mPullRefreshScrollView.onRefreshComplete();
    }
}
