/*
 * Connects a RechargeSuccessActivity's five view fields to the views of a layout and releases them
 * again. The constructor looks each id up under source and casts it to the field's type. unbind
 * clears the fields and its own target, so only the first unbind succeeds.
 */
package com.calrovel.dedamall.ui.activity.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class RechargeSuccessActivity_ViewBinding<T extends RechargeSuccessActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RechargeSuccessActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another class throws an exception whose message names the
        // field, so the layout must contain all five views.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_back = null;
        target.tv_title = null;
        target.tv_right = null;
        target.tv_money = null;
        target.tv_pay_type = null;

        this.target = null;
    }
}
