/*
 * Sets up the distribution screen: title, back and rules buttons, a DistributionFragment placed in
 * fl_distribution, and a background image whose URL comes from a server request and is loaded with
 * Glide.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;

import javax.inject.Inject;

/**
 * description：我要分销。顶部为推广背景图，下方为 DistributionFragment；右上角进入分销规则
 */
public class DistributionActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_distribution;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("我要分销");
        eventClick(iv_back).subscribe(aVoid -> close());
        eventClick(tv_right).subscribe(aVoid -> startActivity(DistributionRulesActivity.class));
        // replace, unlike add, leaves fl_distribution holding one fragment even if this runs again
        // on the same container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_distribution, new DistributionFragment())
                .commit();
        subscription = api.getShareBg(url -> {
            // A null or empty URL leaves iv_bg with whatever the layout gives it.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(mContext).load(url).into(iv_bg);
            }
        });
    }
}
