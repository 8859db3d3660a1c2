/*
 * Butter Knife binding for the rule dialog. The constructor looks up thirteen views by id in
 * source and writes them into the dialog's package-visible fields. unbind() sets each field back
 * to null and drops the target. It works once, and a second call throws.
 */
package com.calrovel.dedamall.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class RuleDialog_ViewBinding<T extends RuleDialog> implements Unbinder {
  protected T target;

  @UiThread
  public RuleDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when source lacks the id or the
    // view is of another class, so the layout and these types must stay in step.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", RoundTextView.class);
    target.rv_rules = Utils.findRequiredViewAsType(source, R.id.rv_rules, "field 'rv_rules'", RecyclerView.class);
    target.tv_minus = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'tv_minus'", RoundTextView.class);
    target.tv_plus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tv_plus'", RoundTextView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    // Field and id differ here: linearLayout receives the view whose id is ll_rules, and the
    // quoted name in any error is the field's.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_rules, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_price = null;
    target.tv_price2 = null;
    target.tv_count = null;
    target.rv_rules = null;
    target.tv_minus = null;
    target.tv_plus = null;
    target.rtv_confirm = null;
    target.iv_cancel = null;
    target.tv_all_money = null;
    target.tv_name = null;
    target.iv_img = null;
    target.ll_price = null;
    // Nulling every field means the dialog no longer holds references into the old view tree.
    target.linearLayout = null;

    this.target = null;
  }
}
