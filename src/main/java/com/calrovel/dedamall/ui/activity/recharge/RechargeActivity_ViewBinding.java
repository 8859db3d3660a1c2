/*
 * Wires a RechargeActivity's view fields to the views of an inflated layout and later clears them
 * again. The constructor looks up each id under source and assigns the cast view to the matching
 * field of target. unbind nulls those same fields and drops its own reference, so a binding can be
 * unbound only once.
 */
package com.calrovel.dedamall.ui.activity.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    protected T target;

    @UiThread
    public RechargeActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception whose message names the field if the id is absent under
        // source or the view is not of the given class, so a missing view fails at bind time
        // rather than on first use.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.rtv_1 = Utils.findRequiredViewAsType(source, R.id.rtv_1, "field 'rtv_1'", RoundTextView.class);
        target.rtv_2 = Utils.findRequiredViewAsType(source, R.id.rtv_2, "field 'rtv_2'", RoundTextView.class);
        target.rtv_3 = Utils.findRequiredViewAsType(source, R.id.rtv_3, "field 'rtv_3'", RoundTextView.class);
        target.rtv_4 = Utils.findRequiredViewAsType(source, R.id.rtv_4, "field 'rtv_4'", RoundTextView.class);
        target.rtv_5 = Utils.findRequiredViewAsType(source, R.id.rtv_5, "field 'rtv_5'", RoundTextView.class);
        target.etv_1 = Utils.findRequiredViewAsType(source, R.id.etv_1, "field 'etv_1'", EditText.class);
        target.rg_payway = Utils.findRequiredViewAsType(source, R.id.rg_payway, "field 'rg_payway'", RadioGroup.class);
        target.rtv_confrim = Utils.findRequiredViewAsType(source, R.id.rtv_confrim, "field 'rtv_confrim'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind on the same binding throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_back = null;
        target.tv_title = null;
        target.iv_right = null;
        target.rtv_1 = null;
        target.rtv_2 = null;
        target.rtv_3 = null;
        target.rtv_4 = null;
        target.rtv_5 = null;
        target.etv_1 = null;
        target.rg_payway = null;
        target.rtv_confrim = null;

        // Clearing target last is what lets the check above catch any later call.
        this.target = null;
    }
}
