/*
 * Runs the recharge screen, where the user picks a preset amount or types one, chooses a payment
 * channel and confirms. On confirm, the amount and channel go to the injected RechargePresent. Its
 * reply arrives in rechargePayCallBack, which launches Alipay or sends a WeChat pay request. On
 * success the success screen opens and a wallet refresh event is posted. choiceMoney, payWay and
 * moneyTyped are shared by the click handlers, the callbacks and startToPaySuccessActivity. The
 * presenter is attached in injectDagger and EventBus is registered in initViewsAndEvents, and
 * onDestroy undoes both.
 */
package com.calrovel.dedamall.ui.activity.recharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.orderpay.PayResult;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.dedamall.wxapi.WXPayEntryActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.data.OrderInfoData;
import com.calrovel.share.Event;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.L;
import com.calrovel.util.NumberFormat;
import com.calrovel.util.ToastSimple;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @description : 充值页面
 */
public class RechargeActivity extends BaseActivity implements RechargeContract.View {
    /**
     * rechargePay on this object returns the subscription stored in subscription; it reports back
     * through rechargePayCallBack.
     */
    @Inject
    RechargePresent rechargePresent;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rtv_confrim)
    RoundTextView rtv_confrim;
    @BindView(R.id.etv_1)
    EditText etv_1;
    @BindView(R.id.rtv_1)
    RoundTextView rtv_1;
    @BindView(R.id.rtv_2)
    RoundTextView rtv_2;
    @BindView(R.id.rtv_3)
    RoundTextView rtv_3;
    @BindView(R.id.rtv_4)
    RoundTextView rtv_4;
    @BindView(R.id.rtv_5)
    RoundTextView rtv_5;
    @BindView(R.id.rg_payway)
    RadioGroup rg_payway;


    /**
     * Amount string sent to rechargePay and later shown as totalMoney on the success screen. The
     * preset buttons set "500", "300", "100", "50" or "10"; an empty value means confirm must read
     * the amount from etv_1.
     */
    private String choiceMoney;
    /**
     * Channel code read by rechargePayCallBack: 1 for the Alipay radio, 2 for WeChat, 3 for
     * rb_yinlianpay. It starts at 2 until the radio group reports a change.
     */
    private int payWay = 2;
    /**
     * Becomes true once confirm has taken the amount from etv_1, so later confirms re-read the
     * field even while choiceMoney still holds the earlier typed value. Any preset click sets it
     * back to false.
     */
    private boolean moneyTyped;
    /**
     * Registered in initViewsAndEvents, then replaced in the WeChat branch by an instance built
     * with the order's appid.
     */
    private IWXAPI api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void injectDagger() {
        // Injection must come first, because rechargePresent stays null until this call fills it.
        activityComponent().inject(this);
        rechargePresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Needed so wxPayCallBack receives Event.wxPayCallBack; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        tv_title.setText("充值");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_more_white_59x12);
        eventClick(iv_back).subscribe(o -> {
            close();
            //隐藏输入法
            InputMethodUtils.hide(RechargeActivity.this);
        });

        // Created and registered with a fixed app id string, before any order data exists.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        eventClick(iv_right).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                MorePopup morePopup = new MorePopup(RechargeActivity.this);
                // The negative offsets shift the popup left and up from the anchor's bottom end.
                morePopup.showAsDropDown(iv_right, -getResources().getDimensionPixelSize(R.dimen.x20),
                        -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
                morePopup.setOnMorePopItemClick(new MorePopup.OnMorePopItemClick() {
                    @Override
                    public void onMorePopItemClick(int position) {
                        switch (position) {
                            case 0://消息中心
                                startActivity(MessageCenterActivity.class);
                                break;
                            case 1://返回首页
                                // The "home" event is posted before the stack is finished down to
                                // MainActivity.
                                EventBus.getDefault().post(new Event.startToMainActivity("home"));
                                AppManager.get().finishAllToActivity(RechargeActivity.this, MainActivity.class);
                                break;
                            case 2://我的收藏
                                // When isLogin() is false, the handler returns and
                                // CollectionActivity is not opened.
                                if (!isLogin()) {
                                    return;
                                }
                                startActivity(CollectionActivity.class);
                                break;
                        }
                    }
                });
            }
        });


        //edittext限制只能输入2位小数
        NumberFormat.filteredTwoDecimal(etv_1);
        //支付方式选择
        rg_payway.setOnCheckedChangeListener((group, checkedId) -> {
            // These codes are the ones the switch in rechargePayCallBack reads.
            if (checkedId == R.id.rb_weixinpay) {
                payWay = 2;
            } else if (checkedId == R.id.rb_alipay) {
                payWay = 1;
            } else if (checkedId == R.id.rb_yinlianpay) {
                payWay = 3;
            }
        });
        // Each preset handler does the same steps: set the fixed amount, clear moneyTyped so
        // confirm sends this value unchanged, highlight the tapped button, then unfocus and
        // un-highlight the input field.
        eventClick(rtv_1).subscribe(aVoid -> {
            choiceMoney = "500";
            moneyTyped = false;
            // The first argument is drawn as selected and the remaining four are reset.
            setBackroundAndTextColor(rtv_1, rtv_2, rtv_3, rtv_4, rtv_5);
            etv_1.clearFocus();
            etv_1.setBackgroundResource(R.drawable.et_select_false);
            //隐藏输入法
            InputMethodUtils.hide(RechargeActivity.this);
        });
        eventClick(rtv_2).subscribe(aVoid -> {
            choiceMoney = "300";
            moneyTyped = false;
            setBackroundAndTextColor(rtv_2, rtv_1, rtv_3, rtv_4, rtv_5);
            etv_1.clearFocus();
            etv_1.setBackgroundResource(R.drawable.et_select_false);
            //隐藏输入法
            InputMethodUtils.hide(RechargeActivity.this);
        });
        eventClick(rtv_3).subscribe(aVoid -> {
            choiceMoney = "100";
            moneyTyped = false;
            setBackroundAndTextColor(rtv_3, rtv_1, rtv_2, rtv_4, rtv_5);
            etv_1.clearFocus();
            etv_1.setBackgroundResource(R.drawable.et_select_false);
            //隐藏输入法
            InputMethodUtils.hide(RechargeActivity.this);
        });
        eventClick(rtv_4).subscribe(aVoid -> {
            choiceMoney = "50";
            moneyTyped = false;
            setBackroundAndTextColor(rtv_4, rtv_1, rtv_2, rtv_3, rtv_5);
            etv_1.clearFocus();
            etv_1.setBackgroundResource(R.drawable.et_select_false);
            //隐藏输入法
            InputMethodUtils.hide(RechargeActivity.this);
        });
        eventClick(rtv_5).subscribe(aVoid -> {
            choiceMoney = "10";
            moneyTyped = false;
            setBackroundAndTextColor(rtv_5, rtv_1, rtv_2, rtv_3, rtv_4);
            etv_1.clearFocus();
            etv_1.setBackgroundResource(R.drawable.et_select_false);
            //隐藏输入法
            InputMethodUtils.hide(RechargeActivity.this);
        });

        // Clearing choiceMoney makes the next confirm read the field. All five presets are reset,
        // and moneyTyped is left as it was.
        eventClick(etv_1).subscribe(aVoid -> {
            choiceMoney = "";
            InputMethodUtils.show(RechargeActivity.this, etv_1);
            etv_1.setBackgroundResource(R.drawable.et_select_true);
            setBackroundAndTextColor2(rtv_1, rtv_2, rtv_3, rtv_4, rtv_5);
        });

        eventClick(rtv_confrim).subscribe(aVoid -> {
            // Trace: tap 100, and then moneyTyped is false and choiceMoney is "100", so the block
            // is skipped and "100" is sent. Tap the field, and choiceMoney becomes "", so the
            // typed text is read and checked. After one typed confirm, moneyTyped stays true, so
            // each later confirm re-reads and re-checks the field.
            if (moneyTyped || TextUtils.isEmpty(choiceMoney)) {
                moneyTyped = true;
                choiceMoney = etv_1.getText().toString().trim();
                if (TextUtils.isEmpty(choiceMoney)) {
                    showMessage2("请输入金额", 3.0);
                    return;
                }
                // A true result from checkInputCorrect is treated here as an invalid amount.
                if (NumberFormat.checkInputCorrect(choiceMoney)) {
                    // 不保留未通过校验的金额，下次点击时重新校验
                    choiceMoney = "";
                    showMessage2("请输入正确的金额", 3.0);
                    return;
                }
            }
            // Reached only with a non-empty amount; when that amount came from the field, it has
            // also passed the check.
            subscription = rechargePresent.rechargePay(choiceMoney, payWay);
        });

    }

    /**
     * Resets every button passed in to the grey stroke and dark text, and highlights none of them.
     */
    private void setBackroundAndTextColor2(RoundTextView... textViews){
        for (RoundTextView itemTextview : textViews) {
                itemTextview.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.B2B2B2));
                itemTextview.setTextColor(mContext.getResources().getColor(R.color.FF333333));
        }
    }

    /**
     * Indexes 0 to 4 are used directly, so exactly five views are expected. Fewer throw
     * ArrayIndexOutOfBoundsException, and any after the fifth are ignored.
     */
    private void setBackroundAndTextColor(RoundTextView... textViews) {
        textViews[0].getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.FF01994B));
        textViews[0].setTextColor(mContext.getResources().getColor(R.color.FF01994B));
        textViews[1].getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.B2B2B2));
        textViews[1].setTextColor(mContext.getResources().getColor(R.color.FF333333));
        textViews[2].getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.B2B2B2));
        textViews[2].setTextColor(mContext.getResources().getColor(R.color.FF333333));
        textViews[3].getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.B2B2B2));
        textViews[3].setTextColor(mContext.getResources().getColor(R.color.FF333333));
        textViews[4].getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.B2B2B2));
        textViews[4].setTextColor(mContext.getResources().getColor(R.color.FF333333));
    }

    @Override
    public void rechargePayCallBack(OrderInfoData orderInfoData) {
        // payWay is read when the reply arrives, not when confirm was tapped. If the radio changes
        // in between, the newly checked channel's branch runs.
        switch (payWay) {
            case 1:
                // With a null order or a null orderInfo, nothing happens and no message is shown.
                if (orderInfoData != null && orderInfoData.getOrderInfo() != null) {
                    //支付宝支付
                    Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
                        @Override
                        public void call(Subscriber<? super Map<String, String>> subscriber) {
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread.
                            // The result is handled on the main thread, and onTerminateDetach
                            // drops the references once the stream ends.
                            final PayTask task = new PayTask(RechargeActivity.this);
                            Map<String, String> result = task.payV2(orderInfoData.getOrderInfo(), true);
                            subscriber.onNext(result);
                            subscriber.onCompleted();
                        }
                    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                            .onTerminateDetach().subscribe(new Action1<Map<String, String>>() {
                        @Override
                        public void call(Map<String, String> result) {
                            // resultInfo falls back to the memo when the result text is empty; it
                            // is only logged, and only on success.
                            PayResult payResult = new PayResult(result);
                            String resultInfo = payResult.getResult();
                            if (TextUtils.isEmpty(resultInfo)) {
                                resultInfo = payResult.getMemo();
                            }
                            String resultStatus = payResult.getResultStatus();

                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                L.d(resultInfo);
                                //支付成功
                                showMessage2("支付成功", 3.0);
                                startToPaySuccessActivity("支付宝支付");
                            } else if (TextUtils.equals(resultStatus, "8000")) {
                                //支付结果确认中
                                showMessage2("支付结果确认中", 3.0);
                            } else {
                                ToastSimple.show("订单未成功支付", 3.0);
                            }
                        }
                    });
                }
                break;
            case 2:
                //微信支付
                Observable.create(new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {
                        // Every PayReq field is copied from the server's order data. The api built
                        // here replaces the field set in initViewsAndEvents.
                        api = WXAPIFactory.createWXAPI(RechargeActivity.this, orderInfoData.getAppid());
                        PayReq request = new PayReq();
                        request.appId = orderInfoData.getAppid();
                        request.partnerId = orderInfoData.getPartnerid();
                        request.prepayId = orderInfoData.getPrepayid();
                        request.packageValue = orderInfoData.getPackageValue();
                        request.nonceStr = orderInfoData.getNoncestr();
                        request.timeStamp = orderInfoData.getTimestamp();
                        request.sign = orderInfoData.getSign();
                        // The boolean from sendReq is only logged. The actual payment outcome
                        // reaches this screen later, as Event.wxPayCallBack in wxPayCallBack.
                        subscriber.onNext(api.sendReq(request));
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .onTerminateDetach().subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isSuccess) {
                        L.d("isSuccess: " + isSuccess);
                    }
                });
                break;
            case 3:
                // Code 3 starts no payment, and nothing is shown to the user.
                break;
        }
    }

    @Subscribe
    public void wxPayCallBack(Event.wxPayCallBack args) {
        // WXPayEntryActivity is finished whatever the errCode is, but only errCode 0 opens the
        // success screen; other codes leave this screen as it is.
        AppManager.get().finishActivity(WXPayEntryActivity.class);
        if (args.errCode == 0) {
            //支付成功
            startToPaySuccessActivity("微信支付");
        }
    }

    /**
     * Hands the channel label and choiceMoney to RechargeSuccessActivity, posts the wallet refresh
     * event and then closes this screen. choiceMoney therefore has to still hold the amount that
     * was paid.
     */
    private void startToPaySuccessActivity(String payType) {
        Bundle bundle = new Bundle();
        bundle.putString("payType", payType);
        bundle.putString("totalMoney", choiceMoney);
        startActivity(RechargeSuccessActivity.class, bundle);
        EventBus.getDefault().post(new Event.refreshMyWalletActivity());
        close();
    }


    @Override
    protected void onDestroy() {
        // Detaching and unregistering here stops late presenter replies and WeChat events from
        // reaching the destroyed screen.
        super.onDestroy();
        rechargePresent.detachView();
        EventBus.getDefault().unregister(this);
    }

}
