/*
 * Shows a paged list of balance records inside a pull-to-refresh scroll view, asking the injected
 * presenter for one page at a time and adding the returned rows to the adapter. The presenter's
 * results come back to this activity only through the view attached in injectDagger, so that
 * attach must happen before the first fingBalanceInfo call; onDestroy detaches it. The currentpage
 * field is shared state: pull-down resets it to 1, pull-up advances it, and both callbacks step it
 * back when a later page fails or comes back empty. The toolbar's right icon opens a popup that
 * routes to the message center, the home screen or the collection screen.
 */
package com.calrovel.dedamall.ui.activity.balance;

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
import com.calrovel.dedamall.ui.adapter.BalanceAdapter;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.data.BalanceInfoData;
import com.calrovel.net.response.data.WalletInfoData;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description：余额明细
 */

public class BalanceDetailsActivity extends BaseActivity implements BalanceContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @Inject
    BalancePresent balancePresent;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.rcv_label)
    RecyclerView rcv_label;
    private BalanceAdapter mAdapter;
    /**
     * 1-based number of the page to request; it also stays on the last page that loaded, because
     * failed or empty later pages are rolled back.
     */
    private int currentpage = 1;
    /**
     * Page size sent with every request.
     */
    private int rowcount = 10;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_balance_details;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Gives the presenter a target for its callbacks; detachView in onDestroy clears it again.
        balancePresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("余额明细");
        eventClick(iv_back).subscribe(aVoid -> close());

        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_more_white_59x12);
        eventClick(iv_right).subscribe(aVoid -> {
            MorePopup morePopup = new MorePopup(BalanceDetailsActivity.this);
            // Negative offsets move the popup left by the x20 dimension and up by the y30
            // dimension from the icon's end edge.
            morePopup.showAsDropDown(iv_right, -getResources().getDimensionPixelSize(R.dimen.x20), -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
            // Position 0 opens the message center, 1 posts an event carrying "home" and then asks
            // AppManager to finish activities back to MainActivity, and 2 opens the collection
            // only when isLogin() is true; any other position does nothing.
            morePopup.setOnMorePopItemClick(position -> {
                switch (position) {
                    case 0:
                        startActivity(MessageCenterActivity.class);
                        break;
                    case 1:
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(this, MainActivity.class);
                        break;
                    case 2:
                        if (isLogin()) {
                            startActivity(CollectionActivity.class);
                        }
                        break;
                }
            });
        });
        // Lets the enclosing scroll view handle all scrolling, so the list does not scroll on its
        // own inside it.
        rcv_label.setNestedScrollingEnabled(false);
        rcv_label.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Starts empty; rows only arrive through fingBalanceInfoCallBack.
        mAdapter = new BalanceAdapter(mContext, new ArrayList<>(), R.layout.item_rv_balance);
        rcv_label.setAdapter(mAdapter);
        setOnRefresh();
        // First load uses currentpage 1.
        fingBalanceInfo();
    }
    /**
     * 下拉刷新
     */
    private void setOnRefresh() {
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // Shows the refresh time with the date and time in abbreviated form.
                String label = DateUtils.formatDateTime(mContext.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                currentpage = 1;
                fingBalanceInfo();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The page number is advanced before the request; if that page fails or is empty,
                // a callback steps it back so the next pull-up asks for the same page.
                currentpage++;
                fingBalanceInfo();
            }
        });
    }
    /**
     * 查询余额明细
     */
    private void fingBalanceInfo(){
        subscription = balancePresent.fingBalanceInfo(currentpage,rowcount);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        balancePresent.detachView();
    }

    @Override
    public void getMyWalletInfoCallBack(WalletInfoData data) {

    }

    /**
     * The failure and error path stops the refresh indicator and undoes a pull-up's advance of the
     * page counter.
     */
    @Override
    public void fingBalanceInfoCallBack() {
        // Example: a pull-up moves the page from 2 to 3 and fails, so it returns to 2; page 1 is
        // never lowered.
        if (currentpage > 1) {
            currentpage--;
        }
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void fingBalanceInfoCallBack(List<BalanceInfoData> list,int currentpage) {
        if (null != list && list.size() > 0) {
            if(currentpage==1){
                mAdapter.clear();
            }
            mAdapter.addAll(list);
        }else {
            if(currentpage!=1){
                this.currentpage--;
            }
        }
        // Runs on every result, empty or not, so the refresh indicator always stops.
        mPullRefreshScrollView.onRefreshComplete();
    }
}
