/*
 * Finds each of the activity's thirteen bound views in the given root view and stores it in the
 * matching field, then clears those fields again on unbind.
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

public class QuestionDetailActivity_ViewBinding<T extends QuestionDetailActivity> implements Unbinder {
	protected T target;

	/**
	 * findRequiredViewAsType fails when an id is missing from the layout or the view has a
	 * different type, so the layout must contain every one of these ids with a matching view
	 * class. The field name in each string is used only in that failure message.
	 */
	@UiThread
	public QuestionDetailActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
		target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
		target.ll_no_question = Utils.findRequiredViewAsType(source, R.id.ll_no_question, "field 'll_no_question'", LinearLayout.class);
		target.ll_answer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'll_answer'", LinearLayout.class);
		target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
		target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_goods, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
		target.rv_qa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'rv_qa'", RecyclerView.class);
		target.fet_content = Utils.findRequiredViewAsType(source, R.id.fet_content, "field 'fet_content'", FilterEditText.class);
		target.rtv_make_question = Utils.findRequiredViewAsType(source, R.id.rtv_make_question, "field 'rtv_make_question'", RoundTextView.class);
		target.ll_qa_bottom = Utils.findRequiredViewAsType(source, R.id.ll_qa_bottom, "field 'll_qa_bottom'", LinearLayout.class);
	}

	/**
	 * Sets every bound field back to null and then drops the target. A second call finds target
	 * null and throws IllegalStateException, so unbind may run only once per binding.
	 */
	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.iv_back = null;
		target.tv_title = null;
		target.tv_name = null;
		target.iv_img = null;
		target.tv_question = null;
		target.ll_no_question = null;
		target.ll_answer = null;
		target.tv_answer = null;
		target.mPullRefreshScrollView = null;
		target.rv_qa = null;
		target.fet_content = null;
		target.rtv_make_question = null;
		target.ll_qa_bottom = null;

		this.target = null;
	}
}
