/*
 * Binds the activity's view fields to views found by id inside a source view, and clears them
 * again. The constructor looks up each of the eleven ids with a type check and stores the view in
 * the matching field of target. unbind sets the same fields to null and then drops target, so
 * calling unbind a second time throws IllegalStateException.
 */
package com.calrovel.dedamall.ui.activity.counpgoods;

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
import com.calrovel.widget.FilterEditText;

public class CounpGoodsActivity_ViewBinding<T extends CounpGoodsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CounpGoodsActivity_ViewBinding(T target, View source) {
        // Kept so that unbind can null out the fields of this same activity.
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // quoted text names the field in that failure.
        target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_goods, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.fet_search = Utils.findRequiredViewAsType(source, R.id.fet_search, "field 'fet_search'", FilterEditText.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_zong_he = Utils.findRequiredViewAsType(source, R.id.tv_zong_he, "field 'tv_zong_he'", TextView.class);
        target.tv_zui_xin = Utils.findRequiredViewAsType(source, R.id.tv_zui_xin, "field 'tv_zui_xin'", TextView.class);
        target.tv_ren_qi = Utils.findRequiredViewAsType(source, R.id.tv_ren_qi, "field 'tv_ren_qi'", TextView.class);
        target.tv_jia_ge = Utils.findRequiredViewAsType(source, R.id.tv_jia_ge, "field 'tv_jia_ge'", TextView.class);
        target.iv_price_status = Utils.findRequiredViewAsType(source, R.id.iv_price_status, "field 'iv_price_status'", ImageView.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPullRefreshScrollView = null;
        target.iv_back = null;
        target.tv_right = null;
        target.fet_search = null;
        target.iv_right = null;
        target.tv_zong_he = null;
        target.tv_zui_xin = null;
        target.tv_ren_qi = null;
        target.tv_jia_ge = null;
        target.iv_price_status = null;
        target.rv_goods = null;

        this.target = null;
    }
}
