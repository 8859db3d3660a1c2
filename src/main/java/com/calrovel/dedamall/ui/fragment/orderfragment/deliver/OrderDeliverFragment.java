/*
 * Shows a paged, pull-to-refresh list of orders requested with move 2 and status 0, with a nested
 * list of goods for each order. initDagger fills the presenter and attaches this fragment as its
 * view, and initViewsAndEvents then sets up the list and the refresh listener. Pull-down and
 * onResume reset page to 1, while pull-up advances it. getOrdersCallBack uses the shared page
 * field to decide whether to clear the list and whether to undo a page advance that brought no
 * orders.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.deliver;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.dedamall.ui.adapter.OrderItemItemAdapter;
import com.calrovel.net.response.bean.OrderNewBean;
import com.calrovel.net.response.data.OrdersDataNew;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderDeliverFragment extends BaseFragment implements OrderDeliverContract.View {

    @Inject
    OrderDeliverPresent orderDeliverPresent;
    @BindView(R.id.pull_refresh_view)
    PullToRefreshScrollView pull_refresh_view;
    @BindView(R.id.rc_view_orders)
    RecyclerView rc_view_orders;
    @BindView(R.id.ll_orders_null)
    LinearLayout ll_orders_null;

    /**
     * The adapter is built over orderList, and the callback changes rows only through the
     * adapter's clear and addAll.
     */
    private OrderDeliverAdapter mAdapter;

    private List<OrderNewBean> orderList;

    /**
     * page starts at 1 and is shared by the request calls and the callback. row is the page size
     * sent with every request.
     */
    private int page = 1;
    private int row = 20;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_wait_pay;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity)mContext).activityComponent().inject(this);
        orderDeliverPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(android.view.View view) {
        orderList = new ArrayList<>();
        // With nested scrolling off, drags move the outer pull-to-refresh scroll view rather than
        // the list on its own.
        rc_view_orders.setNestedScrollingEnabled(false);
        rc_view_orders.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new OrderDeliverAdapter(mContext, orderList, R.layout.item_deliver_order);
        rc_view_orders.setAdapter(mAdapter);

        // BOTH turns on pull-down to reload the first page and pull-up to load the next one.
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
                // Resetting page to 1 makes the callback clear the old rows before adding the new
                // first page.
                page = 1;
                subscription = orderDeliverPresent.getOrdersFromService(2, 0, page, row);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The page is advanced before the result is known, and the callback steps it back
                // if that page comes back empty or null. For example, with 20 orders shown, a
                // pull-up asks for page 2, and an empty reply puts page back to 1.
                page ++;
                subscription = orderDeliverPresent.getOrdersFromService(2, 0, page, row);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so coming back from the details screen fetches the
        // list again.
        page = 1;
        subscription = orderDeliverPresent.getOrdersFromService(2, 0, page, row);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderDeliverPresent.detachView();
    }

    @Override
    public void getOrdersCallBack(OrdersDataNew odn) {
        // The refresh indicator is stopped first, so it ends on every outcome, including a null
        // result.
        pull_refresh_view.onRefreshComplete();
        // On page 1 the old rows are cleared before the reply is checked. A null reload therefore
        // leaves an empty list with the empty-state layout shown.
        if (page == 1){
            mAdapter.clear();
        }
        if (odn != null){
            // A non-empty page hides the empty-state layout. An empty page shows it only on page
            // 1; on later pages it only steps page back, so the next pull-up asks for the same
            // page number again.
            if (odn.getOrders() != null && odn.getOrders().size()>0){
                mAdapter.addAll(odn.getOrders());
                ll_orders_null.setVisibility(android.view.View.GONE);
            }else {
                if (page == 1){
                    ll_orders_null.setVisibility(android.view.View.VISIBLE);
                }else {
                    page --;
                }
            }
        }else {
            // A null result follows the same rule as an empty list.
            if (page == 1){
                ll_orders_null.setVisibility(android.view.View.VISIBLE);
            }else {
                page --;
            }
        }
    }


    /**
     * This is an inner class, so it can use the fragment's mContext, eventClick and startActivity.
     */
    class OrderDeliverAdapter extends SuperAdapter<OrderNewBean> {

        public OrderDeliverAdapter(Context context, List<OrderNewBean> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(int i, BaseViewHolder baseViewHolder, int i1, OrderNewBean entity) {
            // A fresh child layout manager and adapter are created on every bind, so a recycled
            // row always shows the goods of the order now bound to it.
            RecyclerView rc_view_goods = ((RecyclerView)baseViewHolder.getView(R.id.rc_view_goods));
            rc_view_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            OrderItemItemAdapter adapterChild = new OrderItemItemAdapter(mContext, entity.getOrderGoods(), R.layout.item_rv_item_wait_pay);
            adapterChild.setOrder(entity);
            rc_view_goods.setAdapter(adapterChild);
            RoundTextView rtv_confrim = (RoundTextView) baseViewHolder.getView(R.id.rtv_confrim);
            // createTime is parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException during bind.
            baseViewHolder.setText(R.id.tv_order_time, com.calrovel.util.DateUtils.format(Long.valueOf(entity.getCreateTime()),"yyyy-MM-dd HH:mm:ss"));
            // Count adds up the quantity on each goods line, not the number of lines. For example,
            // lines with 2 and 3 items show a total of 5.
            int Count = 0;
            for (OrderDetailsNewEntity orderDetailsNewEntity : entity.getOrderGoods()) {
                Count += orderDetailsNewEntity.getGoodsNum();
            }
            baseViewHolder.setText(R.id.tv_count_total,"共"+Count+"件商品，合计：￥"+ NumberFormat.dTs(entity.getOrderAmount()));
            // The confirm button inflates toast_view, sets the message in its text view and shows
            // it as a centred ToastSimple.
            eventClick(rtv_confrim)
                    .subscribe(v->{
                        android.view.View view = LayoutInflater.from(mContext).inflate(R.layout.toast_view, null);
                        TextView tv_toast_context = (TextView) view.findViewById(R.id.tv_toast_context);
                        tv_toast_context.setText("提醒成功，商家会\n尽快为您安排发货");
                        ToastSimple.makeText(Gravity.CENTER, 3.0, view).show();
                    });

            // Tapping anywhere on the row opens OrderDetailsActivity, with the order id stored in
            // the bundle under the key orderId.
            eventClick(baseViewHolder.getItemView())
                    .subscribe(v->{
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId",entity.getOrderId());
                        startActivity(OrderDetailsActivity.class, bundle);
                    });

        }
    }
}
