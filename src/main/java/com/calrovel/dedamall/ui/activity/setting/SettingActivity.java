/*
 * Builds the settings screen: it fills in the user name and cache size from shared storage, then
 * wires each row's click to a navigation, a dialog or a network call. The pay-password row depends
 * on resetPayPwdStatue. That field starts from the stored update-password state and is switched to
 * the change state by an EventBus message. A first-time setup first asks the server for the user's
 * real-name status. Logout and account cancellation clear the stored user id, login name and icon,
 * log out of the Unicorn client and close the screen. The activity registers with EventBus during
 * injection and unregisters in onDestroy, so nickname and pay-password label updates reach it
 * while it is alive.
 */
package com.calrovel.dedamall.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.aboutshopping.DedaShoppingActivity;
import com.calrovel.dedamall.ui.activity.address.AddressActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationFailActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationSuccessActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPayPwdActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPwdNewActivity;
import com.calrovel.dedamall.ui.activity.setting.safetyphone.SafetyphoneActivity;
import com.calrovel.dedamall.ui.activity.userinfo.UserInfoActivity;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.bean.RealNameBean;
import com.calrovel.net.response.data.RealNameData;
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.utils.FileTools;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;
import com.qiyukf.unicorn.api.Unicorn;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import javax.inject.Inject;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_app_code)
    TextView tv_app_code;
    @BindView(R.id.tv_app_cache)
    TextView tv_app_cache;

    @BindView(R.id.rtv_change_pwd)
    RoundTextView rtv_change_pwd;
    @BindView(R.id.rrl_user_info)
    RoundRelativeLayout rrl_user_info;
    @BindView(R.id.rrl_about_shopping)
    RoundRelativeLayout rrl_about_shopping;
    @BindView(R.id.rrl_clear_cache)
    RoundRelativeLayout rrl_clear_cache;
    @BindView(R.id.rtv_pay_pwd)
    RoundTextView rtv_pay_pwd;//支付密码
    @BindView(R.id.rtv_safety_phone)
    RoundTextView rtv_safety_phone;//安全设置
    @BindView(R.id.rtv_login_out)
    RoundTextView rtv_login_out;
    @BindView(R.id.rtv_cancel_account)
    RoundTextView rtv_cancel_account;
    @BindView(R.id.rtv_address)
    RoundTextView rtv_address;
    /**
     * Filled in by activityComponent().inject(this) in injectDagger; the pay-password and
     * cancel-account handlers call it, so they rely on injection having already run.
     */
    @Inject
    Api api;

    /**
     * Confirmation dialogs, each built on the first click of its row and then reused, so each
     * confirm callback is attached only once.
     */
    private TipDialog tipDialogCache;
    private TipDialog tipDialogLoginOut;
    private TipDialog tipDialogCancelAccount;
    /**
     * Set in initViewsAndEvents from the stored state and moved to 1 by refreshSetPayPwdLabel;
     * this activity itself only ever assigns 0 or 1.
     */
    private int resetPayPwdStatue;//0 设置支付密码 1 修改支付密码 2重置支付密码

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Registration happens here and is undone in onDestroy; it is what lets getName and
        // refreshSetPayPwdLabel receive posted events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("设置");
        tv_user_name.setText(Share.get().getUserName());
        // The cache size is read once when the screen opens; clearing the cache later overwrites
        // this label without reading the size again.
        tv_app_cache.setText(FileTools.getTotalCacheSize());
        eventClick(iv_back).subscribe(aVoid -> close());

        // A stored value of "0" selects set mode; any other string, such as "1", selects change
        // mode.
        if (Share.get().getUpdatePwState().equals("0")) {
            rtv_pay_pwd.setText("设置支付密码");
            resetPayPwdStatue = 0;
        } else {
            rtv_pay_pwd.setText("修改支付密码");
            resetPayPwdStatue = 1;
        }
        eventClick(rtv_pay_pwd).subscribe(aVoid -> {
            if (isLogin()) {
                //先检查实名认证 再进行设支付行密码操作
                if (resetPayPwdStatue == 0) {
                    //在设置支付密码时，需要查看该人是否完成实名认证
                    subscription = api.getRealName(new HttpOnNextListener() {
                        @Override
                        public void onNext(Object result) {
                            RealNameData realNameData = (RealNameData) result;
                            // If the response or its realNameVo is null, the handler ends with no
                            // navigation and no dialog.
                            if (realNameData != null && realNameData.getRealNameVo() != null) {
                                RealNameBean realNameVo = realNameData.getRealNameVo();
                                // Audit state 1 goes straight to ResetPayPwdActivity with status 0
                                // (set). Any other state shows a dialog whose confirm button
                                // routes by submission and audit state.
                                if (realNameVo.getAuditState() == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("resetPayPwdStatue", resetPayPwdStatue);
                                    startActivity(ResetPayPwdActivity.class, bundle);
                                } else {
                                    TipDialog tipDialog = new TipDialog(SettingActivity.this,
                                            "设置支付密码前，您需要完成实名认证！",
                                            "去实名认证");
                                    tipDialog.setConfirmTipDialogClick(() -> {
                                        // isSub 0 opens the authentication form. Otherwise, audit
                                        // state 0 or 1 opens the success page with the whole bean,
                                        // 2 opens the failure page, and any other value opens
                                        // nothing.
                                        if (realNameVo.getIsSub() == 0) {
                                            startActivity(AuthenticationActivity.class);
                                        } else {
                                            switch (realNameVo.getAuditState()) {
                                                case 0:
                                                case 1:
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("bean", realNameVo);
                                                    startActivity(AuthenticationSuccessActivity.class, bundle);
                                                    break;
                                                case 2:
                                                    startActivity(AuthenticationFailActivity.class);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });
                                    tipDialog.show();
                                }
                            }
                        }
                    });
                } else if (resetPayPwdStatue == 1) {
                    // Change mode passes 2, not 1. For example, a stored state of "1" sets the
                    // field to 1, and this click then opens ResetPayPwdActivity with 2, the reset
                    // value in the field's legend.
                    Bundle bundle = new Bundle();
                    bundle.putInt("resetPayPwdStatue", 2);
                    startActivity(ResetPayPwdActivity.class, bundle);
                }
            }
        });
        eventClick(rrl_user_info).subscribe(aVoid -> isSetLogin(UserInfoActivity.class));
        eventClick(rtv_address).subscribe(aVoid -> isSetLogin(AddressActivity.class));
        eventClick(rtv_change_pwd).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            // upOrReset is always 1 for this login-password row. The bundle is built before
            // isLogin() is checked and is left unused when that check fails.
            bundle.putInt("upOrReset", 1);
            if (isLogin())
                startActivity(ResetPwdNewActivity.class, bundle);
        });
        eventClick(rtv_safety_phone).subscribe(aVoid -> isSetLogin(SafetyphoneActivity.class));
        eventClick(rrl_about_shopping).subscribe(aVoid -> startActivity(DedaShoppingActivity.class));
        eventClick(rrl_clear_cache).subscribe(aVoid -> {
            if (tipDialogCache == null) {
                tipDialogCache = new TipDialog(this, "浏览过的商品图片等信息将被清除", mContext.getResources().getDimensionPixelSize(R.dimen.x750));
                tipDialogCache.setConfirmTipDialogClick(() -> {
                    FileTools.cleanCacheData();
                    Unicorn.clearCache();
                    // After the file cache and the Unicorn cache are cleared, the label is set to
                    // a fixed "0.00KB" instead of being recomputed.
                    tv_app_cache.setText("0.00KB");
                });
            }
            tipDialogCache.show();
        });
        eventClick(rtv_login_out).subscribe(aVoid -> {
            if (tipDialogLoginOut == null) {
                tipDialogLoginOut = new TipDialog(this, "确定要退出吗？", mContext.getResources().getDimensionPixelSize(R.dimen.x750));
                tipDialogLoginOut.setConfirmTipDialogClick(() -> {
                    //退出登录
                    Share.get().saveUserId("");
                    // Empty strings are what isSetLogin treats as logged out, so afterwards the
                    // user info, address and safety-phone rows open LoginActivity.
                    Share.get().saveLoginName("");
                    Share.get().saveUserIcon("");
                    Unicorn.logout();
                    finish();
                });
            }
            tipDialogLoginOut.show();
        });
        eventClick(rtv_cancel_account).subscribe(aVoid -> {
            if (tipDialogCancelAccount == null) {
                tipDialogCancelAccount = new TipDialog(this, "注销将会清除您所有的信息，确定要注销账号吗？", mContext.getResources().getDimensionPixelSize(R.dimen.x750));
                tipDialogCancelAccount.setConfirmTipDialogClick(() -> {
                    //注销账号
                    String userId = Share.get().getUserId();
                    // Local data is cleared and the screen closed only inside onNext, so the
                    // stored login stays in place unless the call delivers a result. That result
                    // is cast to the text shown to the user.
                    api.cancelAccount(userId, new HttpOnNextListener() {
                        @Override
                        public void onNext(Object result) {
                            String message = (String) result;
                            showMessage2(message, 3.0);
                            Share.get().saveUserId("");
                            Share.get().saveLoginName("");
                            Share.get().saveUserIcon("");
                            Unicorn.logout();
                            finish();
                        }
                    });
                });
            }
            tipDialogCancelAccount.show();
        });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either kind of user id sends the click to
     * LoginActivity instead of the requested screen.
     */
    private void isSetLogin(Class<?> clazz) {
        if (TextUtils.isEmpty(Share.get().getUserId())) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(clazz);
        }
    }

    /**
     * Runs on the main thread because it writes to a TextView; the new nickname comes from
     * whichever screen posts Event.NickName.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getName(Event.NickName message) {
        //刷新昵称
        tv_user_name.setText(message.name);
    }

    /**
     * The label text and resetPayPwdStatue both switch to the change-password state here.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshSetPayPwdLabel(Event.refreshSetPayPwdLabel status) {
        //刷新支付密码标签
        rtv_pay_pwd.setText("修改支付密码");
        // After this, the next pay-password click takes the change branch and opens
        // ResetPayPwdActivity with 2, skipping the real-name check.
        resetPayPwdStatue = 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in injectDagger; without it, EventBus would keep holding
        // this finished activity and delivering events to its views.
        EventBus.getDefault().unregister(this);
    }
}
