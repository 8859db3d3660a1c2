/*
 * Looks up the ten views of the password-change layout by id and stores them in the matching
 * ChangePwdActivity fields. Unbind nulls the same fields, so the activity no longer references
 * these views.
 */
package com.calrovel.dedamall.ui.activity.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
    protected T target;

    /**
     * Must run on the UI thread, with source being the view that contains all ten ids; the
     * activity's click handlers and toggles rely on every field being set here.
     */
    @UiThread
    public ChangePwdActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at once with the quoted field name in the
        // message. A layout change that drops or retypes any of these views therefore fails at
        // bind time, not later with a null field.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_old_open = Utils.findRequiredViewAsType(source, R.id.iv_old_open, "field 'iv_old_open'", ImageView.class);
        target.fet_old_pwd = Utils.findRequiredViewAsType(source, R.id.fet_old_pwd, "field 'fet_old_pwd'", FilterEditText.class);
        target.iv_new_open = Utils.findRequiredViewAsType(source, R.id.iv_new_open, "field 'iv_new_open'", ImageView.class);
        target.fet_new_pwd = Utils.findRequiredViewAsType(source, R.id.fet_new_pwd, "field 'fet_new_pwd'", FilterEditText.class);
        target.tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
        target.rtv_confrim = Utils.findRequiredViewAsType(source, R.id.rtv_confrim, "field 'rtv_confrim'", RoundTextView.class);
        target.iv_new_open_sure = Utils.findRequiredViewAsType(source, R.id.iv_new_open_sure, "field 'iv_new_open_sure'", ImageView.class);
        target.fet_new_pwd_sure = Utils.findRequiredViewAsType(source, R.id.fet_new_pwd_sure, "field 'fet_new_pwd_sure'", FilterEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_back = null;
        target.tv_title = null;
        target.iv_old_open = null;
        target.fet_old_pwd = null;
        target.iv_new_open = null;
        target.fet_new_pwd = null;
        target.tv_forget_pwd = null;
        target.rtv_confrim = null;
        target.iv_new_open_sure = null;
        target.fet_new_pwd_sure = null;

        // Clearing target last makes any later unbind call hit the check above.
        this.target = null;
    }
}
