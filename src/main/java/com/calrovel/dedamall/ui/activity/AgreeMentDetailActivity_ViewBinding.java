/*
 * Binds AgreeMentDetailActivity's three view fields by id from the given root view in the
 * constructor, and clears them in unbind. findRequiredViewAsType throws when an id is missing or
 * the view has another type, naming the field in the message.
 */
package com.calrovel.dedamall.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class AgreeMentDetailActivity_ViewBinding<T extends AgreeMentDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AgreeMentDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.content_text = null;
    target.iv_back = null;

    this.target = null;
  }
}
