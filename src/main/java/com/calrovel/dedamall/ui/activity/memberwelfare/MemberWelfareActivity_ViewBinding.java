/*
 * Looks up every view the member welfare screen needs inside a root view and assigns each one to
 * the matching field on the activity, then clears those fields again on unbind. The constructor
 * must run before the activity reads any of these fields. Unbind works once per binding, because
 * it nulls the stored target and a second call throws.
 */
package com.calrovel.dedamall.ui.activity.memberwelfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;
import com.calrovel.widget.CircleImageView;
import com.calrovel.widget.RoundTextView;

/**
 * T lets a subclass of the activity reuse this binding for the fields it inherits.
 */
public class MemberWelfareActivity_ViewBinding<T extends MemberWelfareActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup throws if the id is absent from source or the view is
   * not of the requested class, and the quoted field text names the field in that error. A layout
   * missing any of these ids therefore fails here rather than later through a null field.
   */
  @UiThread
  public MemberWelfareActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.tv_user_jifen = Utils.findRequiredViewAsType(source, R.id.tv_user_jifen, "field 'tv_user_jifen'", TextView.class);
    // The seven day badges here and the seven sign icons further down are each bound by their own
    // required id, so removing a day from the layout means removing both its ids and their lines.
    target.rtv_day1 = Utils.findRequiredViewAsType(source, R.id.rtv_day1, "field 'rtv_day1'", RoundTextView.class);
    target.rtv_day2 = Utils.findRequiredViewAsType(source, R.id.rtv_day2, "field 'rtv_day2'", RoundTextView.class);
    target.rtv_day3 = Utils.findRequiredViewAsType(source, R.id.rtv_day3, "field 'rtv_day3'", RoundTextView.class);
    target.rtv_day4 = Utils.findRequiredViewAsType(source, R.id.rtv_day4, "field 'rtv_day4'", RoundTextView.class);
    target.rtv_day5 = Utils.findRequiredViewAsType(source, R.id.rtv_day5, "field 'rtv_day5'", RoundTextView.class);
    target.rtv_day6 = Utils.findRequiredViewAsType(source, R.id.rtv_day6, "field 'rtv_day6'", RoundTextView.class);
    target.rtv_day7 = Utils.findRequiredViewAsType(source, R.id.rtv_day7, "field 'rtv_day7'", RoundTextView.class);
    target.iv_gift_icon = Utils.findRequiredViewAsType(source, R.id.iv_gift_icon, "field 'iv_gift_icon'", ImageView.class);
    target.rtv_get_jifen = Utils.findRequiredViewAsType(source, R.id.rtv_get_jifen, "field 'rtv_get_jifen'", RoundTextView.class);
    target.rc_view_goods = Utils.findRequiredViewAsType(source, R.id.rc_view_goods, "field 'rc_view_goods'", RecyclerView.class);
    target.iv_sign1 = Utils.findRequiredViewAsType(source, R.id.iv_sign1, "field 'iv_sign1'", ImageView.class);
    target.iv_sign2 = Utils.findRequiredViewAsType(source, R.id.iv_sign2, "field 'iv_sign2'", ImageView.class);
    target.iv_sign3 = Utils.findRequiredViewAsType(source, R.id.iv_sign3, "field 'iv_sign3'", ImageView.class);
    target.iv_sign4 = Utils.findRequiredViewAsType(source, R.id.iv_sign4, "field 'iv_sign4'", ImageView.class);
    target.iv_sign5 = Utils.findRequiredViewAsType(source, R.id.iv_sign5, "field 'iv_sign5'", ImageView.class);
    target.iv_sign6 = Utils.findRequiredViewAsType(source, R.id.iv_sign6, "field 'iv_sign6'", ImageView.class);
    target.iv_sign7 = Utils.findRequiredViewAsType(source, R.id.iv_sign7, "field 'iv_sign7'", ImageView.class);
    target.tv_sign_day = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tv_sign_day'", TextView.class);
    target.ll_goods_null = Utils.findRequiredViewAsType(source, R.id.ll_goods_null, "field 'll_goods_null'", LinearLayout.class);
    target.ll_web = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'll_web'", LinearLayout.class);
    // The field name and the layout id differ on this line, so renaming either side needs this
    // line changed to match.
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_goods, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
  }

  /**
   * Subclasses that override this must call it. Target is read into a local first, so the null
   * check and the clearing act on the same value.
   */
  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.iv_right2 = null;
    target.iv_user_head = null;
    target.tv_user_jifen = null;
    target.rtv_day1 = null;
    target.rtv_day2 = null;
    target.rtv_day3 = null;
    target.rtv_day4 = null;
    target.rtv_day5 = null;
    target.rtv_day6 = null;
    target.rtv_day7 = null;
    target.iv_gift_icon = null;
    target.rtv_get_jifen = null;
    target.rc_view_goods = null;
    target.iv_sign1 = null;
    target.iv_sign2 = null;
    target.iv_sign3 = null;
    target.iv_sign4 = null;
    target.iv_sign5 = null;
    target.iv_sign6 = null;
    target.iv_sign7 = null;
    target.tv_sign_day = null;
    target.ll_goods_null = null;
    target.ll_web = null;
    target.mPullRefreshScrollView = null;

    // Nulling the stored target last makes any later unbind call hit the exception above instead
    // of clearing the fields twice.
    this.target = null;
  }
}
