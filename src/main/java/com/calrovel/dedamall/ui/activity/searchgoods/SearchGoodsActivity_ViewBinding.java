/*
 * Binds the activity's view fields to views found in a layout and later clears them. The
 * constructor looks up each id in source and assigns it to the matching field. unbind sets every
 * field back to null and drops the target, so it may be called only once.
 */
package com.calrovel.dedamall.ui.activity.searchgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.AvgFlowLayout;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RecyclerScrollView;

public class SearchGoodsActivity_ViewBinding<T extends SearchGoodsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field in the quoted string if the id is absent or
    // the view has another type; view1 is bound as a plain View, so any type is accepted.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.fet_search = Utils.findRequiredViewAsType(source, R.id.fet_search, "field 'fet_search'", FilterEditText.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.sc_search = Utils.findRequiredViewAsType(source, R.id.sc_search, "field 'sc_search'", RecyclerScrollView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.afl_tab = Utils.findRequiredViewAsType(source, R.id.afl_tab, "field 'afl_tab'", AvgFlowLayout.class);
    target.afl_key_word = Utils.findRequiredViewAsType(source, R.id.afl_key_word, "field 'afl_key_word'", AvgFlowLayout.class);
    target.tv_key_label = Utils.findRequiredViewAsType(source, R.id.tv_key_label, "field 'tv_key_label'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.fet_search = null;
    target.tv_right = null;
    target.rl_search = null;
    target.sc_search = null;
    target.view1 = null;
    target.iv_del = null;
    target.afl_tab = null;
    target.afl_key_word = null;
    target.tv_key_label = null;
    target.rl_root = null;

    // Clearing target is what marks the binding as released.
    this.target = null;
  }
}
