/*
 * Binds the three views TermActivity needs from its layout into the activity's fields, and clears
 * them again on unbind.
 */
package com.calrovel.dedamall.ui.activity.term;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class TermActivity_ViewBinding<T extends TermActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TermActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the layout must contain all three views.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.left_IV = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'left_IV'", ImageView.class);
        target.center_TV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'center_TV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_root = null;
        target.left_IV = null;
        target.center_TV = null;

        this.target = null;
    }
}
