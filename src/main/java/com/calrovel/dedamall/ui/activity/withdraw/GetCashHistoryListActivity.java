/*
 * Shows the current user's cash withdrawal records as a paged list inside a pull-to-refresh scroll
 * view. initViewsAndEvents creates the Api client, attaches the refresh listener, connects the
 * adapter to the RecyclerView and then requests the first page. Pulling down resets currentpage to
 * 1 and pulling up advances it, and both gestures then call loadData. When a response arrives, the
 * callback clears the adapter only if the page is 1, appends the rows and stops the refresh
 * indicator. The listener and the callback share currentpage, so it must be set before loadData is
 * called.
 */
package com.calrovel.dedamall.ui.activity.withdraw;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseApp;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.CashHistoryData;
import com.calrovel.share.Share;

import java.util.ArrayList;
import java.util.List;

public class GetCashHistoryListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    @BindView(R.id.pull_to_refresh_history)
    PullToRefreshScrollView mPullRefreshScrollView;

    private Api mHttpApi;
    private CashHistoryAdapter mCashHistoryAdapter;

    /**
     * Page number that loadData sends. The callback reads it again when the response arrives, so
     * the value 1 means the list is replaced rather than extended.
     */
    private int currentpage = 1;
    /**
     * Page size sent with every request.
     */
    private int rowcount = 10;
    /**
     * Given to the adapter when it is built. After each non-empty response it is reassigned to the
     * adapter's full data.
     */
    private List<CashHistoryData> mDataList = new ArrayList<>();


    @Override
    protected void injectDagger() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cash_history_list;
    }

    @Override
    protected void initViewsAndEvents() {

        eventClick(iv_back).subscribe(aVoid -> close());
        tv_title.setText("提现记录");

        // The client has to exist before the loadData call at the end of this method.
        mHttpApi = new Api(BaseApp.get(this).getAppComponent()
                .getOkHttpClient(), this);

        setOnRefresh();

        mCashHistoryAdapter = new CashHistoryAdapter(mContext, mDataList, R.layout.item_cash_history);
        rv_history.setBackgroundColor(getResources().getColor(R.color.FFFFFF));
        rv_history.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_history.setAdapter(mCashHistoryAdapter);

        loadData();

    }

    private void setOnRefresh(){
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // With the page set back to 1, the callback clears the adapter before it adds the
                // fresh first page.
                currentpage = 1;
                loadData();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // For example, once pages 1 and 2 have loaded, a pull-up requests page 3 and its
                // rows are appended below the existing ones.
                currentpage += 1;
                loadData();
            }
        });
    }



    private void loadData(){
        mHttpApi.getCashHistory(Share.get().getUserId(), currentpage, rowcount, new HttpOnNextListener<List<CashHistoryData>>() {
            @Override
            public void onNext(List<CashHistoryData> cashHistoryData) {
                // A null or empty page leaves the displayed rows unchanged.
                if (cashHistoryData != null && cashHistoryData.size() > 0){
                    if (currentpage == 1){
                        mCashHistoryAdapter.clear();
                    }

                    mCashHistoryAdapter.addAll(cashHistoryData);
                    mDataList = mCashHistoryAdapter.getAllData();
                }

                // Called for every delivered response, empty or not, so the refresh animation
                // always ends.
                mPullRefreshScrollView.onRefreshComplete();

            }
        });
    }

}
