/*
 * Shows one help question and its answer, using the Bundle that HelpListActivity sends. The
 * QuestionHelpData under "help_detail" fills tv_name and tv_detail, the string under "title"
 * becomes the header, and the back button closes the screen.
 */
package com.calrovel.dedamall.ui.activity.servicecenter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.QuestionHelpData;

public class HelpDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_detail)
    TextView tv_detail;

    private QuestionHelpData detailData;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // With no Bundle the texts stay as the layout defines them; with a Bundle but no detail
        // object, only the title is set.
        if (getBundle() != null) {
            detailData = (QuestionHelpData) getBundle().getSerializable("help_detail");
            String title = getBundle().getString("title");
            tv_title.setText(title);
            if (detailData != null) {
                tv_name.setText(detailData.getQuestion());
                tv_detail.setText(detailData.getContent());
            }
        }

        eventClick(iv_back).subscribe(o -> {
            close();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_help_detail;
    }
}
