/*
 * Binds the five views of the return logistics screen onto the activity's fields and clears them
 * again. The constructor must run on the UI thread after the layout is inflated. unbind nulls the
 * same fields and the held target, so calling it a second time throws.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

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

public class ReturnLogisticsInfoActivity_ViewBinding<T extends ReturnLogisticsInfoActivity>
    implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing or the view has a different
   * class.
   */
  @UiThread public ReturnLogisticsInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fet_logistics_name = Utils.findRequiredViewAsType(source, R.id.fet_logistics_name, "field 'fet_logistics_name'", FilterEditText.class);
    target.fet_logistics_num = Utils.findRequiredViewAsType(source, R.id.fet_logistics_num, "field 'fet_logistics_num'", FilterEditText.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.fet_logistics_name = null;
    target.fet_logistics_num = null;
    target.rtv_confirm = null;

    // Clearing the target is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
