/*
 * Finds the four views of the cash history screen in a source view and stores them in the
 * activity's fields. It also clears those fields again on unbind. Each lookup casts to the
 * expected widget type and fails if the id is missing. unbind nulls the fields and drops the
 * target, so a second call throws.
 */
package com.calrovel.dedamall.ui.activity.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;

public class GetCashHistoryListActivity_ViewBinding<T extends GetCashHistoryListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public GetCashHistoryListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // When the id is absent or the view has another type, the call fails and its message
        // quotes the field description given here.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
        target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_history, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_back = null;
        target.tv_title = null;
        target.rv_history = null;
        target.mPullRefreshScrollView = null;

        // Clearing the target makes any later unbind call hit the check above.
        this.target = null;
    }
}
