/*
 * Drives the withdraw-cash screen: it loads the user's balance, lets the user pick WeChat or
 * Alipay as the payout route, checks the entered fields, asks for the pay password in a
 * PasswordDialog and then submits the request through Api.getCash. initViewsAndEvents wires every
 * click through eventClick subscriptions and creates mHttpApi before the first refreshBalance
 * call, which needs it. mBalance is written by refreshBalance from the server and read by the
 * all-money button. WeChat binding is a separate path: Umeng authorization yields a unionid that
 * is sent to the server and saved locally only on success.
 */
package com.calrovel.dedamall.ui.activity.withdraw;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseApp;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPayPwdActivity;
import com.calrovel.dedamall.ui.dialog.PasswordDialog;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.share.Share;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.L;
import com.calrovel.widget.RoundTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

public class GetCashActivity extends BaseActivity {
    /**
     * Last balance returned by getUserInfoVo; it stays 0.0 until the first response arrives.
     */
    private double mBalance;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_get_cash;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("提现");
        tv_right.setText("提现记录");
        tv_right.setVisibility(View.VISIBLE);
        eventClick(iv_back).subscribe(v -> {
            close();
            InputMethodUtils.hide(this);
        });
        eventClick(tv_right).subscribe(v -> {
            startActivity(GetCashHistoryListActivity.class);
        });
        eventClick(tvGetcash).subscribe(v -> {
            getCashClick();
        });
        eventClick(tv_bind).subscribe(v -> {
            bindWechat();
        });

        eventClick(tvAllMoney).subscribe(v -> {
            // Copies the balance as text, e.g. 12.5 becomes "12.5", and the next line puts the
            // cursor after its 4 characters.
            editMoney.setText("" + mBalance);
            editMoney.setSelection(editMoney.getText().length());
        });

        // Must run before refreshBalance and before any click handler, since they all call
        // mHttpApi.
        mHttpApi = new Api(BaseApp.get(this).getAppComponent().getOkHttpClient(), this);
        refreshBalance();

        // Hides the four Alipay views from the start, so only a later check of rb_alipay shows
        // them.
        toggleAliPay(false);

        rgPayway.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_weixinpay) {
                    toggleAliPay(false);
                }
                if (checkedId == R.id.rb_alipay) {
                    toggleAliPay(true);
                }
            }
        });

    }

    /**
     * Receives the result of the WeChat authorization started in bindWechat.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            L.d("data: " + data.keySet());
            final String unionId = data.get("unionid");
            String openId = data.get("openid");
            // Without a unionid nothing is sent to the server and the local binding state stays
            // unchanged.
            if (TextUtils.isEmpty(unionId)){
                showMessage2("获取用户微信信息失败",3);
                return;
            }
            subscription = mHttpApi.updateWeCartBind(unionId, openId, result -> {
                if (result){
                    showMessage2("绑定微信成功",3);
                    // The unionid is saved only after the server confirms, so a failed bind leaves
                    // bindWechat free to try again.
                    Share.get().saveUnionId(unionId);
                }
                else showMessage2("绑定微信失败",3);
            });

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            L.d("失败：" + t.getMessage());
            showMessage2("授权失败，请检查是否安装微信",3);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showMessage2("用户取消登录",3);
        }
    };

    /**
     * A stored unionid counts as already bound; only when none is stored is WeChat authorization
     * requested.
     */
    private void bindWechat() {
        if (TextUtils.isEmpty(Share.get().getUnionId()))
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        else showMessage2("您的账号已经绑定微信,无需再次绑定",3);
    }

    Api mHttpApi;

    /**
     * 刷新余额,及重置
     */
    void refreshBalance() {
        // Called at startup and again after a submitted withdrawal is confirmed; it clears the
        // amount field and shows the new balance in its hint.
        mHttpApi.getUserInfoVo(Share.get().getUserId(), data -> {
            mBalance = data.getBalance();
            editMoney.setText("");
            editMoney.setHint("可提现余额" + mBalance + "元");
        });
    }

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_bind)
    TextView tv_bind;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rg_payway)
    RadioGroup rgPayway;
    @BindView(R.id.rb_alipay)
    RadioButton rb_alipay;
    @BindView(R.id.edit_ali_account)
    EditText editAliAccount;
    @BindView(R.id.edit_ali_name)
    EditText editAliName;
    @BindView(R.id.tv_getcash)
    RoundTextView tvGetcash;
    @BindViews({R.id.tv_label_ali_account, R.id.edit_ali_account, R.id.tv_label_ali_name, R.id.edit_ali_name})
    List<View> mAliViews;



    /**
     * Checks run in order (payout route, then the Alipay fields, then the amount), and the first
     * one that fails shows its message and stops before any dialog opens.
     */
    private void getCashClick() {
        int selectId = rgPayway.getCheckedRadioButtonId();
        String aliNo = "",aliName = "";
        int payType = 0;
        if (selectId == R.id.rb_weixinpay){
            // Route codes sent to the server: 2 for WeChat, 1 for Alipay.
            payType = 2;
        }else if (selectId == R.id.rb_alipay){
            payType = 1;
            aliNo = editAliAccount.getText().toString().trim();
            aliName = editAliName.getText().toString().trim();
            if (TextUtils.isEmpty(aliNo)){
                showMessage2("请输入支付宝账号",2);
                return;
            }
            if (TextUtils.isEmpty(aliName)){
                showMessage2("请输入支付宝名字",2);
                return;
            }
        }else {
            showMessage2("请选择提现方式",2);
            return;
        }
        // The amount is passed on as trimmed text and is not parsed into a number here.
        String money = editMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showMessage2("请输入提现金额", 2);
            return;
        }
        // Effectively final copies, because the anonymous callback below can only capture
        // variables that are not reassigned.
        int finalPayType = payType;
        String finalAliNo = aliNo;
        String finalAliName = aliName;
        PasswordDialog mPasswordDialog = new PasswordDialog(mContext, new PasswordDialog.OnInputNumberCodeCallback() {
            @Override
            public void onSuccess(String s) {
                // s is the password typed into the dialog; it is sent together with the route,
                // amount and Alipay details.
                mHttpApi.getCash(Share.get().getUserId(), finalPayType, money,s, finalAliNo, finalAliName, new HttpOnNextListener2<String>() {
                    @Override
                    public void onNext(String data) {
                        showEnsureDialog(mContext, "提示", "提现申请已提交，待处理中......",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // 刷新余额，
                                        refreshBalance();
                                    }
                                });
                    }

                    @Override
                    public void onFail(BaseResponse resultBase) {
                        String msg = resultBase.getMsg();

                        // A failure with an empty message shows no dialog at all.
                        if (!TextUtils.isEmpty(msg)) {
                            showEnsureDialog(mContext, "提示", msg, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onForgetPwd() {
                Bundle bundle = new Bundle();
                // Status 2 tells ResetPayPwdActivity which reset flow to open.
                bundle.putInt("resetPayPwdStatue",2);
                startActivity(ResetPayPwdActivity.class,bundle);
            }
        });
        mPasswordDialog.show();
    }


    /**
     * Applies the same visibility to all four Alipay views; GONE also frees their layout space.
     */
    private void toggleAliPay(boolean show) {
        int state = show ? View.VISIBLE : View.GONE;
        for (int i = 0; i < mAliViews.size(); i++) {
            mAliViews.get(i).setVisibility(state);
        }
    }



    /**
     * 确认提示框
     */
    public static void showEnsureDialog(Context mContext, String title, String content,
                                        DialogInterface.OnClickListener onPositiveClickListener) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(mContext);
        mDialog.setTitle(title);
        mDialog.setMessage(content);
        mDialog.setPositiveButton("确定", onPositiveClickListener);
        mDialog.create().show();
    }


    /**
     * Joins the parts in order and keeps their spans; getString(red, small) gives one styled
     * sequence. With null or no arguments it returns an empty SpannableString.
     */
    public static CharSequence getString(CharSequence... s) {
        if (null == s || s.length == 0) return new SpannableString("");

        SpannableStringBuilder result = new SpannableStringBuilder();

        for (int i = 0, j = s.length; i < j; i++) {
            result.append(s[i]);
        }

        return result;
    }

    public static SpannableString getColorSpan(String text, @ColorInt int colorId) {
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorId);
        // SPAN_EXCLUSIVE_EXCLUSIVE covers the whole text, but characters inserted at either edge
        // later do not take the colour.
        ss.setSpan(colorSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString getSamllColorSpan(String text, @ColorInt int colorId) {
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorId);
        ss.setSpan(colorSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Draws the text at 0.85 of the surrounding size, so 20sp text appears at 17sp.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
        ss.setSpan(sizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    protected void injectDagger() {

    }
}
