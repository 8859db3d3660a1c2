/*
 * Binds the add/edit-address screen's views into the fields of an AddUpAddressActivity and later
 * releases them. The constructor looks up twelve views by id in the given root view and assigns
 * each one to the target field of the same name. unbind nulls the same twelve fields and drops the
 * target, so each binding can be unbound only once.
 */
package com.calrovel.dedamall.ui.activity.addupaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

public class AddUpAddressActivity_ViewBinding<T extends AddUpAddressActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public AddUpAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is absent from the
    // source view or the view is not of the requested type. Because of this the constructor never
    // leaves a bound field silently null.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.fet_user = Utils.findRequiredViewAsType(source, R.id.fet_user, "field 'fet_user'", FilterEditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    target.fet_addr = Utils.findRequiredViewAsType(source, R.id.fet_addr, "field 'fet_addr'", FilterEditText.class);
    target.fet_postcode = Utils.findRequiredViewAsType(source, R.id.fet_postcode, "field 'fet_postcode'", FilterEditText.class);
    target.sb_default = Utils.findRequiredViewAsType(source, R.id.sb_default, "field 'sb_default'", SwitchButton.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call arrives here with target already null and throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.fet_user = null;
    target.et_tel = null;
    target.tv_area = null;
    target.ll_area = null;
    target.fet_addr = null;
    target.fet_postcode = null;
    target.sb_default = null;
    target.rtv_confirm = null;
    target.ll_root = null;

    this.target = null;
  }
}
