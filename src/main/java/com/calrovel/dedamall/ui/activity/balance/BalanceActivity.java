/*
 * Shows the user's available balance, with entry points to details, recharge and withdrawal. The
 * injected BalancePresent is attached in injectDagger and fetches wallet info when the screen
 * starts. It fetches again on each refreshMyWalletActivity event, and results arrive in
 * getMyWalletInfoCallBack, which writes tv_balance. EventBus registration here is paired with
 * unregistration and presenter detach in onDestroy.
 */
package com.calrovel.dedamall.ui.activity.balance;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.recharge.RechargeActivity;
import com.calrovel.dedamall.ui.activity.withdraw.GetCashActivity;
import com.calrovel.net.response.data.BalanceInfoData;
import com.calrovel.net.response.data.WalletInfoData;
import com.calrovel.share.Event;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import javax.inject.Inject;

/**
 * description：余额
 */
public class BalanceActivity extends BaseActivity implements BalanceContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.ll_details)
    LinearLayout ll_details;
    @BindView(R.id.rtv_recharge)
    RoundTextView rtv_recharge;
    @BindView(R.id.rtv_withdrawals)
    RoundTextView rtv_withdrawals;
    /**
     * Package-visible so BalanceActivity_MembersInjector can assign it directly.
     */
    @Inject
    BalancePresent balancePresent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // balancePresent is only set by the inject call above, so attachView must follow it.
        balancePresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Registered so that refresh events posted while this screen exists reach refreshThis.
        EventBus.getDefault().register(this);
        tv_title.setText("余额");
        eventClick(iv_back).subscribe(v -> close());
        // 余额明细
        eventClick(ll_details).subscribe(v -> startActivity(BalanceDetailsActivity.class));
        // 充值
        eventClick(rtv_recharge).subscribe(v -> startActivity(RechargeActivity.class));
        // 提现
        eventClick(rtv_withdrawals).subscribe(v -> startActivity(GetCashActivity.class));

        // The returned handle goes into the inherited subscription field.
        subscription = balancePresent.getMyWalletInfo();
    }

    @Override
    public void getMyWalletInfoCallBack(WalletInfoData data) {
        // A null result leaves the previously shown balance unchanged.
        if (data != null) {
            tv_balance.setText(NumberFormat.dTs(data.getAvailablePredeposit()));
        }
    }

    /**
     * BalanceContract.View requires both detail callbacks. This screen shows no detail list, so
     * they do nothing.
     */
    @Override
    public void fingBalanceInfoCallBack() {

    }

    @Override
    public void fingBalanceInfoCallBack(List<BalanceInfoData> list, int currentpage) {

    }

    /**
     * 充值、提现后刷新余额
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshThis(Event.refreshMyWalletActivity refreshMyWalletActivity) {
        // Each refresh overwrites subscription with the newest request's handle.
        subscription = balancePresent.getMyWalletInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the destroyed activity from receiving refresh events. Detaching
        // stops the presenter from calling back into it.
        EventBus.getDefault().unregister(this);
        balancePresent.detachView();
    }
}
