/*
 * Binds the list and the two buttons of ChoiceDouTipDialog into its fields, and clears them again
 * on unbind.
 */
package com.calrovel.dedamall.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class ChoiceDouTipDialog_ViewBinding<T extends ChoiceDouTipDialog> implements Unbinder {

	protected T target;

	@UiThread
	public ChoiceDouTipDialog_ViewBinding(T target, View source) {
		this.target = target;

		// Fails at once if an id is missing from the inflated layout or has another view type, so
		// both layouts the dialog can choose must contain all three ids.
		target.rcv_dou = Utils.findRequiredViewAsType(source, R.id.rcv_dou, "field 'rcv_dou'", RecyclerView.class);
		target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
		target.rtv_ok = Utils.findRequiredViewAsType(source, R.id.rtv_ok, "field 'rtv_ok'", RoundTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.rcv_dou = null;
		target.rtv_cancel = null;
		target.rtv_ok = null;

		this.target = null;
	}
}
