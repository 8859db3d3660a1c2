/*
 * Binds the back button, title, camera preview surface and viewfinder of `QRCodeSaoActivity` by
 * id. The constructor fills the target's fields from `source`. `unbind` nulls them once and throws
 * if called again.
 */
package com.calrovel.dedamall.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.camerascanner.view.ViewfinderView;
import com.calrovel.dedamall.R;

public class QRCodeSaoActivity_ViewBinding<T extends QRCodeSaoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QRCodeSaoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the given class, so the layout
    // must contain all four views.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.preview_view = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'preview_view'", SurfaceView.class);
    target.viewfinder_view = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinder_view'", ViewfinderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second `unbind` call fails here, because the first call clears `this.target` at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.preview_view = null;
    target.viewfinder_view = null;

    this.target = null;
  }
}
