/*
 * Binds RefundProgressActivity's eight view fields to the views under a source root by id. Butter
 * Knife's findRequiredViewAsType fails if an id is missing or has the wrong type. unbind nulls the
 * same fields and drops the target, so calling it a second time throws.
 */
package com.calrovel.dedamall.ui.activity.applyrefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class RefundProgressActivity_ViewBinding<T extends RefundProgressActivity> implements Unbinder {
    /**
     * Becomes null after unbind, which is what makes a repeated unbind detectable.
     */
    protected T target;

    @UiThread
    public RefundProgressActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is only a description used in the failure message when the lookup
        // fails.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        // The only binding typed as the custom RoundTextView.
        target.rtv_cancle = Utils.findRequiredViewAsType(source, R.id.rtv_cancle, "field 'rtv_cancle'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind ends here with IllegalStateException rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the activity from holding views after unbinding.
        target.iv_back = null;
        target.tv_title = null;
        target.tv_order_num = null;
        target.tv_apply_time = null;
        target.tv_reason = null;
        target.tv_progress = null;
        target.tv_detail = null;
        target.rtv_cancle = null;

        this.target = null;
    }
}
