/*
 * Wires the views of the free-apply screen into the fields of a FreeApplyActivity and later clears
 * them again. The constructor looks up every view by id under the given root and assigns it to the
 * matching field of the target. unbind() nulls those same fields and drops the target. So bindings
 * exist only between construction and the first unbind(). A second unbind() throws instead of
 * silently passing.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

public class FreeApplyActivity_ViewBinding<T extends FreeApplyActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is nulled by unbind(), and that null marks the
   * binding as already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread, after the layout containing all listed ids has been set into
   * source. Each lookup throws if an id is missing or the view is not of the requested type.
   */
  @UiThread
  public FreeApplyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The debug strings name the target field so that a failed lookup reports which field could
    // not be bound.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // The field name and the layout id differ here: iv_img is taken from R.id.iv_goods_img.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_img'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_free_rule = Utils.findRequiredViewAsType(source, R.id.tv_free_rule, "field 'tv_free_rule'", TextView.class);
    // The field name and the layout id also differ here: tv_price comes from R.id.tv_goods_price.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_price'", TextView.class);
    target.tv_confrim = Utils.findRequiredViewAsType(source, R.id.tv_confrim, "field 'tv_confrim'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    // The view1 to view4 lookups request no type and are stored as plain View, so any widget class
    // in the layout is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.ll_four = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    // fet_time is bound as a TextView, while the next two fet_ fields must be FilterEditText
    // instances.
    target.fet_time = Utils.findRequiredViewAsType(source, R.id.fet_time, "field 'fet_time'", TextView.class);
    target.fet_type = Utils.findRequiredViewAsType(source, R.id.fet_type, "field 'fet_type'", FilterEditText.class);
    target.fet_num = Utils.findRequiredViewAsType(source, R.id.fet_num, "field 'fet_num'", FilterEditText.class);
    target.rtv_apply = Utils.findRequiredViewAsType(source, R.id.rtv_apply, "field 'rtv_apply'", RoundTextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    // The target is copied into a local first so that the field can be checked and cleared in one
    // pass.
    T target = this.target;
    // Throws on a repeated call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.iv_img = null;
    target.tv_goods_name = null;
    target.tv_free_rule = null;
    target.tv_price = null;
    target.tv_confrim = null;
    target.ll_one = null;
    target.tv_1 = null;
    target.view1 = null;
    target.ll_two = null;
    target.tv_2 = null;
    target.view2 = null;
    target.ll_three = null;
    target.tv_3 = null;
    target.view3 = null;
    target.ll_four = null;
    target.tv_4 = null;
    target.view4 = null;
    target.fet_time = null;
    target.fet_type = null;
    target.fet_num = null;
    target.rtv_apply = null;

    // Dropping the reference lets the activity be collected and arms the repeated-call check
    // above.
    this.target = null;
  }
}
