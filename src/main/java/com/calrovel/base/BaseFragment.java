/*
 * Base class for fragments: onAttach keeps the Context, onCreateView inflates and binds the
 * layout, injects and then runs initViewsAndEvents with the new view, and onDestroy cancels the
 * tracked request and unbinds the views. The helpers mirror BaseActivity, with starting activities
 * routed through the attached Context.
 */
package com.calrovel.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.share.Share;
import com.calrovel.util.ToastSimple;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.Subscription;

/**
 * Fragment 的基类：加载布局、绑定控件、注入，然后 initViewsAndEvents；销毁时取消请求。
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Subscription subscription;
    private Unbinder mUnbinder;

    protected abstract int getContentViewId();

    protected abstract void initDagger();

    protected abstract void initViewsAndEvents(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only once attached, so the startActivity helpers and isLogin must not run before
        // onAttach.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        // Binds against the inflated view rather than an activity, since the fragment has no
        // content view of its own.
        mUnbinder = ButterKnife.bind(this, view);
        // Injection runs before initViewsAndEvents, so injected fields are ready during setup.
        initDagger();
        initViewsAndEvents(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Cleanup happens in onDestroy, not onDestroyView, so the request and the bindings outlive
        // a view that is destroyed and recreated on the back stack.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared after unbinding so a later call does not unbind the same binding a second
            // time.
            mUnbinder = null;
        }
        super.onDestroy();
    }

    public Observable<Void> eventClick(View view) {
        // The window is fixed at 500 ms; unlike BaseActivity there is no overload that takes
        // another length.
        return RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public void showMessage2(String message, double time) {
        ToastSimple.show(message, time);
    }

    /**
     * 未登录时打开登录页并返回 false
     */
    public boolean isLogin() {
        if (TextUtils.isEmpty(Share.get().getUserId())) {
            // An empty or null user id opens the login page through the Class overload below, and
            // the caller gets false.
            startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    public void startActivity(Class<?> clazz) {
        // Uses the Context from onAttach, so calling this before the fragment is attached fails.
        startActivity(new Intent(mContext, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starts through Fragment.startActivity, so results, if any, come back to this fragment's
        // host.
        startActivity(intent);
    }
}
