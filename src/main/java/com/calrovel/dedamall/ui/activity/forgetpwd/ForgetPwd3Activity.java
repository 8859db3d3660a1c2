/*
 * Password-reset screen that takes an account and a code from the launching bundle, lets the user
 * type a new password, checks it locally and asks the injected presenter to reset it. The
 * presenter is attached to this view when injection runs and detached in onDestroy. The confirm
 * button is enabled only while the trimmed input is non-empty. A successful reset comes back
 * through forgetPwdCallBack, which clears the saved user id, finishes the other two reset screens
 * and closes this one.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.servicecenter.ServiceCenterActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.share.Share;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

public class ForgetPwd3Activity extends BaseActivity implements ForgetPwdContract.View {
	@BindView(R.id.iv_back)
	ImageView iv_back;
	@BindView(R.id.tv_title)
	TextView  tv_title;
	@BindView(R.id.fet_pwd)
	FilterEditText fet_pwd;
	@BindView(R.id.iv_delete)
	ImageView iv_delete;
	@BindView(R.id.cb_pwd)
	CheckBox cb_pwd;
	@BindView(R.id.rtv_confirm)
	RoundTextView rtv_confirm;
	@BindView(R.id.tv_help)
	TextView tv_help;
	@BindView(R.id.ll_help)
	LinearLayout ll_help;
	@BindView(R.id.rl_root)
	LinearLayout rl_root;
	
	/**
	 * Filled from the bundle extras "account" and "code"; both stay null when there is no bundle,
	 * and are passed unchanged to forgetPwd.
	 */
	private String account;
	private String code;
	
	@Inject
	ForgetPwdPresent forgetPwdPresent;
	
	@Override
	protected void injectDagger() {
		// Injection must come first, because forgetPwdPresent is null until it is set here and
		// attachView is then called on it.
		activityComponent().inject(this);
		forgetPwdPresent.attachView(this);
	}
	
	@Override
	protected int getContentViewId() {
		return R.layout.activity_forget_pwd3;
	}
	
	@Override
	protected void initViewsAndEvents() {
		tv_title.setText("忘记密码");
		// Starts disabled; only the text listener below turns it on.
		rtv_confirm.setEnabled(false);
		tv_help.getPaint().setAntiAlias(true);
		tv_help.getPaint().setColor(getResources().getColor(R.color.FF01994B));
		tv_help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
		
		eventClick(iv_back).subscribe(aVoid -> {
			close();
		});
		eventClick(rl_root).subscribe(aVoid -> {
			InputMethodUtils.hide(this);
		});
		if (getBundle() != null) {
			account = getBundle().getString("account");
			code = getBundle().getString("code");
		}
		// Checked shows the password in plain text through HideReturnsTransformationMethod, and
		// unchecked masks it again.
		cb_pwd.setOnCheckedChangeListener((compoundButton, isChecked) -> {
			cb_pwd.setChecked(cb_pwd.isChecked());
			if (cb_pwd.isChecked()) {
				fet_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			} else {
				fet_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
			}
		});
		// Runs after every edit, including the clear done by iv_delete; whitespace-only input
		// counts as empty, so "   " hides the delete icon and greys out confirm.
		RxTextView.afterTextChangeEvents(fet_pwd)
				.subscribe(event -> {
					if (!TextUtils.isEmpty(event.view().getText().toString().trim())) {
						iv_delete.setVisibility(View.VISIBLE);
						rtv_confirm.setEnabled(true);
						rtv_confirm.setTextColor(getResources().getColor(R.color.FFFFFF));
						rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
					} else {
						iv_delete.setVisibility(View.INVISIBLE);
						rtv_confirm.setEnabled(false);
						rtv_confirm.setTextColor(getResources().getColor(R.color.BBBBBB));
						rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
					}
				});
		eventClick(iv_delete).subscribe(aVoid -> {
			fet_pwd.setText("");
			fet_pwd.requestFocus();
		});
		// Checks run in order and stop at the first failure with a message; for example "abc12"
		// fails the length check (5 < 6) before any pattern check. Only input that passes every
		// check reaches forgetPwd, and its result is kept in the inherited subscription field.
		eventClick(rtv_confirm).subscribe(aVoid -> {
			String pwd = fet_pwd.getText().toString().trim();
			if (pwd.length() < 6) {
				showMessage2("密码长度不能小于6位数", 3);
				return;
			}
			// Rejects when StringUtil.rexCheckNum accepts pwd and pwd is under 10 characters; a
			// 10-character input passes this check whatever rexCheckNum returns.
			if (StringUtil.rexCheckNum(pwd) && pwd.length() < 10) {
				showMessage2("密码长度不能是10位以下纯数字", 3);
				return;
			}
			if (StringUtil.rexCheckChar(pwd) && pwd.length() < 10) {
				showMessage2("密码长度不能是10位以下纯字母", 3);
				return;
			}
			if (StringUtil.rexCheckNum(pwd) && pwd.length() < 10) {
				showMessage2("密码长度不能是10位以下纯符号", 3);
				return;
			}
			// Last gate: StringUtil.rexCheckPassword must accept the trimmed text.
			if (!StringUtil.rexCheckPassword(pwd)) {
				showMessage2("请设置正确的密码", 3);
				return;
			}
			subscription = forgetPwdPresent.forgetPwd(account, pwd, code);
		});
		eventClick(ll_help).subscribe(aVoid -> {
			startActivity(ServiceCenterActivity.class);
		});
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the attachView made in injectDagger.
		forgetPwdPresent.detachView();
	}
	
	/**
	 * Kept empty: this screen does nothing with these ForgetPwdContract.View callbacks.
	 */
	@Override
	public void sendForgetPwdSmsCodeCallBack(String mobile) {
	
	}
	
	@Override
	public void verifyAccountStateCallBack(String mobile) {
	
	}
	
	@Override
	public void forgetPwdCallBack() {
		showMessage2("重置密码成功，请登录", 3);
		// Clears the stored user id and asks AppManager to finish ForgetPwd2Activity and
		// ForgetPwdActivity before this screen closes itself.
		Share.get().saveUserId("");
		AppManager.get().finishActivity(ForgetPwd2Activity.class);
		AppManager.get().finishActivity(ForgetPwdActivity.class);
		close();
	}
}
