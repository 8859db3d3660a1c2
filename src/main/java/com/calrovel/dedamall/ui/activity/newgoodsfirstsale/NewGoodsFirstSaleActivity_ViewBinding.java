/*
 * Binds the activity's five view fields by looking each one up by id in the source view, and
 * clears them again on unbind. `unbind` nulls every field and drops the target, so a second call
 * throws.
 */
package com.calrovel.dedamall.ui.activity.newgoodsfirstsale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class NewGoodsFirstSaleActivity_ViewBinding<T extends NewGoodsFirstSaleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewGoodsFirstSaleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds `target` already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.rv_goods = null;
    target.iv_img = null;

    this.target = null;
  }
}
