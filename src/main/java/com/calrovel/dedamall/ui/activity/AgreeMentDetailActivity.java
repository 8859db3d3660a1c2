/*
 * Shows one agreement text chosen by the "agreetype" intent extra. The type is sent to the
 * service_agreement endpoint, and the returned AgreeBean supplies the HTML body for content_text
 * and the title for tv_title. The request is subscribed from a new background thread, and the
 * views are then updated through runOnUiThread.
 */
package com.calrovel.dedamall.ui.activity;

import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.response.bean.AgreeBean;

import javax.inject.Inject;

import rx.Subscriber;

public class AgreeMentDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.content_text)
    TextView content_text;
    @Inject
    Api mHttpApi;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_agree_detail;
    }

    @Override
    protected void injectDagger() {
        // Pan mode keeps the window from resizing when a soft keyboard opens; mHttpApi stays null
        // until the injection on the next line runs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // A scrolling movement method lets the TextView scroll its own text when the agreement is
        // longer than the view.
        content_text.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A missing extra yields null, which is passed to the request unchanged.
        String agreetype = getIntent().getStringExtra("agreetype");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        new Thread() {
            @Override
            public void run() {
                super.run();
                // onCompleted and onError are empty, so if the request fails the title and body
                // keep whatever the layout shows.
                mHttpApi.getmApiService().service_agreement(agreetype).subscribe(new Subscriber<BaseResponse<AgreeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<AgreeBean> baseResponse) {
                        final AgreeBean agreeBean = baseResponse.getData();
                        baseResponse.toString();
                        // onNext may be delivered on the background thread, so the view updates
                        // are posted to the main thread; Html.fromHtml turns the attribute value's
                        // markup into styled text.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                content_text.setText(Html.fromHtml(agreeBean.getAttributeValue()));
                                tv_title.setText(agreeBean.getAttributeNote());
                                                                    }
                        });

                    }
                });

            }
        }.start();
    }
}
