/*
 * Exposes methods that scripts in a WebView page can call to drive native navigation: back to the
 * main screen on a given tab, opening coupon goods, search, the message center or favorites,
 * hiding a view, and going back. Each constructor fills a different subset of fields, so which
 * methods work depends on how the instance was built. goBackHome, goToUse, goToShoppingCart and
 * toSearch use activity, and hideWheel uses view. toMessage, goHome, goCollection and isLogin use
 * agentWebActivity. Tab switches post an event on the default EventBus and then have AppManager
 * finish activities down to MainActivity.
 */
package com.calrovel.dedamall.h5;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseAgentWebActivity;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.counpgoods.CounpGoodsActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.main.SearchAnswerActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.share.Event;
import com.calrovel.share.Share;

import de.greenrobot.event.EventBus;

public final class AndroidJavascriptInterface {

    private BaseActivity activity;
    private View view;
    private BaseAgentWebActivity agentWebActivity;

    public AndroidJavascriptInterface(BaseActivity activity) {
        this.activity = activity;
    }

    public AndroidJavascriptInterface(BaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public AndroidJavascriptInterface(BaseAgentWebActivity agentWebActivity) {
        this.agentWebActivity = agentWebActivity;

    }

    @JavascriptInterface
    public void goBackHome() {
        // The event carries the tab name "home" and is posted before the stack is unwound to
        // MainActivity; goHome does the same through agentWebActivity.
        EventBus.getDefault().post(new Event.startToMainActivity("home"));
        AppManager.get().finishAllToActivity(activity, MainActivity.class);
    }

    @JavascriptInterface
    public void goToUse(long couponsId) {
        // The id travels in the bundle under "couponsId"; the current screen is closed before
        // CounpGoodsActivity is started.
        Bundle bundle = new Bundle();
        bundle.putLong("couponsId", couponsId);
        activity.close();
        activity.startActivity(CounpGoodsActivity.class, bundle);
    }

    @JavascriptInterface
    public void goToShoppingCart() {
        EventBus.getDefault().post(new Event.startToMainActivity("Shopping"));
        AppManager.get().finishAllToActivity(activity, MainActivity.class);
    }

    @JavascriptInterface
    public void hideWheel() {
        // `view` is only set by the two-argument constructor; otherwise this does nothing. The page
        // calls in on the bridge's thread, so the view is hidden on its own (UI) thread.
        if (view != null) {
            view.post(() -> view.setVisibility(View.GONE));
        }
    }

    @JavascriptInterface
    public void toSearch() {
        activity.startActivity(SearchAnswerActivity.class);
    }

    @JavascriptInterface
    public void goBack() {
        // Only posts an event; what going back or closing means is up to whichever subscriber
        // handles Event.backOrClose.
        EventBus.getDefault().post(new Event.backOrClose());
    }

    @JavascriptInterface
    public void toMessage() {
        // Opens the message center only for a signed-in user; otherwise isLogin has already sent
        // the user to the login screen.
        if (isLogin()) {
            agentWebActivity.startActivity(MessageCenterActivity.class);
        }
    }

    @JavascriptInterface
    public void goHome() {
        EventBus.getDefault().post(new Event.startToMainActivity("home"));
        AppManager.get().finishAllToActivity(agentWebActivity, MainActivity.class);
    }

    @JavascriptInterface
    public void goCollection() {
        if (isLogin()) {
            agentWebActivity.startActivity(CollectionActivity.class);
        }
    }

    /**
     * Treats an empty or null user id from Share as signed out. In that case it starts
     * LoginActivity as a side effect and returns false, so callers need no login handling of their
     * own. It relies on agentWebActivity, so it works only on instances built with the third
     * constructor.
     */
    public boolean isLogin() {
        if (TextUtils.isEmpty(Share.get().getUserId())) {
            agentWebActivity.startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }
}
