/*
 * Connects a ShoppingFragment2 instance to the views of its inflated layout and later releases
 * them. The constructor looks up each view by resource id under the given root and stores it in
 * the matching field of the target. unbind sets all of those fields back to null. The binding
 * holds the target between the two calls, and a cleared target marks the binding as used up, so
 * each binding can be unbound only once.
 */
package com.calrovel.dedamall.ui.fragment.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;
import com.calrovel.widget.RecyclerScrollView;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;

/**
 * T is bounded by ShoppingFragment2 so the field writes below compile against that class's view
 * fields, while subclasses of it can be bound as well.
 */
public class ShoppingFragment2_ViewBinding<T extends ShoppingFragment2> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is the state the guard in unbind checks.
   */
  protected T target;

  /**
   * Must run on the main thread, as the annotation marks, because it reads the view tree. Each
   * lookup uses ButterKnife's required-view helper, which throws an IllegalStateException naming
   * the quoted field when the id is not found under source or the view is not of the requested
   * class. A layout missing any of these twenty ids therefore fails here rather than leaving a
   * null field.
   */
  @UiThread
  public ShoppingFragment2_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_all_select = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'iv_all_select'", ImageView.class);
    target.tv_select_num = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tv_select_num'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
    target.rl_tologin = Utils.findRequiredViewAsType(source, R.id.rl_tologin, "field 'rl_tologin'", RelativeLayout.class);
    target.rtv_guangguang = Utils.findRequiredViewAsType(source, R.id.rtv_guangguang, "field 'rtv_guangguang'", RoundTextView.class);
    target.tv_confrim = Utils.findRequiredViewAsType(source, R.id.tv_confrim, "field 'tv_confrim'", RoundTextView.class);
    target.rv_cart_list = Utils.findRequiredViewAsType(source, R.id.rv_cart_list, "field 'rv_cart_list'", RecyclerView.class);
    target.rl_cart_goods = Utils.findRequiredViewAsType(source, R.id.rl_cart_goods, "field 'rl_cart_goods'", RelativeLayout.class);
    // The view with id ll_cart_null is cast to RecyclerScrollView, so that layout entry must be
    // that widget type or this lookup throws.
    target.ll_cart_null = Utils.findRequiredViewAsType(source, R.id.ll_cart_null, "field 'll_cart_null'", RecyclerScrollView.class);
    target.rl_cart_del = Utils.findRequiredViewAsType(source, R.id.rl_cart_del, "field 'rl_cart_del'", RoundRelativeLayout.class);
    target.tv_cart_del = Utils.findRequiredViewAsType(source, R.id.tv_cart_del, "field 'tv_cart_del'", RoundTextView.class);
    target.pull_refresh_view = Utils.findRequiredViewAsType(source, R.id.pull_refresh_view, "field 'pull_refresh_view'", PullToRefreshScrollView.class);
    target.rll_invalid = Utils.findRequiredViewAsType(source, R.id.rll_invalid, "field 'rll_invalid'", RelativeLayout.class);
    target.tv_invalid_count = Utils.findRequiredViewAsType(source, R.id.tv_invalid_count, "field 'tv_invalid_count'", TextView.class);
    target.tv_invalid_clear = Utils.findRequiredViewAsType(source, R.id.tv_invalid_clear, "field 'tv_invalid_clear'", TextView.class);
    target.rv_list_invalid = Utils.findRequiredViewAsType(source, R.id.rv_list_invalid, "field 'rv_list_invalid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping every view reference means the fragment no longer holds the old view tree once it
    // is unbound.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.iv_all_select = null;
    target.tv_select_num = null;
    target.tv_all_money = null;
    target.ll_bottom = null;
    target.rl_tologin = null;
    target.rtv_guangguang = null;
    target.tv_confrim = null;
    target.rv_cart_list = null;
    target.rl_cart_goods = null;
    target.ll_cart_null = null;
    target.rl_cart_del = null;
    target.tv_cart_del = null;
    target.pull_refresh_view = null;
    target.rll_invalid = null;
    target.tv_invalid_count = null;
    target.tv_invalid_clear = null;
    target.rv_list_invalid = null;

    // Cleared last, after the fields, so a repeated call hits the guard above instead of running
    // again.
    this.target = null;
  }
}
