/*
 * Connects the back button, title text and go-to-cart button of the claim-success layout to the
 * fields of GetFeedback2Activity, and clears them again on unbind. The constructor has to run
 * before initViewsAndEvents reads those fields, and unbind may be called only once.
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
import com.calrovel.widget.RoundTextView;

public class GetFeedback2Activity_ViewBinding<T extends GetFeedback2Activity> implements Unbinder {
    protected T target;

    @UiThread
    public GetFeedback2Activity_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The cart button must be a RoundTextView, so a plain view with this id fails the type
        // check.
        target.rtv_goto_shop_car = Utils.findRequiredViewAsType(source, R.id.rtv_goto_shop_car, "field 'rtv_goto_shop_car'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_back = null;
        target.tv_title = null;
        target.rtv_goto_shop_car = null;

        // Releasing the target last means this binding no longer references the activity once its
        // views are cleared.
        this.target = null;
    }
}
