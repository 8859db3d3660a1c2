/*
 * Shows one fixed web page inside a screen that has a back button. The overrides give
 * BaseAgentWebActivity the layout, the container (ll_root) and the page address, while
 * initViewsAndEvents sets the title and closes the screen on back clicks.
 */
package com.calrovel.dedamall.ui.activity.servicecenter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseAgentWebActivity;
import com.calrovel.dedamall.R;

public class AuthenticityQueryActivity extends BaseAgentWebActivity {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;


    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("真伪查询");
        // Each click event emitted for iv_back closes the screen.
        eventClick(iv_back).subscribe(o -> close());
    }

    @Override
    protected LinearLayout setAgentWebView() {
        return ll_root;
    }

    @Override
    protected String setAgentWebUrl() {
        // Loads over https, so the page is encrypted in transit.
        return "https://www.pinpaifw.com/Mobile/";
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_authenticity_query;
    }
}
