/*
 * Ties the activity's ten view fields to views found by id in the given source view, and clears
 * them again in unbind. Each lookup is required and typed, so a missing id or a view of the wrong
 * class fails in the constructor rather than at first use. The binding holds the target until
 * unbind, which nulls every view field and then its own reference. A second unbind therefore
 * throws instead of running twice.
 */
package com.calrovel.dedamall.ui.activity.setting.restpwd;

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

public class UpPayPwdActivity_ViewBinding<T extends UpPayPwdActivity> implements Unbinder {
    protected T target;

    @UiThread
    public UpPayPwdActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field text is only used to name the field in the error raised when the view
        // is missing or has the wrong type.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.fet_name = Utils.findRequiredViewAsType(source, R.id.fet_name, "field 'fet_name'", FilterEditText.class);
        target.iv_delete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
        target.fet_card_num = Utils.findRequiredViewAsType(source, R.id.fet_card_num, "field 'fet_card_num'", FilterEditText.class);
        target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
        target.fet_old_pwd = Utils.findRequiredViewAsType(source, R.id.fet_old_pwd, "field 'fet_old_pwd'", FilterEditText.class);
        target.iv_delete3 = Utils.findRequiredViewAsType(source, R.id.iv_delete3, "field 'iv_delete3'", ImageView.class);
        target.tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
        target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_back = null;
        target.tv_title = null;
        target.fet_name = null;
        target.iv_delete1 = null;
        target.fet_card_num = null;
        target.iv_delete2 = null;
        target.fet_old_pwd = null;
        target.iv_delete3 = null;
        target.tv_forget_pwd = null;
        target.rtv_confirm = null;

        // Dropping the target last lets a later call reach the check above instead of touching a
        // released activity.
        this.target = null;
    }
}
