/*
 * Binds the message-center screen's views into fields of its activity and clears them again. The
 * constructor looks up each view by resource id in the given root view and stores it, already
 * typed, on the target. unbind then nulls every one of those fields and drops the target. The two
 * calls go in that order, and unbind only once: a second call throws because the target reference
 * is already gone.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type,
    // and the quoted string names the field in that error. Fields bound before the failing one
    // stay set.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.ll_cu_xiao = Utils.findRequiredViewAsType(source, R.id.ll_cu_xiao, "field 'll_cu_xiao'", LinearLayout.class);
    target.rtv_cu_xiao_num = Utils.findRequiredViewAsType(source, R.id.rtv_cu_xiao_num, "field 'rtv_cu_xiao_num'", RoundTextView.class);
    target.tv_ms_cu_xiao = Utils.findRequiredViewAsType(source, R.id.tv_ms_cu_xiao, "field 'tv_ms_cu_xiao'", TextView.class);
    target.ll_notify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'll_notify'", LinearLayout.class);
    target.rtv_notify_num = Utils.findRequiredViewAsType(source, R.id.rtv_notify_num, "field 'rtv_notify_num'", RoundTextView.class);
    target.tv_ms_notify = Utils.findRequiredViewAsType(source, R.id.tv_ms_notify, "field 'tv_ms_notify'", TextView.class);
    target.rtv_service_num = Utils.findRequiredViewAsType(source, R.id.rtv_service_num, "field 'rtv_service_num'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is an error rather than a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.ll_service = null;
    target.ll_money = null;
    target.ll_cu_xiao = null;
    target.rtv_cu_xiao_num = null;
    target.tv_ms_cu_xiao = null;
    target.ll_notify = null;
    target.rtv_notify_num = null;
    target.tv_ms_notify = null;
    target.rtv_service_num = null;

    // Clearing the target last is what lets the null check above catch a second call.
    this.target = null;
  }
}
