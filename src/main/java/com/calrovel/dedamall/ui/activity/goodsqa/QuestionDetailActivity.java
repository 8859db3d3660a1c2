/*
 * Shows one question about a goods item together with its answers, loaded page by page from the
 * server, and lets the user post a reply once the server confirms they bought the item.
 * initViewsAndEvents reads the goods and the question from the launch bundle and builds the answer
 * list. It then asks the presenter for the first page of answers and for the purchase status, and
 * the presenter reports back through the View callbacks below. The field currentpage is shared by
 * the refresh listener and the answer callbacks: it moves forward before a request and moves back
 * when a later page comes back empty or fails. The reply box stays disabled until isBoughtCallBack
 * receives true.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

import android.content.Context;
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
import com.bumptech.glide.request.RequestOptions;
import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.AllAnswerData;
import com.calrovel.net.response.data.QuestionData;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.CircleImageView;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuestionDetailActivity extends BaseActivity implements QuestionDetailContract.View {
    @Inject
    QuestionDetailPresent detailPresent;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.ll_no_question)
    LinearLayout ll_no_question;
    @BindView(R.id.ll_answer)
    LinearLayout ll_answer;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.rv_qa)
    RecyclerView rv_qa;
    @BindView(R.id.fet_content)
    FilterEditText fet_content;
    @BindView(R.id.rtv_make_question)
    RoundTextView rtv_make_question;
    @BindView(R.id.ll_qa_bottom)
    LinearLayout ll_qa_bottom;


    /**
     * Goods values copied from the bundle and sent unchanged with each reply; goodsId defaults to
     * 0 when the bundle has no value for it.
     */
    private String goodsImg;
    private String goodsName;
    private long goodsId;
    /**
     * When true, the reply bar is hidden for the whole life of the screen.
     */
    private boolean isHideBottom;

    private List<AllAnswerData> answerDatas;
    private QuestionDetailAdapter questionDetailAdapter;

    /**
     * One-based page number of the last answer request; pull-down sets it to 1 and pull-up adds
     * one.
     */
    private int currentpage = 1;
    /**
     * Page size sent with each answer request.
     */
    private int rowcount = 10;
    /**
     * The question shown on this screen; every answer request and every reply uses its askReplyId,
     * so the launch bundle must carry a "question" entry.
     */
    private QuestionData question;

    @Override
    protected void injectDagger() {
        // Injection must come before attachView, because detailPresent is null until inject runs.
        activityComponent().inject(this);
        detailPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("问题详情");
        eventClick(iv_back).subscribe(v -> {
            closeWithInputMethod();
        });
        InputMethodUtils.hide(this);
        fet_content.isSupportChinese(true);
        // BOTH turns on pull-down and pull-up, which call the two methods of the listener set in
        // setOnRefresh.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        rtv_make_question.setText("发送");
        // The reply controls start disabled; isBoughtCallBack enables them later if the user
        // bought the item.
        cannotReply();

        answerDatas = new ArrayList<>();
        // Nested scrolling is turned off so that the enclosing pull-to-refresh scroll view handles
        // all scrolling of the list.
        rv_qa.setNestedScrollingEnabled(false);
        rv_qa.setBackgroundColor(getResources().getColor(R.color.FFFFFF));
        rv_qa.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter is built over answerDatas; later changes go through its clear and addAll
        // calls.
        questionDetailAdapter = new QuestionDetailAdapter(this, answerDatas, R.layout.item_rv_question_detail);
        rv_qa.setAdapter(questionDetailAdapter);

        if (getBundle() != null) {
            goodsImg = getBundle().getString("goodsImg", "");
            goodsName = getBundle().getString("goodsName", "");
            goodsId = getBundle().getLong("goodsId", 0l);
            question = (QuestionData) getBundle().getSerializable("question");
            isHideBottom = getBundle().getBoolean("isHideBottom", false);
            if (isHideBottom) {
                // INVISIBLE rather than GONE keeps the bar's space in the layout.
                ll_qa_bottom.setVisibility(View.INVISIBLE);
            }
            tv_name.setText(goodsName);
            // Only http(s) URLs are loaded; otherwise the image view keeps whatever its layout
            // sets.
            if (!TextUtils.isEmpty(goodsImg) && goodsImg.startsWith("http")) {
                Glide.with(mContext).load(goodsImg).into(iv_img);
            }
            tv_question.setText(question.getContext());
            // A positive answer count shows the count header and the list, so a count of 3 puts 3
            // in the header text; zero or less shows the empty-state layout instead.
            if (question.getCount() > 0) {
                ll_answer.setVisibility(View.VISIBLE);
                tv_answer.setText("共" + question.getCount() + "条回答");
                ll_no_question.setVisibility(View.GONE);
                mPullRefreshScrollView.setVisibility(View.VISIBLE);
            } else {
                ll_no_question.setVisibility(View.VISIBLE);
                mPullRefreshScrollView.setVisibility(View.GONE);
            }
        }
        eventClick(rtv_make_question).subscribe(v -> {
            // Text is trimmed first, so input made only of spaces counts as empty and stops with a
            // message.
            String content = fet_content.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showMessage2("请输入问题", 3);
                return;
            }
            if (isLogin()) {
                // The reply is sent as a child of the shown question by passing its askReplyId;
                // nothing is sent unless isLogin returns true.
                subscription = detailPresent.addAskReply(goodsId, goodsName, goodsImg, content, question.getAskReplyId());
            }
        });
        setOnRefresh();
        // The first load runs with currentpage still 1, so its callback clears the adapter before
        // adding rows.
        getAllAnswers();
        subscription = detailPresent.isBought(goodsId);
    }

    /**
     * Greys out the send button and disables both the input and the button; it is used at startup
     * and when the purchase check returns false.
     */
    private void cannotReply() {
        fet_content.setHint("已购买的人才能回答");
        rtv_make_question.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.B2B2B2));
        fet_content.setEnabled(false);
        rtv_make_question.setEnabled(false);
    }

    private void setOnRefresh() {
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The current date and time are shown as the last-updated label of the pull
                // header.
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 更新最后更新的时间
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resetting to 1 makes allAnswersCallBack clear the old rows before adding the
                // fresh first page.
                currentpage = 1;
                getAllAnswers();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The page is advanced before the request. The callbacks undo this on an empty
                // result or a failure, so on page 2 a pull-up asks for page 3 and drops back to 2
                // if nothing comes back.
                currentpage++;
                getAllAnswers();
            }
        });
    }

    private void getAllAnswers() {
        subscription = detailPresent.myQuestAllAnswers(question.getAskReplyId(), currentpage, rowcount);
    }

    @Override
    public void isBoughtCallBack(Boolean isBought) {
        if (isBought){
            fet_content.setHint("我来回答");
            rtv_make_question.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FF01994B));
            fet_content.setEnabled(true);
            rtv_make_question.setEnabled(true);
        }else{
            cannotReply();
        }
    }

    @Override
    public void addAskReplyCallBack() {
        View toastView = LayoutInflater.from(this).inflate(R.layout.toast_view, null);
        ((TextView) toastView.findViewById(R.id.tv_toast_context)).setText("发送成功");
        ToastSimple.makeText(Gravity.CENTER, 3, toastView).show();
        EventBus.getDefault().post(new Event.refreshAnswer());
        closeWithInputMethod();
    }

    @Override
    public void allAnswersCallBack(List<AllAnswerData> answerDatas2, int page) {
        if (answerDatas2 != null && answerDatas2.size() > 0) {
            ll_no_question.setVisibility(View.GONE);
            mPullRefreshScrollView.setVisibility(View.VISIBLE);
            if (page == 1) {
                questionDetailAdapter.clear();
            }
            questionDetailAdapter.addAll(answerDatas2);
        } else {
            if (page != 1) {
                currentpage--;
            } else {
                ll_no_question.setVisibility(View.VISIBLE);
                mPullRefreshScrollView.setVisibility(View.GONE);
            }
        }
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void allAnswersCallBack() {
        if (currentpage > 1) {
            currentpage--;
        }
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference after the base teardown.
        detailPresent.detachView();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_question_detail;
    }

    /**
     * Binds one answer row: user name, creation date, answer text and avatar.
     */
    private class QuestionDetailAdapter extends SuperAdapter<AllAnswerData> {

        public QuestionDetailAdapter(Context context, List<AllAnswerData> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, int position, AllAnswerData itemData) {
            CircleImageView civ_head = holder.getView(R.id.civ_head);
            TextView tv_user_name = holder.getView(R.id.tv_user_name);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_answer = holder.getView(R.id.tv_answer);
            tv_user_name.setText(itemData.getUserName());
            // The creation time is shown as a date only, in year-month-day form.
            tv_time.setText(com.calrovel.util.DateUtils.format(itemData.getCreateTime(), "yyyy-MM-dd"));
            tv_answer.setText(itemData.getContext());
            String userImg = itemData.getUserImg();
            // Only http(s) avatars are loaded with Glide, with the default icon as placeholder.
            // Otherwise any pending Glide load on the recycled view is cleared first, so a late
            // image from an earlier row cannot replace the default icon.
            if (!TextUtils.isEmpty(userImg) && userImg.startsWith("http")) {
                Glide.with(mContext).load(userImg).apply(new RequestOptions().placeholder(R.mipmap.e_user_icon)).into(civ_head);
            } else {
                Glide.with(mContext).clear(civ_head);
                civ_head.setImageResource(R.mipmap.e_user_icon);
            }
        }
    }

}
