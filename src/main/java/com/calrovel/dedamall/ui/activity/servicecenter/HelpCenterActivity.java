/*
 * Lists help categories in a three-column grid and opens the questions of a category when it is
 * tapped. Once injectDagger has set api, initViewsAndEvents sets up the title, back button and
 * grid, then requests the category list. The callback builds a HelpCenterAdapter over the result
 * and makes each click start HelpListActivity with the chosen HelpLinkData under the key
 * "help_label", which HelpListActivity reads back. The request handle is kept in subscription.
 */
package com.calrovel.dedamall.ui.activity.servicecenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.HelpLinkData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.List;

import javax.inject.Inject;

public class HelpCenterActivity extends BaseActivity {

    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rcv_label)
    RecyclerView rcv_label;

    @Override
    protected void injectDagger() {
        // api is only set by this injection, and initViewsAndEvents calls it, so the injection has
        // to have happened before then.
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("问题帮助");
        eventClick(iv_back).subscribe(o -> close());
        // Three labels per row; with seven categories, for example, the rows hold 3, 3 and 1.
        rcv_label.setLayoutManager(new GridLayoutManager(this, 3));
        rcv_label.addItemDecoration(new RecyclerViewItemDecoration
                .Builder(this)
                .color("#F5F5F5")
                .gridBottomVisible(false)
                .gridTopVisible(true)
                .gridLeftVisible(false)
                .gridRightVisible(false)
                .create());
        // The untyped result is cast to a list of HelpLinkData; a null or empty list returns
        // before any adapter is set, so the grid stays blank.
        subscription = api.getHelpLinkList(o -> {
            List<HelpLinkData> list = (List<HelpLinkData>) o;
            if (list == null || list.size() == 0) return;
            HelpCenterAdapter adapter = new HelpCenterAdapter(mContext, list, R.layout.item_rv_help_center);
            adapter.setOnItemClickListener((view, viewType, layoutPosition) -> {
                Bundle bundle = new Bundle();
                // layoutPosition indexes the adapter's own data, so the object sent is the one
                // drawn in the tapped cell.
                bundle.putSerializable("help_label", adapter.getAllData().get(layoutPosition));
                startActivity(HelpListActivity.class, bundle);
            });
            rcv_label.setAdapter(adapter);
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_help_center;
    }

    /**
     * Binds each HelpLinkData by writing its name into tv_label of the shared item layout.
     */
    class HelpCenterAdapter extends SuperAdapter<HelpLinkData> {
        public HelpCenterAdapter(Context context, List<HelpLinkData> helpLinkData, int layoutResId) {
            super(context, helpLinkData, layoutResId);
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, int layoutPosition, HelpLinkData item) {
            holder.setText(R.id.tv_label, item.getName());
        }
    }
}
