/*
 * Shows the company introduction. It requests the text through the injected Api and renders the
 * returned HTML into tv_introduction with RichText. The request's handle is kept in the inherited
 * subscription field.
 */
package com.calrovel.dedamall.ui.activity.companyintroduction;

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
 * 公司介绍
 */
public class CompanyIntroductionActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;

    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_company_introduction;
    }

    @Override
    protected void injectDagger() {
        // api stays null until this call fills it.
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("公司介绍");
        eventClick(iv_back).subscribe(v -> close());
        // 介绍内容是 HTML
        subscription = api.getIntroduce(data -> {
            // A null response or empty content leaves tv_introduction as the layout defines it.
            if (data != null && !TextUtils.isEmpty(data.getContent())) {
                RichText.fromHtml(data.getContent()).into(tv_introduction);
            }
        });
    }
}
