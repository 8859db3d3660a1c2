/*
 * Shows the outcome of a free-claim check that arrives as the serialized GetFreeFlagData extra. It
 * sets the title and back button, then branches on the flag. For 2 it shows a hint with the hours
 * from getCancelOrder and reveals a pay button that opens the order details. For 3 it shows the
 * failure image with a hint built from getCancelOrder and getSource. No dependencies are injected,
 * so injectDagger is empty.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.net.response.data.GetFreeFlagData;

public class GetFeedbackActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.iv_fail)
    ImageView iv_fail;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_get_feedback;
    }

    @Override
    protected void injectDagger() {

    }


    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("领取反馈");
        eventClick(iv_back).subscribe(o -> close());

        GetFreeFlagData freeData = (GetFreeFlagData) getIntent().getSerializableExtra("GetFreeFlagData");
        // Without the extra, the screen keeps only its title and back button.
        if (freeData == null) return;
        // Any flag other than 2 or 3 leaves the hint, pay button and failure image as the layout
        // sets them.
        switch (freeData.getFlag()) {
            case 2:
                tv_hint.setText("已领取成功! \n该订单保留" + freeData.getCancelOrder() + "小时时效，失效后请重新领取 ");
                tv_pay.setVisibility(View.VISIBLE);
                eventClick(tv_pay).subscribe(o -> {
                    Bundle bundle = new Bundle();
                    // getSource serves as the order id here, while in case 3 it fills the next
                    // claim time.
                    bundle.putString("orderId", freeData.getSource());
                    startActivity(OrderDetailsActivity.class, bundle);
                    // Finishing after the start removes this screen from the back stack, so
                    // pressing back in order details skips it.
                    finish();
                });
                break;
            case 3:
                iv_fail.setVisibility(View.VISIBLE);
                tv_hint.setText("已于" + freeData.getCancelOrder() + "领取了， \n下次领取时间为：" + freeData.getSource());
                break;
        }
    }

}
