/*
 * Shows the user's questions with replies in a paged list inside a pull-to-refresh scroll view,
 * with an empty-state layout when there are none. The page number in currentpage is shared by the
 * refresh listener and the request callbacks. Pulling down resets it to 1 and pulling up adds one,
 * and each callback either keeps it or steps it back when a later page brings nothing or fails.
 * Tapping an item opens QuestionDetailActivity with the question and its goods data.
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

public class AnswerFragment extends BaseFragment {

    @Inject
    Api present;
    @BindView(R.id.ll_no_question)
    LinearLayout ll_no_question;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.rv_qa)
    RecyclerView rv_qa;
    private QAndAAdapter answerAdapter;
    /**
     * Page to request, starting at 1; rowcount is the page size sent with each request.
     */
    private int currentpage = 1;
    private int rowcount = 10;

    public static AnswerFragment newInstance() {
        Bundle args = new Bundle();
        AnswerFragment fragment = new AnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(AnswerFragment.this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_answer;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // BOTH enables pull-down and pull-up, which drive the two listener methods in
        // setOnRefresh.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // The list sits inside the refresh scroll view, so nested scrolling is turned off to let
        // the outer view do the scrolling.
        rv_qa.setNestedScrollingEnabled(false);
        rv_qa.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        answerAdapter = new QAndAAdapter(mContext, new ArrayList<>(), R.layout.item_rv_q_and_a);
        answerAdapter.setOnItemClickListener((v, viewType, position) -> {
            // position indexes the adapter's full data list, which holds every loaded page because
            // later pages are appended to it.
            QuestionData data = answerAdapter.getAllData().get(position);
            Bundle becanBundle = new Bundle();
            becanBundle.putSerializable("question", data);
            becanBundle.putString("goodsImg", data.getGoodsImg());
            becanBundle.putString("goodsName", data.getGoodsName());
            becanBundle.putLong("goodsId", data.getGoodsId());
            becanBundle.putBoolean("isHideBottom",false);
            startActivity(QuestionDetailActivity.class, becanBundle);
        });
        rv_qa.setAdapter(answerAdapter);

        setOnRefresh();
        // The refresh listener is attached before the first load, which asks for page 1.
        getAllQuestions();
    }

    private void getAllQuestions() {
        subscription = present.myAskReply(1, currentpage, rowcount, new HttpOnNextListener2<List<QuestionData>>() {
            @Override
            public void onNext(List<QuestionData> allQuestions) {
                if(allQuestions!=null&&allQuestions.size()>0){
                    ll_no_question.setVisibility(View.GONE);
                    mPullRefreshScrollView.setVisibility(View.VISIBLE);
                    // Only page 1 clears the adapter, so a refresh replaces the list while later
                    // pages append; for example, page 1 gives 10 rows, then a pull-up asks for
                    // page 2 and adds rows 11-20.
                    if (currentpage == 1) {
                        answerAdapter.clear();
                    }
                    answerAdapter.addAll(allQuestions);
                }else {
                    // An empty later page means there is no more data, and stepping back makes the
                    // next pull-up ask for the same page again: an empty page 3 leaves currentpage
                    // at 2. An empty page 1 switches to the no-question layout instead.
                    if(currentpage!=1){
                        currentpage--;
                    }else {
                        ll_no_question.setVisibility(View.VISIBLE);
                        mPullRefreshScrollView.setVisibility(View.GONE);
                    }
                }
                // Every path ends with onRefreshComplete, so the pull indicator stops whether or
                // not rows came back.
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onFail(BaseResponse resultBean) {
                // On failure or error a later page undoes the increment from pull-up, so the next
                // pull asks for the same page again.
                if (currentpage != 1) {
                    currentpage--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Thrown errors follow the same page rule as onFail.
                if (currentpage != 1) {
                    currentpage--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }
        });
    }

    /**
     * 初始化界面刷新控件
     */
    private void setOnRefresh() {
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                String label = DateUtils.formatDateTime(
                        mContext.getApplicationContext(),
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                currentpage = 1;
                getAllQuestions();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                currentpage++;
                getAllQuestions();
            }
        });
    }
}
