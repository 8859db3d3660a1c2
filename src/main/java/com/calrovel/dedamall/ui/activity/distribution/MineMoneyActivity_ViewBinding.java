/*
 * Wires MineMoneyActivity's annotated fields and click handler to views found under a source view.
 * The constructor assigns each view field by id, then attaches a debounced listener to three views
 * (back, history and take-money), and each listener forwards the click to the activity's
 * onViewClicked. It keeps those three views so that unbind can detach their listeners after
 * clearing every assigned field. Binding and clearing are annotated for the UI thread, and unbind
 * works once per instance.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets the same binder serve MineMoneyActivity or any subclass of it.
 */
public class MineMoneyActivity_ViewBinding<T extends MineMoneyActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind, where null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these three fields holds one clicked view, so unbind can remove its listener and drop
   * the reference.
   */
  private View view2131755380;

  private View view2131755625;

  private View view2131755627;

  @UiThread
  public MineMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShareGrade = Utils.findRequiredViewAsType(source, R.id.tv_share_grade, "field 'tvShareGrade'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);
    target.tvConvertible = Utils.findRequiredViewAsType(source, R.id.tv_convertible, "field 'tvConvertible'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", CircleImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", CircleImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", CircleImageView.class);
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.tvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'tvNameThree'", TextView.class);
    target.tvMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_money_one, "field 'tvMoneyOne'", TextView.class);
    target.tvMoneyTwo = Utils.findRequiredViewAsType(source, R.id.tv_money_two, "field 'tvMoneyTwo'", TextView.class);
    target.tvMoneyThree = Utils.findRequiredViewAsType(source, R.id.tv_money_three, "field 'tvMoneyThree'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.mMyScrollView, "field 'myScrollView'", MyScrollView.class);
    target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.iv_finish_bg = Utils.findRequiredViewAsType(source, R.id.iv_finish_bg, "field 'iv_finish_bg'", ImageView.class);
    // findRequiredView only has to find the view; the label in quotes names the bound method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131755380 = view;
    // DebouncingOnClickListener ignores further clicks until the main looper re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The history row uses the same handler as back, and onViewClicked tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
    view2131755625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The take-money row opens the amount dialog through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_take_money, "method 'onViewClicked'");
    view2131755627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field the constructor assigned and then detaches the three listeners; a second
   * call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvShareGrade = null;
    target.tvMoney = null;
    target.tvFreeze = null;
    target.tvConvertible = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.tvNameOne = null;
    target.tvNameTwo = null;
    target.tvNameThree = null;
    target.tvMoneyOne = null;
    target.tvMoneyTwo = null;
    target.tvMoneyThree = null;
    target.mRecyclerView = null;
    target.myScrollView = null;
    target.llDown = null;
    target.tv_money2 = null;
    target.ll_title = null;
    target.iv_finish_bg = null;

    // Removing the listener stops a later click from calling into the activity after its fields
    // are gone.
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
    view2131755625.setOnClickListener(null);
    view2131755625 = null;
    view2131755627.setOnClickListener(null);
    view2131755627 = null;

    // Clearing target is what makes any further unbind call fail.
    this.target = null;
  }
}
