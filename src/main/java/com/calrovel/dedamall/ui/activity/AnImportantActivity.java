/*
 * Screen showing the activity_an_important layout, with no injection; its setup calls finish at
 * once and also wires a tap on the root layout to finish.
 */
package com.calrovel.dedamall.ui.activity;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;

public class AnImportantActivity extends BaseActivity {
    @BindView(R.id.activity_print)
    LinearLayout activity_print;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_an_important;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
      finish();
        eventClick(activity_print).subscribe(aVoid -> {
            finish();
        });
    }
}
