/*
 * Shows the result screen after a recharge: it sets the page title, hides the back button, turns
 * the right-hand text into a control that closes the screen, and fills the amount and pay type
 * from the launching bundle.
 */
package com.calrovel.dedamall.ui.activity.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;

import rx.functions.Action1;

public class RechargeSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recharge_success;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("交易详情");
        // With back hidden, the right-hand text is the on-screen control for leaving.
        iv_back.setVisibility(View.GONE);
        tv_right.setText("完成");
        eventClick(tv_right).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                close();
            }
        });
        Bundle bundle = getBundle();

        // With no bundle, the amount and pay type views keep the text the layout gives them.
        if (null != bundle) {
            String payType = bundle.getString("payType");
            String totalMoney = bundle.getString("totalMoney");
            tv_pay_type.setText(payType);
            // The amount is shown as given with a suffix appended, so "50" becomes "50元".
            tv_money.setText(totalMoney + "元");

        }
    }

}
