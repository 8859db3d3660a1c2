/*
 * Binds the views of the free-receive screen to fields of its activity through ButterKnife and
 * later releases them. The constructor looks up eight required views in the given source view and
 * assigns each one, checked against its expected type, to the matching field of the target. unbind
 * clears those same fields and then the held target. The constructor must run on the UI thread
 * before the activity reads any of these fields, and a binding can be unbound only once.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class FreeReceiveActivity_ViewBinding<T extends FreeReceiveActivity> implements Unbinder {
    /**
     * Holds the activity only between construction and unbind; null marks the binding as already
     * cleared.
     */
    protected T target;

    @UiThread
    public FreeReceiveActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or the view has another
        // type, and the error message names the quoted field.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
        target.rc_view_goods = Utils.findRequiredViewAsType(source, R.id.rc_view_goods, "field 'rc_view_goods'", RecyclerView.class);
        target.ll_goods_free = Utils.findRequiredViewAsType(source, R.id.ll_goods_free, "field 'll_goods_free'", LinearLayout.class);
        target.rc_view_consumables = Utils.findRequiredViewAsType(source, R.id.rc_view_consumables, "field 'rc_view_consumables'", RecyclerView.class);
        target.ll_consumables_free = Utils.findRequiredViewAsType(source, R.id.ll_consumables_free, "field 'll_consumables_free'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the null check and the clearing below use one reference.
        T target = this.target;
        // A second unbind call throws here, because the first call nulled the target at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_back = null;
        target.tv_title = null;
        target.iv_right = null;
        target.head_img = null;
        target.rc_view_goods = null;
        target.ll_goods_free = null;
        target.rc_view_consumables = null;
        target.ll_consumables_free = null;

        // The target is dropped last, so this object no longer keeps the activity reachable.
        this.target = null;
    }
}
