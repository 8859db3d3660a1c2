/*
 * Binds GoodsAskActivity's seven view fields by finding each layout id in the source view and
 * casting it to the field's type, and clears them on unbind. Construction must come after the
 * layout is inflated, because a missing id or a wrong view type fails here. unbind nulls every
 * field and then the target.
 */
package com.calrovel.dedamall.ui.activity.goodsask;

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

public class GoodsAskActivity_ViewBinding<T extends GoodsAskActivity> implements Unbinder {
    protected T target;

    @UiThread
    public GoodsAskActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name goes into the error raised when the id is missing or the view has
        // another type.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.fet_content = Utils.findRequiredViewAsType(source, R.id.fet_content, "field 'fet_content'", FilterEditText.class);
        target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
        target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
        target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_back = null;
        target.tv_title = null;
        target.iv_right = null;
        target.fet_content = null;
        target.rtv_cancel = null;
        target.rtv_confirm = null;
        target.tv_length = null;

        // Dropping the reference lets the activity be collected even if this binder is kept.
        this.target = null;
    }
}
