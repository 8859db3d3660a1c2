/*
 * Screen that lists a product's evaluations, with pull-down refresh and pull-up paging. On start
 * it reads goodsId from the bundle, sets up the RecyclerView and the refresh listener, and loads
 * page one through the injected presenter. The presenter answers through one of the two
 * goodsAllEevaluateCallBack methods. currentpage is state shared by both sides: the listeners
 * reset or advance it before each request, and the callbacks roll it back when a page is empty or
 * fails.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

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
import com.calrovel.dedamall.ui.adapter.AllEvaluateAdapter;
import com.calrovel.net.response.data.GoodsEvaluateData;

import java.util.ArrayList;

import javax.inject.Inject;

public class AllEvaluateActivity extends BaseActivity implements AllEvaluateContract.View {

    @Inject
    AllEvaluatePresent evaluatePresent;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.pull_refresh_view)
    PullToRefreshScrollView mPullRefreshScrollView;

    @BindView(R.id.rcv_evaluate)
    RecyclerView rcv_evaluate;

    private AllEvaluateAdapter allEvaluateAdapter;

    /**
     * Next page to request, counted from 1. Pull-down sets it back to 1, and pull-up raises it by
     * one.
     */
    private int currentpage = 1;

    /**
     * Page size sent with every request.
     */
    private int rowcount = 10;

    /**
     * Stays 0 when there is no bundle or the bundle has no goodsId.
     */
    private long goodsId;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // The view is attached right after injection so that a callback from the first request has
        // a view to reach. onDestroy detaches it.
        evaluatePresent.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_all_evaluate;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("评价列表");
        if (getBundle() != null) {
            goodsId = getBundle().getLong("goodsId", 0);
        }
        eventClick(iv_back)
                .subscribe(aVoid -> close());

        // BOTH turns on both gestures. The listener below treats pull-down as a reload and pull-up
        // as load-more.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);

        rcv_evaluate.setNestedScrollingEnabled(false);  //解决与父布局的滑动事件冲突
        rcv_evaluate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        allEvaluateAdapter = new AllEvaluateAdapter(mContext, new ArrayList<>(), R.layout.item_rv_all_evaluate);
        rcv_evaluate.setAdapter(allEvaluateAdapter);
        setOnRefresh();

        goodsAllEevaluate();

    }

    /**
     * 设置下拉刷新和上拉加载
     */
    private void setOnRefresh() {
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                //下拉刷新
                //更新下拉时间
                String label = DateUtils.formatDateTime(mContext.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                currentpage = 1;
                goodsAllEevaluate();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                //上拉加载更多
                currentpage++;
                goodsAllEevaluate();
            }
        });
    }

    /**
     * 查看所有商品评价
     */
    private void goodsAllEevaluate() {
        // The returned Subscription is stored in the inherited subscription field, replacing what
        // it held.
        subscription = evaluatePresent.goodsAllEevaluate(goodsId, currentpage, rowcount);
    }

    @Override
    public void goodsAllEevaluateCallBack(GoodsEvaluateData goodsEvaluateData, final int page) {
        // Example: a pull-up from page 2 requests page 3. If page 3 comes back empty, currentpage
        // drops back to 2, so the next pull-up asks for page 3 again. Page-1 data replaces the
        // list, while an empty page-1 reply leaves the old rows in place.
        if (goodsEvaluateData != null && goodsEvaluateData.getGoodsEvaluate() != null
                && goodsEvaluateData.getGoodsEvaluate().size() > 0) {
            if (page == 1) {
                allEvaluateAdapter.clear();
            }
            allEvaluateAdapter.addAll(goodsEvaluateData.getGoodsEvaluate());
        } else {
            if (page != 1)
                currentpage--;
        }
        // Runs on every path; without it the pull view would stay in its refreshing state.
        mPullRefreshScrollView.onRefreshComplete();
    }

    /**
     * On failure or error this stops the indicator and undoes a pull-up's advance of currentpage.
     * The list is left unchanged.
     */
    @Override
    public void goodsAllEevaluateCallBack() {
        if (currentpage > 1) {
            currentpage--;
        }
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        evaluatePresent.detachView();
    }
}
