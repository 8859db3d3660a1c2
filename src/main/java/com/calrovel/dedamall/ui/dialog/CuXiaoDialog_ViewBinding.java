/*
 * Binds the close button and discount list of CuXiaoDialog into its fields, and clears them again
 * on unbind.
 */
package com.calrovel.dedamall.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class CuXiaoDialog_ViewBinding<T extends CuXiaoDialog> implements Unbinder {

	protected T target;

	@UiThread
	public CuXiaoDialog_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup fails at once if the id is missing or the view has a different type.
		target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
		target.rcv_discount = Utils.findRequiredViewAsType(source, R.id.rcv_discount, "field 'rcv_discount'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A repeated unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.iv_close = null;
		target.rcv_discount = null;

		this.target = null;
	}
}
