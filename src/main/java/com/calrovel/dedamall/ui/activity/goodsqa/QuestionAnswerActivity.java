/*
 * Shows the questions asked about one product, page by page, and lets the user post a new one. The
 * activity sends every request through the injected presenter, which calls back into the two
 * allQuestionsByGoodsId overloads or addAskReplyCallBack. The field currentpage is shared by the
 * pull listeners, the callbacks and the reload paths: pulling down resets it to 1, pulling up
 * advances it, and an empty or failed page rolls it back. The presenter must be attached in
 * injectDagger before the first request goes out in initViewsAndEvents.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.adapter.QuestionAnswerAdapter;
import com.calrovel.net.response.data.QuestionData;
import com.calrovel.share.Event;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：问答
 */
public class QuestionAnswerActivity extends BaseActivity implements QuestionAnswerContract.View {

    @Inject
    QuestionAnswerPresent present;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.ll_no_question)
    LinearLayout ll_no_question;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.rv_qa)
    RecyclerView rv_qa;
    @BindView(R.id.fet_content)
    FilterEditText fet_content;
    @BindView(R.id.rtv_make_question)
    RoundTextView rtv_make_question;

    private QuestionAnswerAdapter answerAdapter;

    private List<QuestionData> questionDatas;
    /**
     * One-based page number of the last page requested; the result callbacks decrement it when a
     * later page comes back empty or fails.
     */
    private int currentpage = 1;
    /**
     * Page size sent with every request: 10 questions per page.
     */
    private int rowcount = 10;
    private String goodsImg;
    private String goodsName;
    private long goodsId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_question_answer_activity;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Must follow inject, because present is null until the component sets it.
        present.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        tv_title.setText("问大家");
        InputMethodUtils.hide(this);
        eventClick(iv_back).subscribe(e -> {
            close();
        });

        fet_content.isSupportChinese(true);

        // BOTH turns on pull-down (reload page 1) and pull-up (next page).
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // Without a bundle, goodsId stays 0 and the name and image stay unset.
        if (getBundle() != null) {
            goodsImg = getBundle().getString("goodsImg", "");
            goodsName = getBundle().getString("goodsName", "");
            goodsId = getBundle().getLong("goodsId", 0);
            tv_name.setText(goodsName);
            // The image is loaded only for a non-empty value that starts with "http"; anything
            // else leaves iv_img as it is.
            if (!TextUtils.isEmpty(goodsImg) && goodsImg.startsWith("http")) {
                Glide.with(mContext).load(goodsImg).into(iv_img);
            }
        }
        // Lets the enclosing pull-to-refresh scroll view do the scrolling, since the list sits
        // inside it.
        rv_qa.setNestedScrollingEnabled(false);
        questionDatas = new ArrayList<>();
        rv_qa.setBackgroundColor(getResources().getColor(R.color.FFFFFF));
        rv_qa.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL
                , false));
        answerAdapter = new QuestionAnswerAdapter(mContext, questionDatas,
                R.layout.item_rv_question_answer);
        // Opens the detail screen with the tapped question plus the same product fields, so that
        // screen can show the product too.
        answerAdapter.setQuestionClick((QuestionData questionData) -> {
            Bundle b = new Bundle();
            b.putSerializable("question",questionData);
            b.putString("goodsImg",goodsImg);
            b.putString("goodsName",goodsName);
            b.putLong("goodsId",goodsId);//  商品id
            startActivity(QuestionDetailActivity.class,b);
        });
        rv_qa.setAdapter(answerAdapter);
        setOnRefresh();
        getAllQuestions();


        // Trims the input and rejects an empty question with a message; it posts only when isLogin
        // returns true, with 0 as replyId.
        eventClick(rtv_make_question).subscribe(e -> {
            String content = fet_content.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showMessage2("请输入问题", 3.0);
                return;
            }
            if (isLogin()) {
                subscription = present.addAskReply(goodsId, goodsName, goodsImg, content, 0);
            }
        });
    }

    private void getAllQuestions() {
        subscription = present.allQuestionsByGoodsId(goodsId, currentpage, rowcount);
    }

    private void setOnRefresh() {
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // Shows the current date and time as the "last updated" text on the pull header.
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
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

    @Override
    public void allQuestionsByGoodsId(List<QuestionData> questionDatas, int currentpage) {
        if (questionDatas != null && questionDatas.size() > 0) {
            ll_no_question.setVisibility(View.GONE);
            mPullRefreshScrollView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list, and later pages are appended.
            if (currentpage == 1) {
                answerAdapter.clear();
            }
            answerAdapter.addAll(questionDatas);
        } else {
            // An empty later page undoes the pull-up increment, so the next pull asks for the same
            // page again: requesting page 3 and getting nothing sets currentpage back to 2, and
            // the next pull-up asks for 3 again. An empty page 1 shows the empty state instead.
            if (currentpage != 1) {
                this.currentpage--;
            } else {
                ll_no_question.setVisibility(View.VISIBLE);
                mPullRefreshScrollView.setVisibility(View.GONE);
            }
        }
        // Called on every path so the refresh indicator stops.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void allQuestionsByGoodsId() {
        if (currentpage > 1) {
            currentpage--;
        }
          mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void addAskReplyCallBack() {

        // Confirms the post with a centred custom toast, then reloads from page 1.
        View toastRoot = LayoutInflater.from(this).inflate(R.layout.toast_view, null);
        TextView tv_toast_context = (TextView) toastRoot.findViewById(R.id.tv_toast_context);
        tv_toast_context.setText("发布成功");
        ToastSimple.makeText(Gravity.CENTER, 3.0, toastRoot).show();
        currentpage = 1;
        getAllQuestions();
    }

    /**
     * Triggered when another screen posts Event.refreshAnswer; it runs on the main thread because
     * it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshAnswer(Event.refreshAnswer refreshAnswer) {
        currentpage = 1;
        getAllQuestions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's view reference and stops receiving bus events.
        present.detachView();
        EventBus.getDefault().unregister(this);
    }
}
