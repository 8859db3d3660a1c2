/*
 * Shows a paged list of after-sale service records in a RecyclerView inside a pull-to-refresh
 * scroll view. Resuming or pulling down loads page 1, and pulling up loads the next page, all
 * through the presenter. getOrderServicesCallBack then clears, appends to or empties the list. The
 * page field is shared by the requests and that callback. Separately, upOrderServicesCallBack
 * changes one order in place instead of reloading the list.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.adapter.ServiceRecordAdapter;
import com.calrovel.net.response.bean.AfterSaleOrderBean;
import com.calrovel.net.response.data.AfterSaleOrderData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceRecordFragment extends BaseFragment implements ServiceRecordContract.View {

    @Inject
    ServiceRecordPresent serviceRecordPresent;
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
    private List<AfterSaleOrderBean> orderServicesList;
    private ServiceRecordAdapter mAdapter;

    /**
     * page counts from 1. row is the page size: 20 records per request.
     */
    private int page = 1;
    private int row = 20;

    @Override
    protected void initDagger() {

        ((BaseActivity) getActivity()).activityComponent().inject(this);
        // Attaching routes the presenter's replies to this fragment until detachView runs in
        // onDestroy.
        serviceRecordPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(android.view.View rootView) {
        orderServicesList = new ArrayList<>();

        // With nested scrolling off, the list moves with the outer pull-to-refresh scroll view.
        rc_view_orders.setNestedScrollingEnabled(false);
        rc_view_orders.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ServiceRecordAdapter(getContext(), orderServicesList, R.layout.item_service_record_list);
        rc_view_orders.setAdapter(mAdapter);
        // BOTH turns on pull-down and pull-up, which the listener methods below handle.
        pull_refresh_view.setMode(PullToRefreshBase.Mode.BOTH);
        pull_refresh_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override

            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {

                String label = DateUtils.formatDateTime(
                        getActivity().getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // Going back to page 1 makes the callback clear the old rows before filling the
                // list.
                page = 1;
                subscription = serviceRecordPresent.getOrderServicesFromService(page, row);
            }

            @Override

            public void onPullUpToRefresh(
                    PullToRefreshBase<ObservableScrollView> refreshView) {
                // The counter moves before the request, so with two pages shown the request asks
                // for page 3.
                page++;
                subscription = serviceRecordPresent.getOrderServicesFromService(page, row);
            }

        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment rebuilds the list from page 1.
        page = 1;
        subscription = serviceRecordPresent.getOrderServicesFromService(page, row);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_service_record;
    }

    @Override
    public void getOrderServicesCallBack(AfterSaleOrderData data) {
        // Stops the refresh indicator on every outcome, before any branch returns.
        pull_refresh_view.onRefreshComplete();
        if(page==1){
            mAdapter.clear();
        }

        // On page 1, an empty or missing result shows the empty layout. On a later page, any empty
        // or null result steps page back. For example, an empty page 3 sets page to 2, so the next
        // pull-up asks for page 3 again.
        if (data == null || data.getOrders() == null||data.getOrders().size()==0){
            if (page == 1) {
                ll_orders_null.setVisibility(android.view.View.VISIBLE);
                mAdapter.clear();
            } else {
                page--;
            }
            return;
        }

        // Hides the empty layout once at least one record has arrived.
        ll_orders_null.setVisibility(android.view.View.GONE);
        mAdapter.addAll(data.getOrders());
    }

    @Override
    public void upOrderServicesCallBack(AfterSaleOrderBean order) {
        // Sets the order's tpState to 5 on the local object instead of reloading, so the row
        // changes without another request. notifyDataSetChanged redraws every row because the
        // position of the changed row is not known here.
        order.setTpState(5);
        mAdapter.notifyDataSetChanged();   //本地对象中数据更新后，刷新视图
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy clears the presenter's reference to this fragment, so later
        // replies are not passed to it.
        serviceRecordPresent.detachView();
    }

}
