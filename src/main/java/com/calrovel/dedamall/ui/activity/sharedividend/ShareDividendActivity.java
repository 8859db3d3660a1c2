/*
 * Shows a screen with a fixed title whose back button closes it. The base activity is handed the
 * layout id and the Dagger injection, and it supplies the click stream.
 */
package com.calrovel.dedamall.ui.activity.sharedividend;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;

public class ShareDividendActivity extends BaseActivity {
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("分享红利");

        // Each click emitted for the back button closes the screen.
        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_share_dividend;
    }
}
