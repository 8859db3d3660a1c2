/*
 * Shows a web page inside the activity. The base class hosts the web view in the root layout from
 * setAgentWebView and loads the address from setAgentWebUrl, which also sets the title text from
 * the launching bundle or from a fixed privacy-policy title. The back icon closes the screen.
 */
package com.calrovel.dedamall.ui.activity.term;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseAgentWebActivity;
import com.calrovel.dedamall.R;

public class TermActivity extends BaseAgentWebActivity {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.iv_back)
    ImageView left_IV;
    @BindView(R.id.tv_title)
    TextView center_TV;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_term;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        init();
    }

    @Override
    protected LinearLayout setAgentWebView() {
        return ll_root;
    }

    @Override
    protected String setAgentWebUrl() {
        // With a bundle, the title falls back to an empty string but the url entry has no default,
        // so a bundle without it yields null.
        if (getBundle() != null) {
            center_TV.setText(getBundle().getString("title", ""));
            return getBundle().getString("url");
        } else {
            center_TV.setText("示例商城隐私政策");
        }
        return "https://www.shop.example/api/protocol.html";
    }

    private void init() {
        left_IV.setImageResource(R.mipmap.ic_back_hui);
        eventClick(left_IV).subscribe(o -> {
            finish();
        });
    }

}
