/*
 * Binds five views of the claim-result layout to GetFeedbackActivity: back button, title, hint
 * text, pay button and failure image. Each one is looked up as a required view of a fixed type, so
 * a layout missing one of these ids fails at bind time instead of at first use. unbind nulls all
 * five fields and then the target.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class GetFeedbackActivity_ViewBinding<T extends GetFeedbackActivity> implements Unbinder {
    protected T target;

    @UiThread
    public GetFeedbackActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // tv_hint and tv_pay are both TextView, so swapping their ids would still pass the type
        // check and would only show as wrong text.
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        target.iv_fail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'iv_fail'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Stops a second unbind, which would otherwise try to clear fields on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_back = null;
        target.tv_title = null;
        target.tv_hint = null;
        target.tv_pay = null;
        target.iv_fail = null;

        // The target is cleared after the fields, so the guard above catches any later call.
        this.target = null;
    }
}
