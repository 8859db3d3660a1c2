/*
 * Shows a paged list of service-apply orders in a RecyclerView inside a pull-to-refresh scroll
 * view. Resuming the fragment or pulling down reloads page 1, and pulling up asks for the next
 * page. Each request goes through the presenter, and the answer comes back in
 * getApplyForsCallBack. That callback clears the list on page 1, appends the new orders, or shows
 * the empty layout. The page field is shared by the request side and the callback, so the callback
 * reads it as the page that was just requested.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.adapter.ServiceApplyAdapter;
import com.calrovel.net.response.bean.OrderNewBean;
import com.calrovel.net.response.data.OrdersDataNew;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceApplyFragment extends BaseFragment implements ServiceApplyContract.View {

    @Inject
    ServiceApplyPresent serviceApplyPresent;
    @BindView(R.id.pull_refresh_view)
    PullToRefreshScrollView pull_refresh_view;
    @BindView(R.id.rc_view_orders)
    RecyclerView rc_view_orders;
    @BindView(R.id.ll_orders_null)
    LinearLayout ll_orders_null;

    /**
     * Passed to the adapter when the adapter is created. After that, the adapter's clear and
     * addAll change the rows.
     */
    private List<OrderNewBean> applyOrderBeanList;
    private ServiceApplyAdapter mAdapter;

    /**
     * page counts from 1. row is the page size: 20 orders per request.
     */
    private int page = 1;
    private int row = 20;

    @Override
    protected void initDagger() {

        ((BaseActivity) getActivity()).activityComponent().inject(this);
        // Attaching routes the presenter's replies to this fragment until detachView runs in
        // onDestroyView.
        serviceApplyPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        applyOrderBeanList = new ArrayList<>();
        // With nested scrolling off, the RecyclerView moves with the outer pull-to-refresh scroll
        // view instead of scrolling on its own.
        rc_view_orders.setNestedScrollingEnabled(false);
        rc_view_orders.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ServiceApplyAdapter(getContext(), applyOrderBeanList, R.layout.item_service_apply_list);
        rc_view_orders.setAdapter(mAdapter);
        // BOTH turns on both pull directions, which the two listener methods below handle.
        pull_refresh_view.setMode(PullToRefreshBase.Mode.BOTH);
        pull_refresh_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override

            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {

                // Shows the date and time of this refresh, in abbreviated form, as the
                // last-updated text.
                String label = DateUtils.formatDateTime(
                        getActivity().getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // Going back to page 1 makes the callback clear the old rows before it adds new
                // ones.
                page = 1;
                subscription = serviceApplyPresent.getApplyForsFromService(page, row);
            }

            @Override

            public void onPullUpToRefresh(
                    PullToRefreshBase<ObservableScrollView> refreshView) {
                // The counter moves before the request. With two pages shown, page becomes 3 and
                // the request asks for 20 rows of page 3.
                page++;
                subscription = serviceApplyPresent.getApplyForsFromService(page, row);
            }

        });



    }
    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads from page 1, so the list is rebuilt instead of
        // appended to.
        page=1;                  //始终回到第一页
        subscription = serviceApplyPresent.getApplyForsFromService(page, row);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_service_apply;
    }

    @Override
    public void getApplyForsCallBack(OrdersDataNew data) {
        // Stops the refresh indicator first, for every outcome, including a null result after a
        // failure.
        pull_refresh_view.onRefreshComplete();
        // On page 1 the old rows are removed, so a refresh replaces the list instead of adding to
        // it.
        if(page==1){
            mAdapter.clear();
        }

        // On page 1, an empty, missing or failed result shows the empty layout. On a later page
        // only a null result steps page back. For example, if page 3 fails, page returns to 2 and
        // the next pull-up asks for 3 again. A non-null but empty list leaves page where it is.
        if (data == null || data.getOrders() == null || data.getOrders().isEmpty()){
            if (page == 1) {
                ll_orders_null.setVisibility(View.VISIBLE);
                mAdapter.clear();
            } else if (data == null) {
                page--;
            }
            return;
        }

        // Hides the empty layout once at least one order has arrived.
        ll_orders_null.setVisibility(View.GONE);
        mAdapter.addAll(data.getOrders());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After detachView, the presenter's null check drops replies, so late replies no longer
        // reach this fragment.
        serviceApplyPresent.detachView();
    }
}
