/*
 * Lists growth-value records page by page inside a pull-to-refresh scroll view. On start it sets
 * up the list and the listener and requests page 1. Pull-down resets currentpage to 1 and pull-up
 * advances it, and each is followed by findGrowDetailList. That method tags the request with its
 * page number, so page 1 results replace the list and later pages append. A later page that is
 * empty, rejected or errored undoes the advance, and the refresh indicator is stopped in every
 * callback.
 */
package com.calrovel.dedamall.ui.activity.member;

import android.content.Context;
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
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.GrowDetailsData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description：成长值记录，分页列表；下拉刷新第 1 页，上拉加载下一页
 */
public class GrowthRecordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.rcv_grow)
    RecyclerView rcv_grow;
    @Inject
    Api api;
    private GrowDetailsAdapter mAdapter;
    /**
     * Next page to fetch, counting from 1. The pull listeners and the response callbacks both
     * change it.
     */
    private int currentpage = 1;
    /**
     * Page size sent with every request.
     */
    private int rowcount = 10;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_growth_record;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("成长值记录");
        eventClick(iv_back).subscribe(aVoid -> close());
        // Nested scrolling is off because the outer scroll view scrolls the list.
        rcv_grow.setNestedScrollingEnabled(false);
        rcv_grow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new GrowDetailsAdapter(mContext, new ArrayList<>(), R.layout.item_rv_growth_record);
        rcv_grow.setAdapter(mAdapter);
        setOnRefresh();
        findGrowDetailList();
    }

    private void setOnRefresh() {
        // BOTH turns on pull-down refresh and pull-up paging.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // Sets the header's last-updated label to the current date and time.
                String label = DateUtils.formatDateTime(mContext.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                currentpage = 1;
                findGrowDetailList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                currentpage++;
                findGrowDetailList();
            }
        });
    }

    /**
     * 第 1 页替换列表，之后的页追加；后面的页为空时页码退回
     */
    private void findGrowDetailList() {
        // Kept so the callbacks act on the page they asked for, even if currentpage changes before
        // the reply.
        final int page = currentpage;
        subscription = api.findGrowDetailList(page, rowcount, new HttpOnNextListener2<List<GrowDetailsData>>() {
            @Override
            public void onNext(List<GrowDetailsData> list) {
                if (list != null && list.size() > 0) {
                    // Clearing only for page 1 makes a pull-down swap in fresh data while pull-ups
                    // append. For example, page 2 adds rows 11 to 20 after the first 10.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    mAdapter.addAll(list);
                } else if (page != 1) {
                    currentpage--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onFail(BaseResponse response) {
                // A failed later page is rolled back the same way so it can be retried.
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

    static class GrowDetailsAdapter extends SuperAdapter<GrowDetailsData> {

        public GrowDetailsAdapter(Context context, List<GrowDetailsData> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, int position, GrowDetailsData item) {
            holder.setText(R.id.tv_remark, item.getRemark());
            // Creation time is shown as a date only, using the project's DateUtils rather than the
            // android.text.format.DateUtils imported above.
            holder.setText(R.id.tv_time, com.calrovel.util.DateUtils.format(item.getCreateTime(), "yyyy-MM-dd"));
            // The value is shown with a plus sign in front.
            holder.setText(R.id.tv_grow, "+" + item.getGrowValue());
        }
    }
}
