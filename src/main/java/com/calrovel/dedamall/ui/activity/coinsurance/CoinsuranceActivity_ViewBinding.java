/*
 * Binds the three views of CoinsuranceActivity from a source view by id, casting each one to its
 * expected type, and clears them later. The constructor runs on the UI thread and fills the fields
 * the activity then uses. unbind nulls every field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.calrovel.dedamall.ui.activity.coinsurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class CoinsuranceActivity_ViewBinding<T extends CoinsuranceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CoinsuranceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string names the field in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.wv_webview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wv_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.wv_webview = null;

    this.target = null;
  }
}
