/*
 * Opens the health search URL in a web view hosted in the root layout, and listens on the default
 * EventBus so that a backOrClose event closes the screen. Registration happens in
 * initViewsAndEvents and is undone in onDestroy, so events stop reaching the activity once it is
 * destroyed.
 */
package com.calrovel.dedamall.ui.activity.main;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.calrovel.base.BaseAgentWebActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.UrlConstants;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 健康问答搜索（网页）
 */
public class SearchAnswerActivity extends BaseAgentWebActivity {
    @BindView(R.id.ll_root)//根布局
            LinearLayout ll_root;

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected String setAgentWebUrl() {
        return UrlConstants.HEALTHY_SEARCH;
    }

    @Override
    protected LinearLayout setAgentWebView() {
        // Returns the container the web view is placed into.
        return ll_root;
    }

    /**
     * 网页里的返回（goBack）关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void backOrClose(Event.backOrClose backOrClose) {
        close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_answer;
    }
}
