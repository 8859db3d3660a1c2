/*
 * Assigns six CommentActivity fields from the inflated view: back icon, title, right-hand title
 * text, the comment RecyclerView and two RatingBars. unbind nulls the same six. Each lookup is
 * required and typed, so every id must exist in the layout with that view class.
 */
package com.calrovel.dedamall.ui.activity.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rec_comment = Utils.findRequiredViewAsType(source, R.id.rec_comment, "field 'rec_comment'", RecyclerView.class);
    // Both rating fields must be RatingBar views, each under its own id.
    target.rb_wuliu = Utils.findRequiredViewAsType(source, R.id.rb_wuliu, "field 'rb_wuliu'", RatingBar.class);
    target.rb_fuwu = Utils.findRequiredViewAsType(source, R.id.rb_fuwu, "field 'rb_fuwu'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.rec_comment = null;
    target.rb_wuliu = null;
    target.rb_fuwu = null;

    // Clearing target makes this binding usable for a single unbind only.
    this.target = null;
  }
}
