/*
 * ButterKnife binder for PasswordDialog. The constructor looks up each required view in the given
 * root by id and writes it into the dialog's package-private fields, which is why those fields
 * cannot be private. unbind sets all nine fields back to null and drops the target.
 */
package com.calrovel.dedamall.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.ExpandGridView;

public class PasswordDialog_ViewBinding<T extends PasswordDialog> implements Unbinder {
    protected T target;

    @UiThread
    public PasswordDialog_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another type, so the layout must contain all nine views.
        target.mNumber1TextView = Utils.findRequiredViewAsType(view, R.id.number_1_textView, "field 'mNumber1TextView'", TextView.class);
        target.mNumber2TextView = Utils.findRequiredViewAsType(view, R.id.number_2_textView, "field 'mNumber2TextView'", TextView.class);
        target.mNumber3TextView = Utils.findRequiredViewAsType(view, R.id.number_3_textView, "field 'mNumber3TextView'", TextView.class);
        target.mNumber4TextView = Utils.findRequiredViewAsType(view, R.id.number_4_textView, "field 'mNumber4TextView'", TextView.class);
        target.mNumber5TextView = Utils.findRequiredViewAsType(view, R.id.number_5_textView, "field 'mNumber5TextView'", TextView.class);
        target.mNumber6TextView = Utils.findRequiredViewAsType(view, R.id.number_6_textView, "field 'mNumber6TextView'", TextView.class);
        target.tv_pay_pwd = Utils.findRequiredViewAsType(view, R.id.tv_pay_pwd, "field 'tv_pay_pwd'", TextView.class);
        target.iv_close = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.mNumbersGridView = Utils.findRequiredViewAsType(view, R.id.numbers_gridView, "field 'mNumbersGridView'", ExpandGridView.class);
    }

    /**
     * Meant to run once: a second call finds target null and throws IllegalStateException.
     * Overrides must call super.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNumber1TextView = null;
        target.mNumber2TextView = null;
        target.mNumber3TextView = null;
        target.mNumber4TextView = null;
        target.mNumber5TextView = null;
        target.mNumber6TextView = null;
        target.tv_pay_pwd = null;
        target.iv_close = null;
        target.mNumbersGridView = null;

        // Clearing the target lets a repeated unbind be detected and stops the binder holding the
        // dialog.
        this.target = null;
    }
}
