/*
 * Looks up twelve views of the home screen in the inflated source and stores each one in a
 * HomeFragment field. unbind later sets every field back to null and drops the target. Build this
 * once per inflated layout, before the fragment reads any of these fields. Call unbind once
 * afterwards.
 */
package com.calrovel.dedamall.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;
import com.calrovel.widget.BannerTextView;
import com.calrovel.widget.RoundTextView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup throws at once if its id is missing from source or the view is of another
    // class. A layout change therefore surfaces here rather than as a null field later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.sc_root = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'sc_root'", PullToRefreshScrollView.class);
    // Field and id names differ here (ll_search_root from ll_search), so renaming either side
    // means updating this line.
    target.ll_search_root = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search_root'", LinearLayout.class);
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.iv_sao = Utils.findRequiredViewAsType(source, R.id.iv_sao, "field 'iv_sao'", ImageView.class);
    target.bn_banner = Utils.findRequiredViewAsType(source, R.id.bn_banner, "field 'bn_banner'", Banner.class);
    target.btv_article = Utils.findRequiredViewAsType(source, R.id.btv_article, "field 'btv_article'", BannerTextView.class);
    target.rv_icon_list = Utils.findRequiredViewAsType(source, R.id.rv_icon_list, "field 'rv_icon_list'", RecyclerView.class);
    target.rv_category_list = Utils.findRequiredViewAsType(source, R.id.rv_category_list, "field 'rv_category_list'", RecyclerView.class);
    target.ll_article = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'll_article'", LinearLayout.class);
    target.rtv_tip = Utils.findRequiredViewAsType(source, R.id.rtv_tip, "field 'rtv_tip'", RoundTextView.class);
    target.rtv_tip_qiyu = Utils.findRequiredViewAsType(source, R.id.rtv_tip_qiyu, "field 'rtv_tip_qiyu'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call finds target already cleared and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.sc_root = null;
    target.ll_search_root = null;
    target.iv_message = null;
    target.iv_sao = null;
    target.bn_banner = null;
    target.btv_article = null;
    target.rv_icon_list = null;
    target.rv_category_list = null;
    target.ll_article = null;
    target.rtv_tip = null;
    target.rtv_tip_qiyu = null;

    // Drops the reference to the fragment so this binding no longer holds it, and arms the check
    // above.
    this.target = null;
  }
}
