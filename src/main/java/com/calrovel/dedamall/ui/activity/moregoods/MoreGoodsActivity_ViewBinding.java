/*
 * Binds MoreGoodsActivity's eleven view fields, from the title bar to the goods RecyclerView, to
 * views looked up by id in the source view, and unbind sets every one of them back to null. The
 * activity's setup code reads these fields, so the constructor has to run first. unbind can
 * succeed only once per binding, because it also drops the target reference.
 */
package com.calrovel.dedamall.ui.activity.moregoods;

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

public class MoreGoodsActivity_ViewBinding<T extends MoreGoodsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoreGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or its view has another type, and the
    // quoted field name is used in that error. The first failing field stops the rest from being
    // bound.
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", RelativeLayout.class);
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_goods, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_zong_he = Utils.findRequiredViewAsType(source, R.id.tv_zong_he, "field 'tv_zong_he'", TextView.class);
    target.tv_zui_xin = Utils.findRequiredViewAsType(source, R.id.tv_zui_xin, "field 'tv_zui_xin'", TextView.class);
    target.tv_ren_qi = Utils.findRequiredViewAsType(source, R.id.tv_ren_qi, "field 'tv_ren_qi'", TextView.class);
    target.tv_jia_ge = Utils.findRequiredViewAsType(source, R.id.tv_jia_ge, "field 'tv_jia_ge'", TextView.class);
    target.iv_price_status = Utils.findRequiredViewAsType(source, R.id.iv_price_status, "field 'iv_price_status'", ImageView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_title = null;
    target.mPullRefreshScrollView = null;
    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_zong_he = null;
    target.tv_zui_xin = null;
    target.tv_ren_qi = null;
    target.tv_jia_ge = null;
    target.iv_price_status = null;
    target.rv_goods = null;

    // Dropping the target lets the activity be collected and makes any repeated unbind fail on the
    // check above.
    this.target = null;
  }
}
