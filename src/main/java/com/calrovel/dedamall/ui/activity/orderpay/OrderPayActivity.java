/*
 * Runs the payment step for one order: it shows the amount due, lets the user pick a pay method,
 * and on confirm either asks the presenter for third-party payment data or, for balance payment,
 * checks the balance, real-name state and pay-password state before asking for the password.
 * Presenter replies arrive through the contract callbacks. Alipay runs its SDK call on a new
 * thread, while WeChat results arrive later as an EventBus event. Real-name state is fetched on
 * start and on resume, and when it is verified the wallet fetch fills the balance used by the
 * confirm check.
 */
package com.calrovel.dedamall.ui.activity.orderpay;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationFailActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationSuccessActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyActivity;
import com.calrovel.dedamall.ui.activity.paysuccess.PaySuccessActivity;
import com.calrovel.dedamall.ui.activity.recharge.RechargeActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPayPwdActivity;
import com.calrovel.dedamall.ui.dialog.PasswordDialog;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.dedamall.wxapi.WXPayEntryActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.bean.RealNameBean;
import com.calrovel.net.response.data.OrderInfoData;
import com.calrovel.net.response.data.RealNameData;
import com.calrovel.net.response.data.WalletInfoData;
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.util.L;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderPayActivity extends BaseActivity implements OrderPayContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @Inject
    OrderPayPresent payPresent;
    @BindView(R.id.tv_total_pay)
    TextView tv_total_pay;
    @BindView(R.id.rtv_confrim)
    RoundTextView rtv_confrim;
    @BindView(R.id.rg_payway)
    RadioGroup rg_payway;
    @BindView(R.id.yu_e)
    RadioButton yu_e;

    /**
     * Both values are read from the launch bundle; without a bundle orderNumber stays null and
     * totalMoney stays 0.
     */
    private String orderNumber;
    private double totalMoney;
    /**
     * blanceDouble stays 0 until getMyWalletInfoCallBack runs, so any positive totalMoney fails
     * the local balance check before that. blance is the formatted text shown in the
     * insufficient-balance dialogs and is null until then.
     */
    private double blanceDouble;
    private String blance;

    /**
     * 付款类型
     * 1 ：支付宝支付
     * 2 ：微信支付
     * 3 : 银联支付
     * 4 : 余额支付
     */
    private int payWay = 2;

    /**
     * 微信支付
     */
    private IWXAPI api;

    @Override
    protected void injectDagger() {
        // The presenter is an injected field, so injection must come before attachView or
        // payPresent would be null.
        activityComponent().inject(this);
        payPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Registration lets wxPayCallBack receive WeChat results; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        tv_title.setText("订单支付");
        // Its reply goes to getRealNameCallBack2, which enables or disables the balance option
        // and, when verified, requests the wallet balance.
        subscription = payPresent.getRealNameFromService2();

        // Only registers the app here; the WeChat branch of orderPayCallBack replaces api with one
        // created from the appid in the server reply.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        if (getBundle() != null) {
            orderNumber = getBundle().getString("orderNumber");
            totalMoney = getBundle().getDouble("totalMoney");

        }

        tv_total_pay.setText(Html.fromHtml("需支付 <font color='#d32836'><big><big>" + NumberFormat.dTs(Double.valueOf(totalMoney)) + "</big></big></font> 元"));

        eventClick(iv_back).subscribe(v -> close());

        // payWay starts at 2, so confirm takes the WeChat path until another button is checked.
        // Ids not listed here leave payWay unchanged.
        rg_payway.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_weixinpay) {
                payWay = 2;

            } else if (checkedId == R.id.rb_alipay) {
                payWay = 1;

            } else if (checkedId == R.id.rb_yinlianpay) {
                payWay = 3;

            } else if (checkedId == R.id.yu_e) {
                payWay = 4;
            }
        });

        // For balance payment the balance is checked locally first, e.g. totalMoney 50 against
        // blanceDouble 30 shows the recharge dialog. If enough, real-name is re-fetched through
        // getRealNameFromService, whose reply goes to getRealNameCallBack and leads to the
        // password dialog. Other methods request payment data whose reply goes to
        // orderPayCallBack.
        eventClick(rtv_confrim).subscribe(View -> {

            if (payWay == 4) {
                if (totalMoney > blanceDouble) {
                    Spanned spanned = Html.fromHtml("余额不足<br/><font color='#999999'>剩余" + blance + "元</font>");
                    // Only the confirm button gets a handler, which opens the recharge screen; the
                    // second button is left to TipDialog.
                    TipDialog dialog = new TipDialog(OrderPayActivity.this, spanned, "去充值", "更换支付方式");
                    dialog.setConfirmTipDialogClick(() -> {
                        startActivity(RechargeActivity.class);
                    });
                    dialog.show();
                } else {
                    subscription = payPresent.getRealNameFromService();
                }

            } else {
                subscription = payPresent.orderPayToService(payWay, orderNumber);

            }
        });
    }

    @Override
    public void orderPayCallBack(OrderInfoData data) {
        // The branch follows payWay as it is when the reply arrives, not when the request was
        // sent. Union pay (3) and any other value fall into default and do nothing.
        switch (payWay) {
            case 1:
                if (data != null && data.getOrderInfo() != null) {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread and the
                    // result map is handled on the main thread; onTerminateDetach drops references
                    // to the subscriber once the stream ends.
                    Observable.<Map<String, String>>create((Subscriber<? super Map<String, String>> s) -> {
                        PayTask alipay = new PayTask(OrderPayActivity.this);
                        Map<String, String> result = alipay.payV2(data.getOrderInfo(), true);
                        s.onNext(result);
                        s.onCompleted();
                    }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onTerminateDetach()
                            .subscribe((Map<String, String> result) -> {
                                // The result text falls back to the memo when empty and is only
                                // logged, on success.
                                PayResult payResult = new PayResult(result);
                                String resultInfo = payResult.getResult();
                                if (TextUtils.isEmpty(resultInfo)) {
                                    resultInfo = payResult.getMemo();
                                }
                                String resultStatus = payResult.getResultStatus();
                                // 判断resultStatus 为9000则代表支付成功
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    L.d(resultInfo);
                                    showMessage2("支付成功", 3);
                                    startToPaySuccessActivity("支付宝支付");
                                } else {
                                    // 判断resultStatus 为非9000则代表可能支付失败
                                    // “8000"为支付结果确认中，其他值均表示支付失败。

                                    if (TextUtils.equals(resultStatus, "8000")) {
                                        showMessage2("支付结果确认中", 3);
                                    } else {
                                        showMessage2("订单未成功支付，请重新支付", 3);
                                    }
                                }

                            });
                }
                break;
            case 2:
                // The PayReq is filled field by field from the server reply. sendReq only reports
                // whether the request was handed to WeChat, which is just logged; the payment
                // outcome comes later through wxPayCallBack.
                Observable.<Boolean>create((Subscriber<? super Boolean> s) -> {
                    api = WXAPIFactory.createWXAPI(OrderPayActivity.this, data.getAppid());
                    PayReq request = new PayReq();
                    request.appId = data.getAppid();
                    request.partnerId = data.getPartnerid();
                    request.prepayId = data.getPrepayid();
                    request.packageValue = data.getPackageValue();
                    request.nonceStr = data.getNoncestr();
                    request.timeStamp = data.getTimestamp();
                    request.sign = data.getSign();
                    boolean isSuccess = api.sendReq(request);
                    s.onNext(isSuccess);
                    s.onCompleted();

                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onTerminateDetach()
                        .subscribe(isSuccess -> {
                            L.d("isSuccess: " + isSuccess);


                        });


                break;

            // Reached after balancePay succeeds, since only the password dialog sets off a balance
            // payment request.
            case 4:
                startToPaySuccessActivity("余额支付");
                break;


            default:

                break;
        }

    }

    @Override
    public void orderPayFailCallBack(int errorCode) {
        // Error code 10 is sent to the success screen with a label chosen by payWay; for union pay
        // (3) the label keeps its default "支付成功". Codes other than 10 and 808 are ignored here.
        if (errorCode == 10) {
            String payType = "支付成功";
            switch (payWay) {      // 支付类型
                case 1:
                    payType = "支付宝支付";
                    break;
                case 2:
                    payType = "微信支付";
                    break;

                case 4:
                    payType = "余额支付";
                    break;
            }
            startToPaySuccessActivity(payType);

        } else if (errorCode == 808) {  // 余额不足

            // Same recharge dialog as the confirm check, shown when the server rejects the balance
            // payment.
            Spanned spanned = Html.fromHtml("余额不足<br/><font color='#999999'>剩余" + blance + "元</font>");
            TipDialog dialog = new TipDialog(this, spanned, "去充值", "更换支付方式");
            dialog.setConfirmTipDialogClick(() -> {
                startActivity(RechargeActivity.class);
            });
            dialog.show();

        }
    }

    @Override
    public void getMyWalletInfoCallBack(WalletInfoData data) {
        if (data != null) {
            // Stores the raw value for comparison and the formatted text for dialogs and the
            // balance button label.
            blanceDouble = data.getAvailablePredeposit();
            blance = NumberFormat.dTs(data.getAvailablePredeposit());
            yu_e.setText("余额支付(剩余￥" + NumberFormat.dTs(Double.valueOf(data.getAvailablePredeposit())) + ")");
        }
    }

    @Override
    public void getRealNameCallBack(RealNameData data) {
        // Audit state 1 continues to the password step; otherwise a dialog sends the user to
        // verification. Null data or a null real-name object does nothing.
        if (data != null && data.getRealNameVo() != null) {
            RealNameBean realNameVo = data.getRealNameVo();

            if (realNameVo.getAuditState() == 1) {
                // Share's update-password state "1" means a password can be entered; otherwise the
                // reset screen opens with status 0, while the forgot-password link opens it with
                // status 2.
                if (Share.get().getUpdatePwState().equals("1")) {
                    PasswordDialog passwordDialog = new PasswordDialog(mContext, new PasswordDialog.OnInputNumberCodeCallback() {
                        @Override
                        public void onSuccess(String code) {
                            // The entered code and the order number go to balancePay; the reply
                            // returns through orderPayCallBack or orderPayFailCallBack.
                            subscription = payPresent.balancePay(code, orderNumber);

                        }

                        @Override
                        public void onForgetPwd() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("resetPayPwdStatue", 2);
                            startActivity(ResetPayPwdActivity.class, bundle);

                        }
                    });
                    passwordDialog.show();

                } else {
                    Bundle b = new Bundle();
                    b.putInt("resetPayPwdStatue", 0);
                    startActivity(ResetPayPwdActivity.class, b);
                }
            } else {
                TipDialog dialog = new TipDialog(this, "设置支付密码前，您需要完成实名认证！", "去实名认证");
                dialog.setConfirmTipDialogClick(() -> {
                    // With isSub 0 the user goes to the authentication form; otherwise state 0 or
                    // 1 opens the success screen with the real-name bean, 2 opens the fail screen,
                    // and any other value does nothing.
                    if (realNameVo.getIsSub() == 0) {  //未提交过认证
                        startActivity(AuthenticationActivity.class);
                    } else {
                        switch (realNameVo.getAuditState()) {
                            case 0:
                            case 1://认证成功
                                Bundle b = new Bundle();
                                b.putSerializable("bean", realNameVo);
                                startActivity(AuthenticationSuccessActivity.class, b);
                                break;
                            case 2://认证失败
                                startActivity(AuthenticationFailActivity.class);
                                break;
                        }
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void getRealNameCallBack2(RealNameData data) {
        if (data != null && data.getRealNameVo() != null) {
            // When not verified the option is disabled and relabelled, and the wallet is not
            // fetched, so blanceDouble keeps its earlier value.
            if (data.getRealNameVo().getAuditState() == 1) {    // 认证成功
                yu_e.setEnabled(true);
                subscription = payPresent.getMyWalletInfo();

            } else {
                yu_e.setEnabled(false);
                Spanned sp_balance_pay = Html.fromHtml("<font color='#999999'>余额支付<small><small>(未开通余额支付，请先实名认证，设置支付密码)</small></small></font>");
                yu_e.setText(sp_balance_pay);

            }
        }
    }

    @Subscribe
    public void wxPayCallBack(Event.wxPayCallBack event) {
        // The WeChat entry screen is closed for every result; only errCode 0 leads on, other codes
        // leave the user here with no message.
        AppManager.get().finishActivity(WXPayEntryActivity.class);
        if (event.errCode == 0) {
            startToPaySuccessActivity("微信支付");
        }
    }

    /**
     * Passes the pay label, order number and amount to the success screen, then closes the goods
     * detail, direct order and order details screens and this one, so back navigation from the
     * success screen skips them.
     */
    private void startToPaySuccessActivity(String payType) {
        Bundle b = new Bundle();
        b.putString("payType", payType);
        b.putString("orderNumber", orderNumber);
        b.putDouble("totalMoney", totalMoney);
        startActivity(PaySuccessActivity.class, b);

        AppManager.get().finishActivity(GoodsDetailActivity.class);
        AppManager.get().finishActivity(OrderDirectlyActivity.class);
        AppManager.get().finishActivity(OrderDetailsActivity.class);
        this.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initViewsAndEvents and detaches the view so presenter
        // replies no longer reach this finished activity.
        EventBus.getDefault().unregister(this);
        payPresent.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the real-name request on each resume, so verification or password changes made
        // on other screens update the balance option after returning.
        subscription = payPresent.getRealNameFromService2();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_pay;
    }
}
