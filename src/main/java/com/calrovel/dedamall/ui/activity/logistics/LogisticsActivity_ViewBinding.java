/*
 * ButterKnife binding for LogisticsActivity. The constructor looks up each annotated view in the
 * given root view and stores it in the activity's package-visible fields. unbind nulls those
 * fields and drops the activity reference, so calling it a second time throws. The ids and types
 * must match activity_logistics, or the lookups fail when binding.
 */
package com.calrovel.dedamall.ui.activity.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RecyclerScrollView;

public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. Binding happens once per activity, with source being the root view
   * that holds all twelve ids.
   */
  @UiThread
  public LogisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", RecyclerScrollView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.tv_logistics_state = Utils.findRequiredViewAsType(source, R.id.tv_logistics_state, "field 'tv_logistics_state'", TextView.class);
    target.tv_logistics_name = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tv_logistics_name'", TextView.class);
    target.tv_waybill_num = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tv_waybill_num'", TextView.class);
    target.tv_officia_phone = Utils.findRequiredViewAsType(source, R.id.tv_officia_phone, "field 'tv_officia_phone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_call_phone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'iv_call_phone'", ImageView.class);
    target.rc_logistics_info = Utils.findRequiredViewAsType(source, R.id.rc_logistics_info, "field 'rc_logistics_info'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;
    target.iv_back = null;
    target.tv_title = null;
    target.iv_goods_img = null;
    target.tv_goods_count = null;
    target.tv_logistics_state = null;
    target.tv_logistics_name = null;
    target.tv_waybill_num = null;
    target.tv_officia_phone = null;
    target.tv_name = null;
    target.iv_call_phone = null;
    target.rc_logistics_info = null;

    // Clearing the target here is what makes a later unbind call detectable.
    this.target = null;
  }
}
