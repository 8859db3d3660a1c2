/*
 * Lists the questions of one help category and opens a chosen question in HelpDetailActivity. The
 * category arrives as the HelpLinkData under "help_label"; its name becomes the title and its id
 * drives one api.getQuestionHelpList request. The callback wraps the result in an adapter that
 * highlights the category name in each question, and a tap sends the QuestionHelpData as
 * "help_detail" plus the name as "title".
 */
package com.calrovel.dedamall.ui.activity.servicecenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.HelpLinkData;
import com.calrovel.net.response.data.QuestionHelpData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class HelpListActivity extends BaseActivity {
    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rcv_label)
    RecyclerView rcv_label;

    /**
     * Set only from the Bundle; it stays null when no category is given, and that stops the
     * request below.
     */
    private HelpLinkData problemsData;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        if (getBundle() != null) {
            problemsData = (HelpLinkData) getBundle().getSerializable("help_label");
            if (problemsData != null) {
                tv_title.setText(problemsData.getName());
            }
        }
        eventClick(iv_back).subscribe(o -> {
            close();
        });
        rcv_label.setLayoutManager(new LinearLayoutManager(this));
        rcv_label.addItemDecoration(new RecyclerViewItemDecoration
                .Builder(this)
                .color("#F5F5F5")
                .gridBottomVisible(false)
                .gridTopVisible(true)
                .gridLeftVisible(false)
                .gridRightVisible(false)
                .create());
        // Without a category there is no id to request, so the list stays empty; the back button
        // and the divider decoration are already set up by this point.
        if (problemsData == null) return;
        // Only this one request is made, always with the fixed arguments 1 and 20, so this screen
        // never asks for further results later.
        subscription = api.getQuestionHelpList(problemsData.getHelpLinkId(), 1, 20, o -> {
            List<QuestionHelpData> list = (List<QuestionHelpData>) o;
            // A null or empty result returns before any adapter is set, leaving the list blank.
            if (list == null || list.size() == 0) return;
            HelpCenterAdapter adapter = new HelpCenterAdapter(mContext, list, R.layout.item_rv_help_center,
                    problemsData.getName());
            adapter.setOnItemClickListener((view, viewType, layoutPosition) -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("help_detail", adapter.getAllData().get(layoutPosition));
                // The category name goes along with each question so the detail screen can show it
                // as its header.
                bundle.putString("title", problemsData.getName());
                startActivity(HelpDetailActivity.class, bundle);
            });
            rcv_label.setAdapter(adapter);
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_help_list;
    }

    /**
     * Adapter for QuestionHelpData rows that keeps the category name so onBind can highlight it.
     */
    class HelpCenterAdapter extends SuperAdapter<QuestionHelpData> {
        private final String title;

        public HelpCenterAdapter(Context context, List<QuestionHelpData> list, int layoutResId, String title) {
            super(context, list, layoutResId);
            this.title = title;
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, int layoutPosition, QuestionHelpData item) {
            // Pattern.quote makes the name match literally, and Matcher.quoteReplacement keeps any
            // $ or \ in it from being read as a group reference. Only the first match is wrapped
            // in a font tag, and Html.fromHtml turns that markup into styled text. With title
            // "Refund" and question "Refund time for a Refund", only the first "Refund" is
            // colored. A null title shows the question unchanged.
            TextView tv_label = (TextView) holder.getView(R.id.tv_label);
            tv_label.setGravity(Gravity.CENTER_VERTICAL);
            // highlight the first occurrence of the category name in the question
            tv_label.setText(Html.fromHtml(title == null ? item.getQuestion() : item.getQuestion().replaceFirst(Pattern.quote(title),
                    Matcher.quoteReplacement("<font color='#01994B'>" + title + "</font>"))));
        }
    }
}
