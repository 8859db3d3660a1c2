/*
 * Base class for dialogs with the same setup as BaseActivity: a subclass constructor calls
 * initDialog after super, which sets the layout, binds views, injects and then runs
 * initViewsAndEvents. onStop cancels the tracked request.
 */
package com.calrovel.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.calrovel.util.ToastSimple;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscription;

/**
 * 对话框的基类：子类在构造方法中调用 initDialog() 设置布局、绑定控件、注入，然后 initViewsAndEvents。
 */
public abstract class BaseDialog2 extends Dialog {

    protected Context mContext;
    protected Subscription subscription;

    public BaseDialog2(Context context, int themeResId) {
        super(context, themeResId);
        // Keeps the Context passed in, which may be an activity, rather than the dialog's own
        // themed wrapper.
        mContext = context;
    }

    protected abstract int getContentViewId();

    protected abstract void injectDagger();

    protected abstract void initViewsAndEvents();

    /**
     * Order matters: views are bound only after the layout is set, and injection finishes before
     * initViewsAndEvents uses injected fields.
     */
    protected void initDialog() {
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        injectDagger();
        initViewsAndEvents();
    }

    public Observable<Void> eventClick(View view) {
        // Uses the same 500 ms window as the activity helpers, so only the first click within it
        // counts.
        return eventClick(view, 500);
    }

    public Observable<Void> eventClick(View view, int milliseconds) {
        return RxView.clicks(view).throttleFirst(milliseconds, TimeUnit.MILLISECONDS);
    }

    public void showMessage2(String message, double time) {
        ToastSimple.show(message, time);
    }

    @Override
    protected void onStop() {
        // The request is cancelled when the dialog stops, so a reply that arrives later does not
        // update a dialog that is no longer shown.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onStop();
    }
}
