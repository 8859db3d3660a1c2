/*
 * Shows a web page inside ll_root through BaseAgentWebActivity. It listens on the EventBus for
 * backOrClose events and closes itself when one arrives. Registration happens in
 * initViewsAndEvents and unregistration in onDestroy, so subscriptions do not outlive the
 * activity.
 */
package com.calrovel.dedamall.ui.activity.main;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.calrovel.base.BaseAgentWebActivity;
import com.calrovel.dedamall.R;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 健康管家
 */

public class DedaHealth2Activity extends BaseAgentWebActivity {
    @BindView(R.id.ll_root)//根布局
            LinearLayout ll_root;
    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Registration is needed for backOrClose to receive events. It is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected String setAgentWebUrl() {
        return "https://www.shop.example/web/healthy_smart/index.html";
    }

    @Override
    protected LinearLayout setAgentWebView() {
        return ll_root;
    }
    /**
     * Delivered on the main thread. Any backOrClose event closes this screen whatever its
     * contents.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void backOrClose(Event.backOrClose backOrClose) {
        close();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops the bus from keeping a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_deda_health2;
    }
}
