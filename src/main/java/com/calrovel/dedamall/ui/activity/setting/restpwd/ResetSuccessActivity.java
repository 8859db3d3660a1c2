/*
 * Shows the final screen after a password or security-phone change. It sets the title and hint
 * from the integer "upOrReset" in the launch bundle. The back arrow and the confirm button each
 * clear the saved user id, login name and icon, call Unicorn.logout, and finish activities down to
 * LoginActivity.
 */
package com.calrovel.dedamall.ui.activity.setting.restpwd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.share.Share;
import com.calrovel.widget.RoundTextView;
import com.qiyukf.unicorn.api.Unicorn;

public class ResetSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;

    @Override
    protected int getContentViewId() {
        // The layout must contain the four ids bound above, or view binding fails.
        return R.layout.activity_reset_success;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Without a bundle, neither text is set and no click handler is subscribed.
        if (getBundle() != null) {
            // A missing key reads as 0, which selects the change-password texts. Value 2, or any
            // value outside 0, 1 and 3, leaves the layout's default texts and keeps the confirm
            // button visible.
            int upOrReset = getBundle().getInt("upOrReset", 0);
            if (upOrReset == 0) {
                tv_title.setText("修改密码");
                tv_hint.setText("修改密码成功");
            } else if (upOrReset == 1) {
                tv_title.setText("重置密码");
                tv_hint.setText("重置密码成功");
            } else if (upOrReset == 3) {
                tv_title.setText("修改安全手机");
                tv_hint.setText("修改安全手机成功");
                // For the phone case only the back arrow stays available to leave the screen.
                rtv_confirm.setVisibility(View.GONE);
            }

            // Both buttons log the user out and return to the login screen
            eventClick(iv_back).subscribe(v -> {
                // Overwriting with empty strings replaces the stored user id, login name and icon
                // before the task is reset to the login screen.
                Share.get().saveUserId("");
                Share.get().saveLoginName("");
                Share.get().saveUserIcon("");
                Unicorn.logout();
                AppManager.get().finishAllToActivity(this, LoginActivity.class);
            });
            eventClick(rtv_confirm).subscribe(v -> {
                Share.get().saveUserId("");
                Share.get().saveLoginName("");
                Share.get().saveUserIcon("");
                Unicorn.logout();
                AppManager.get().finishAllToActivity(this, LoginActivity.class);
            });
        }
    }
}
