/*
 * Attaches the three annotated views of AnswerFragment, found by id in the given root, and nulls
 * them on unbind so the fragment stops referring to a destroyed view tree.
 */
package com.calrovel.dedamall.ui.activity.qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;

public class AnswerFragment_ViewBinding<T extends AnswerFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AnswerFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.ll_no_question = Utils.findRequiredViewAsType(source, R.id.ll_no_question, "field 'll_no_question'", LinearLayout.class);
        // The field mPullRefreshScrollView is matched to the id pull_to_refresh_goods. Each
        // required lookup throws if the id is missing or the view has another type.
        target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_goods, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
        target.rv_qa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'rv_qa'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_no_question = null;
        target.mPullRefreshScrollView = null;
        target.rv_qa = null;

        this.target = null;
    }
}
