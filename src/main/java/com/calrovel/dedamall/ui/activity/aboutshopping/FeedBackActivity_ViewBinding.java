/*
 * Binds FeedBackActivity's four view fields to views found by id under a source view, and clears
 * them again in unbind(). A lookup fails at once if the id is missing or the view is not of the
 * expected class; for example, et_feedback must be a ContainsEmojiEditText.
 */
package com.calrovel.dedamall.ui.activity.aboutshopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.ContainsEmojiEditText;
import com.calrovel.widget.RoundTextView;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", ContainsEmojiEditText.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(). Target is nulled at the end, so a repeated call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.et_feedback = null;
    target.rtv_confirm = null;

    this.target = null;
  }
}
