/*
 * Shows the failed real-name verification screen. Back only closes it. The retry button opens
 * AuthenticationActivity and then finishes this screen, so backing out of the new form skips this
 * page.
 */
package com.calrovel.dedamall.ui.activity.authentication;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

/**
 * 实名认证失败（auditState 2），可重新提交认证资料
 */
public class AuthenticationFailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rtv_again)
    RoundTextView rtv_again;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_authentication_fail;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("实名认证");
        eventClick(iv_back).subscribe(v -> close());
        // 重新认证
        eventClick(rtv_again).subscribe(v -> {
            startActivity(AuthenticationActivity.class);
            close();
        });
    }
}
