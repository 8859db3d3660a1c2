/*
 * Shows the verification status, chosen from an optional serialized RealNameBean passed under the
 * key "bean". Only auditState 0 shows the under-review text. Any other state, a missing bundle or
 * a missing bean shows the verified text.
 */
package com.calrovel.dedamall.ui.activity.authentication;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.RealNameBean;

/**
 * 实名认证结果：审核中（auditState 0）或认证成功（auditState 1）
 */
public class AuthenticationSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_state)
    TextView tv_state;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_authentication_success;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("实名认证");
        eventClick(iv_back).subscribe(v -> close());

        // Stays null when no bundle was passed, which falls through to the else branch.
        RealNameBean bean = null;
        if (getBundle() != null) {
            bean = (RealNameBean) getBundle().getSerializable("bean");
        }
        // auditState 0 gives the review message. auditState 1 or 2, or no bean, gives "您已通过实名认证".
        if (bean != null && bean.getAuditState() == 0) {
            tv_state.setText("认证资料已提交，正在审核中");
        } else {
            tv_state.setText("您已通过实名认证");
        }
    }
}
