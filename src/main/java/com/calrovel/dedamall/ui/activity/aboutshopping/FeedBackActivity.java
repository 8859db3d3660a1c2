/*
 * Feedback screen. It sets its title and closes on the back icon. On the confirm button it sends
 * the trimmed text through the injected Api, then shows a thank-you message and finishes the
 * activity once the call replies.
 */
package com.calrovel.dedamall.ui.activity.aboutshopping;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.widget.ContainsEmojiEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

/**
 * @description: 意见反馈
 */

public class FeedBackActivity extends BaseActivity{


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_feedback)
    ContainsEmojiEditText et_feedback;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;


    @Inject
    Api api;

    @Override
    protected void injectDagger() {
        // Fills the api field. The confirm handler depends on it, and api stays null until this
        // runs.
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        tv_title.setText("意见反馈");
        eventClick(iv_back).subscribe(v ->  close());

        eventClick(rtv_confirm).subscribe(v -> {
            // Trimming first means input of only spaces counts as empty, so it is rejected below
            // without sending any request.
            String feedBackStr = et_feedback.getText().toString().trim();
            if (TextUtils.isEmpty(feedBackStr)) {
                showMessage2("反馈内容不能为空", 2.0);
                return;
            }
            // The request is stored in subscription. The lambda handles the Api's reply by
            // thanking the user and finishing the screen.
            subscription = api.addFeedback(feedBackStr, o -> {
                showMessage2("感谢您的反馈", 3.0);
                finish();
            });

        });
    }



    @Override
    protected int getContentViewId() {
        return R.layout.activity_feed_back;
    }

}
