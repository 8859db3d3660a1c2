/*
 * Shows one benefit's detail as a web page inside the root layout. The page address is built from
 * the equity record passed in the bundle under the key equitys.
 */
package com.calrovel.dedamall.ui.activity.memberwelfare;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseAgentWebActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.IntegralEquitysData;
import com.calrovel.share.Share;

public class MemberWelfareDetailActivity extends BaseAgentWebActivity {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Read from the launching bundle in initViewsAndEvents, and setAgentWebUrl reads its id and
     * coupon id, so it has to be set before the address is built.
     */
    private IntegralEquitysData equitysData;

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("权益详情");
        // Each click on the back icon closes this screen.
        eventClick(iv_back).subscribe(aVoid -> close());
        if (getBundle() != null) {
            equitysData = (IntegralEquitysData) getBundle().getSerializable("equitys");
        }
    }

    @Override
    protected LinearLayout setAgentWebView() {
        return ll_root;
    }

    @Override
    protected String setAgentWebUrl() {
        // Appends the equity id, its coupon id and the current user id from Share as query
        // parameters, in that order.
        return "https://www.shop.example/app/benefits/interests.html?hidden=1&detailid=" + equitysData.getId() + "&couponid=" + equitysData.getCouponsId() + "&userid=" + Share.get().getUserId();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_member_welfare_detail;
    }
}
