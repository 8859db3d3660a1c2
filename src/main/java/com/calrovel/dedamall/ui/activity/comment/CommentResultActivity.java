/*
 * Shows the review-submitted screen. Back simply closes it. The home button posts a
 * startToMainActivity event carrying "home", then asks AppManager to finish activities back to
 * MainActivity.
 */
package com.calrovel.dedamall.ui.activity.comment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.share.Event;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

/**
 * 评价成功
 */
public class CommentResultActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rtv_home)
    RoundTextView rtv_home;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_comment_result;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("评价成功");
        eventClick(iv_back).subscribe(v -> close());
        // 返回首页
        eventClick(rtv_home).subscribe(v -> {
            // The event is posted before the activity stack is unwound. Any subscriber that is
            // still registered receives it before this screen is finished.
            EventBus.getDefault().post(new Event.startToMainActivity("home"));
            // Gets this activity and MainActivity.class. Which activities are closed is decided
            // inside AppManager.
            AppManager.get().finishAllToActivity(this, MainActivity.class);
        });
    }
}
