/*
 * Base class for pages that show a web page: once BaseActivity's onCreate has set up the layout,
 * AgentWeb loads the subclass's URL into the subclass's container and exposes a JavaScript bridge.
 * The back key, pause, resume and destroy are passed to AgentWeb so the page keeps pace with the
 * activity.
 */
package com.calrovel.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.calrovel.dedamall.h5.AndroidJavascriptInterface;
import com.just.agentweb.AgentWeb;

/**
 * 网页页面的基类：在 setAgentWebView() 给出的布局中打开 setAgentWebUrl() 的网页。
 */
public abstract class BaseAgentWebActivity extends BaseActivity {

    protected AgentWeb mAgentWeb;

    protected abstract LinearLayout setAgentWebView();

    protected abstract String setAgentWebUrl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both abstract methods are called only after super.onCreate, so the subclass's views are
        // already bound when setAgentWebView returns its container; the -1 layout values make the
        // web view fill it.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(setAgentWebView(), -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .createAgentWeb()
                .ready()
                .go(setAgentWebUrl());
        // Page scripts reach the bridge under the name android, so the JavaScript name and this
        // string must match.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidJavascriptInterface(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb consumes the back key while the page has history to go back to; only otherwise
        // does the activity handle it, for example by closing.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity so timers and media stop while the page is
        // hidden.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before BaseActivity's cleanup so it is torn down while the
        // activity still exists.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
