/*
 * Adapts RxJava's Subscriber lifecycle to three listener styles. onStart may open a progress
 * dialog, and onNext, onCompleted and onError each close it before doing anything else. Each
 * public constructor goes through the private one for the shared state, then sets one listener
 * field and leaves the other two null.
 */
package com.calrovel.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.calrovel.manager.DialogManager;

import rx.Subscriber;

/**
 * Api 的每个请求都由它订阅：showProgress 为 true 时请求期间显示加载框；
 * code 为 0 时把 data（可能为 null）交给 onNext，HttpOnNextListener3 收到整个返回；
 * code 不为 0 时交给 HttpOnNextListener2.onFail，其余监听显示 msg；网络或解析出错交给 HttpOnNextListener2.onError。
 */
public class ProgressSubscriber<T> extends Subscriber<BaseResponse<T>> {

    private HttpOnNextListener<T> mListener;
    private HttpOnNextListener2<T> mListener2;
    private HttpOnNextListener3<T> mListener3;
    private Context mContext;
    private boolean showProgress;

    public ProgressSubscriber(HttpOnNextListener<T> listener, Context context, boolean showProgress) {
        this(context, showProgress);
        mListener = listener;
    }

    public ProgressSubscriber(HttpOnNextListener2<T> listener, Context context, boolean showProgress) {
        this(context, showProgress);
        mListener2 = listener;
    }

    public ProgressSubscriber(HttpOnNextListener3<T> listener, Context context, boolean showProgress) {
        this(context, showProgress);
        mListener3 = listener;
    }

    /**
     * Shared by the public constructors. The context serves both the progress dialog and the
     * toasts.
     */
    private ProgressSubscriber(Context context, boolean showProgress) {
        mContext = context;
        this.showProgress = showProgress;
    }

    @Override
    public void onStart() {
        if (showProgress) {
            DialogManager.INSTANCE.showProgressDialog(mContext, "加载中...");
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // The dialog is dismissed here as well as in onCompleted and onError, so it closes on
        // whichever event arrives first.
        dismissProgress();
        // For example, code 0 with a plain listener passes only getData(). A code of 5 with msg
        // "out of stock" and an HttpOnNextListener3 shows that msg as a toast, and onNext is never
        // called. If the stored listener is null, a code-0 response is dropped.
        if (response.getCode() == 0) {
            if (mListener != null) {
                mListener.onNext(response.getData());
            } else if (mListener2 != null) {
                mListener2.onNext(response.getData());
            } else if (mListener3 != null) {
                mListener3.onNext(response);
            }
        } else if (mListener2 != null) {
            mListener2.onFail(response);
        } else if (!TextUtils.isEmpty(response.getMsg())) {
            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        dismissProgress();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        // Without an HttpOnNextListener2, every error gets the same fixed toast, whatever its
        // cause.
        if (mListener2 != null) {
            mListener2.onError(e);
        } else {
            Toast.makeText(mContext, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void dismissProgress() {
        if (showProgress) {
            DialogManager.INSTANCE.dismiss();
        }
    }
}
