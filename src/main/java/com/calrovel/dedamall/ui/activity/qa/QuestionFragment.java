/*
 * Shows the list returned by myAskReply as pages inside a pull-to-refresh scroll view, with an
 * empty-state layout for an empty first page. initViewsAndEvents sets up the RecyclerView and
 * adapter, registers the refresh listener and then loads page 1. currentpage is shared state: pull
 * down resets it to 1, pull up increments it before the request, and getAllQuestions' callbacks
 * decrement it when a later page comes back empty or fails. Page 1 results replace the adapter's
 * contents, while later pages are appended. Tapping a row opens QuestionDetailActivity with that
 * row's data.
 */
package com.calrovel.dedamall.ui.activity.qa;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionDetailActivity;
import com.calrovel.dedamall.ui.adapter.QAndAAdapter;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.QuestionData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuestionFragment extends BaseFragment {
    @BindView(R.id.ll_no_question)
    LinearLayout ll_no_question;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    private QAndAAdapter answerAdapter;
    @Inject
    Api present;
    /**
     * Page index sent with each request, starting at 1; onNext reads it to decide between
     * replacing and appending rows.
     */
    private int currentpage = 1;
    /**
     * Page size sent with every request.
     */
    private int rowcount = 10;
    @BindView(R.id.rv_qa)
    RecyclerView rv_qa;

    /**
     * Returns a fragment with an empty arguments bundle; nothing in this class reads from it.
     */
    public static QuestionFragment newInstance() {
        Bundle args = new Bundle();
        QuestionFragment fragment = new QuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_question;
    }

    /**
     * Casts mContext to BaseActivity to reach its component, so the fragment must be attached to a
     * BaseActivity; this fills present before getAllQuestions uses it.
     */
    @Override
    protected void initDagger() {
        (((BaseActivity) mContext)).activityComponent().inject(this);

    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Mode BOTH enables pull down, which reloads from page 1, and pull up, which fetches the
        // next page; setOnRefresh handles both.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // Nested scrolling is off so that the outer pull-to-refresh scroll view does all the
        // scrolling while the RecyclerView sits inside it.
        rv_qa.setNestedScrollingEnabled(false);
        rv_qa.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; its rows arrive from getAllQuestions.
        answerAdapter = new QAndAAdapter(mContext, new ArrayList<>(),
                R.layout.item_rv_q_and_a);
        answerAdapter.setOnItemClickListener((view1, viewType,
                                              position) -> {
            // position indexes the adapter's full data, which holds every loaded page in order, so
            // a row from page 2 maps to its own item.
            QuestionData questionData = answerAdapter.getAllData().get(position);
            Bundle data = new Bundle();
            data.putSerializable("question", questionData);
            data.putString("goodsImg", questionData.getGoodsImg());
            data.putString("goodsName", questionData.getGoodsName());
            data.putLong("goodsId", questionData.getGoodsId());
            data.putBoolean("isHideBottom", true);
            startActivity(QuestionDetailActivity.class, data);
        });
        rv_qa.setAdapter(answerAdapter);
        // The refresh listener is registered before the first load is issued.
        setOnRefresh();
        getAllQuestions();
    }

    /**
     * 分页加载列表
     */
    private void getAllQuestions() {
        // The returned subscription is stored in the inherited subscription field and replaces any
        // earlier one.
        subscription = present.myAskReply(0, currentpage, rowcount, new HttpOnNextListener2<List<QuestionData>>() {
            @Override
            public void onNext(List<QuestionData> answerList) {
                // A non-empty page shows the list. On page 1 the old rows are cleared first, so a
                // pull-down refresh replaces the data; page 3, for example, is appended after
                // pages 1 and 2.
                if (answerList != null && answerList.size() > 0) {
                    ll_no_question.setVisibility(View.GONE);
                    mPullRefreshScrollView.setVisibility(View.VISIBLE);
                    if (currentpage == 1) {
                        answerAdapter.clear();
                    }
                    answerAdapter.addAll(answerList);
                } else {
                    // An empty later page steps currentpage back, for example from 4 to 3, so the
                    // next pull up asks for 4 again. An empty page 1 instead shows the empty-state
                    // layout and hides the list.
                    if (currentpage != 1) {
                        currentpage = currentpage - 1;
                    } else {
                        ll_no_question.setVisibility(View.VISIBLE);
                        mPullRefreshScrollView.setVisibility(View.GONE);
                    }
                }
                // The refresh animation is ended for both empty and non-empty results.
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                // On failure a later page rolls currentpage back, so the next pull up asks for it again.
                if (currentpage != 1) {
                    currentpage = currentpage - 1;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Applies the same rollback as onFail, this time for a Throwable from the request.
                if (currentpage != 1) {
                    currentpage = currentpage - 1;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }
        });
    }


    /**
     * 刷新
     */
    private void setOnRefresh() {

        // Set a listener to be invoked when the list should be refreshed.
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // Stamps the pull-down header with the current date and time before reloading.
                String label = DateUtils.formatDateTime(mContext.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resetting to 1 makes onNext clear the adapter before it adds the fresh first
                // page.
                currentpage = 1;
                getAllQuestions();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The page is incremented before the request is sent, and the callbacks undo this
                // when the page is empty or fails.
                currentpage = currentpage + 1;
                getAllQuestions();
            }
        });
    }
}
