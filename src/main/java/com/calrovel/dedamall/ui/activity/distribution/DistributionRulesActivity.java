/*
 * Shows the distribution rules: it fetches them as one HTML string and renders it into tv_rules
 * with RichText, or leaves tv_rules untouched when the string is null or empty.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.zzhoujay.richtext.RichText;

import javax.inject.Inject;

/**
 * description：分销规则，显示服务端返回的规则（html）
 */
public class DistributionRulesActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_rules)
    TextView tv_rules;
    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_distribution_rules;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("分销规则");
        eventClick(iv_back).subscribe(aVoid -> close());
        // The request is kept in the inherited subscription field; it is the only request this
        // screen makes.
        subscription = api.getRules(rules -> {
            if (!TextUtils.isEmpty(rules)) {
                RichText.fromHtml(rules).into(tv_rules);
            }
        });
    }
}
