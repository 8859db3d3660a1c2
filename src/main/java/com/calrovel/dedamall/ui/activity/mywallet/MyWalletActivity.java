/*
 * Shows the wallet screen. On setup it registers with EventBus, styles the status bar and title,
 * and wires click handlers that open the balance, integral, dividend, recharge, withdraw and
 * coupon screens. It then loads the wallet figures through the Api. getMyWalletInfo fills the
 * balance, dividend and integral text and stores money and integral for later use. A
 * refreshMyWalletActivity event reruns that load on the main thread, and onDestroy unregisters
 * from EventBus, pairing the register call made in initViewsAndEvents.
 */
package com.calrovel.dedamall.ui.activity.mywallet;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.balance.BalanceActivity;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.distribution.MineMoneyActivity;
import com.calrovel.dedamall.ui.activity.integral.IntegralActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.recharge.RechargeActivity;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity;
import com.calrovel.dedamall.ui.activity.withdraw.GetCashActivity;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.WalletInfoData;
import com.calrovel.share.Event;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import javax.inject.Inject;

/**
 * Description:  我的钱包
 */

public class MyWalletActivity extends BaseActivity {


    /**
     * Set by activityComponent().inject(this) in injectDagger; getMyWalletInfo dereferences it, so
     * injection has to happen before that load runs.
     */
    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.tv_balance)
    TextView tv_balance;

    /**
     * 余额
     */
    private String money = "0.00";

    @BindView(R.id.tv_integral)
    TextView tv_integral;

    /**
     * 总积分
     */
    private int integral;

    @BindView(R.id.tv_dividend)
    TextView tv_dividend;

    @BindView(R.id.rtv_recharge)
    RoundTextView rtv_recharge;

    @BindView(R.id.rtv_withdrawals)
    RoundTextView rtv_withdrawals;

    @BindView(R.id.rtv_coupon)
    RoundTextView rtv_coupon;

    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;

    @BindView(R.id.ll_integral)
    LinearLayout ll_integral;

    @BindView(R.id.ll_dividend)
    LinearLayout ll_dividend;

    @Override
    protected void injectDagger() {
        // Fills api through MyWalletActivity_MembersInjector, which assigns the field from its
        // Provider.
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        /**
         * 注册EventBus
         */
        EventBus.getDefault().register(this);

        /**
         * 设置为沉浸式
         */
        ImmersionBar.with(this)
                .reset().transparentStatusBar()
                .fixMarginAtBottom(true)
                .keyboardEnable(true)
                .init();

        /**
         * 设置标题栏
         */
        tv_title.setTextColor(getResources().getColor(R.color.FFFFFF));
        // The title is plain text set here rather than taken from the layout, so the color and
        // text both come from this method.
        tv_title.setText("我的钱包");
        iv_back.setImageResource(R.mipmap.ic_back_white_25x45);
        // The right icon is made visible here; it anchors the MorePopup opened by its click
        // handler.
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_more_white_59x12);

        /**
         * 返回键
         */
        eventClick(iv_back).subscribe(o -> {
            close();
        });

        /**
         * 余额
         */
        eventClick(ll_balance).subscribe(o -> {
            startActivity(BalanceActivity.class);
        });

        /**
         * 积分
         */
        eventClick(ll_integral).subscribe(o -> {
            // Passes the integral stored by the last wallet response; before any response arrives,
            // or if every response was null, the int field is still 0.
            Bundle bundle = new Bundle();
            bundle.putInt("integral", integral);
            startActivity(IntegralActivity.class, bundle);
        });

        /**
         * 分红
         */
        eventClick(ll_dividend).subscribe(o -> {
            startActivity(MineMoneyActivity.class);
        });

        /**
         * 充值
         */
        eventClick(rtv_recharge).subscribe(o -> {
            startActivity(RechargeActivity.class);
        });

        /**
         * 提现
         */
        eventClick(rtv_withdrawals).subscribe(o -> {
            startActivity(GetCashActivity.class);
        });

        /**
         * 优惠券
         */
        eventClick(rtv_coupon).subscribe(o -> {
            startActivity(RedCouponActivity.class);
        });

        /**
         * 更多
         */
        eventClick(iv_right).subscribe(o -> {
            // A new MorePopup is built on each tap; the negative offsets shift it left by the x20
            // size and up by the y30 size in pixels, aligned to the icon's end edge.
            MorePopup popup = new MorePopup(this);
            popup.showAsDropDown(iv_right, -getResources().getDimensionPixelSize(R.dimen.x20), -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);

            popup.setOnMorePopItemClick(pos -> {
                // Position 0 opens messages, 1 returns home, 2 opens the collection only when
                // isLogin() is true; any other position does nothing.
                switch (pos) {
                    //消息中心
                    case 0:
                        startActivity(MessageCenterActivity.class);
                        break;
                    //返回首页
                    case 1:
                        // The "home" event is posted before finishAllToActivity closes the screens
                        // above MainActivity, this one included.
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(this, MainActivity.class);
                        break;

                    //我的收藏
                    case 2:
                        if (isLogin()) {
                            startActivity(CollectionActivity.class);
                        }
                        break;
                }
            });
        });

        /**
         * 获取我的钱包信息
         */
        getMyWalletInfo();

    }

    /**
     * 获取我的钱包信息
     */
    private void getMyWalletInfo() {
        // The callback casts its result to WalletInfoData; a null result leaves money, integral
        // and all three text views as they were.
        subscription = api.getMyWalletInfo(o -> {
            WalletInfoData data = (WalletInfoData) o;
            if (data != null) {
                //余额
                money = NumberFormat.dTs(data.getAvailablePredeposit());
                // money keeps the formatted balance string, which starts as "0.00" until a
                // response replaces it.
                tv_balance.setText(money);

                //分红
                tv_dividend.setText(NumberFormat.dTs(Double.valueOf(data.getAvailableCommission())));

                //积分
                integral = data.getIntegral();
                // Appending "" turns the int into its decimal text, so 150 is shown as "150".
                tv_integral.setText(integral + "");
            }
        });
    }

    /**
     * 钱包界面刷新
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshThis(Event.refreshMyWalletActivity refreshMyWalletActivity) {
        // Each refresh event issues a fresh request and reassigns subscription through
        // getMyWalletInfo.
        getMyWalletInfo();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends refreshMyWalletActivity delivery to this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
