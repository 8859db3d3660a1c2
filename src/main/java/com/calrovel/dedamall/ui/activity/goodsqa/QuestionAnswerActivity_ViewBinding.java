/*
 * Links the activity's nine view fields to the views with matching ids under source, and clears
 * them again on unbind. Every field is required: findRequiredViewAsType throws if an id is missing
 * or its view is of a different type, and the quoted field name appears in the message. unbind
 * sets every field to null so the activity no longer holds the views. It then clears target, so a
 * second unbind throws IllegalStateException instead of running twice.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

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
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

public class QuestionAnswerActivity_ViewBinding<T extends QuestionAnswerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_no_question = Utils.findRequiredViewAsType(source, R.id.ll_no_question, "field 'll_no_question'", LinearLayout.class);
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_goods, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    target.rv_qa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'rv_qa'", RecyclerView.class);
    target.fet_content = Utils.findRequiredViewAsType(source, R.id.fet_content, "field 'fet_content'", FilterEditText.class);
    target.rtv_make_question = Utils.findRequiredViewAsType(source, R.id.rtv_make_question, "field 'rtv_make_question'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.iv_img = null;
    target.ll_no_question = null;
    target.mPullRefreshScrollView = null;
    target.rv_qa = null;
    target.fet_content = null;
    target.rtv_make_question = null;

    this.target = null;
  }
}
