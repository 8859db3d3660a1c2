/*
 * Shows the user's unpaid orders as a paged list inside a pull-to-refresh scroll view, loading
 * them through the injected presenter. A pull-down, and every onResume, reset to page 1, while a
 * pull-up requests the next page. getOrdersCallBack then either replaces or appends rows, shows
 * the empty placeholder, or rolls the page counter back when a later page comes back empty. Each
 * row's pay button picks the amount to charge from the order's reservation and payment-stage
 * fields and opens the payment screen.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.wait;

import android.content.Context;
import android.os.Bundle;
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
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayActivity;
import com.calrovel.dedamall.ui.adapter.OrderItemItemAdapter;
import com.calrovel.net.response.bean.OrderNewBean;
import com.calrovel.net.response.data.OrdersDataNew;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 待支付界面
 *
 */
public class OrderWaitFragment extends BaseFragment implements OrderWaitContract.View {

    @Inject
    OrderWaitPresent orderWaitPresent;
    @BindView(R.id.pull_refresh_view)
    PullToRefreshScrollView pull_refresh_view;
    @BindView(R.id.rc_view_orders)
    RecyclerView rc_view_orders;
    @BindView(R.id.ll_orders_null)
    LinearLayout ll_orders_null;

    /**
     * Wraps orderList, so items added or cleared through the adapter are reflected in that list.
     */
    private OrderWaitAdapter mAdapter;

    private List<OrderNewBean> orderList;

    /**
     * 1-based index of the last page requested; getOrdersCallBack reads it to decide between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int row = 20;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_wait_pay;
    }

    /**
     * Injection must run before attachView, since orderWaitPresent is null until inject(this)
     * returns.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity)mContext).activityComponent().inject(this);
        orderWaitPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        orderList = new ArrayList<>();
        // Disabled so the list scrolls together with the outer pull-to-refresh scroll view rather
        // than on its own.
        rc_view_orders.setNestedScrollingEnabled(false);
        rc_view_orders.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mAdapter = new OrderWaitAdapter(mContext,orderList,R.layout.item_wait_order);
        rc_view_orders.setAdapter(mAdapter);

        // BOTH enables pull-down refresh and pull-up loading on the same view.
        pull_refresh_view.setMode(PullToRefreshBase.Mode.BOTH);
        //上拉加载下拉刷新
        pull_refresh_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {

                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resetting to 1 makes the callback clear the old rows before adding the new ones.
                page = 1;
                // Every fetch in this fragment passes the same fixed type 1 and flag 0; only page
                // changes.
                subscription = orderWaitPresent.getOrdersFromService(1,0,page,row);

            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // Optimistically advances the page; getOrdersCallBack decrements it again if this
                // page turns out to be empty or the request fails.
                page++;
                subscription = orderWaitPresent.getOrdersFromService(1,0,page,row);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the fragment resumes, for example after returning
        // from the payment or details screen.
        page = 1;
        subscription = orderWaitPresent.getOrdersFromService(1,0,page,row);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderWaitPresent.detachView();
    }

    @Override
    public void getOrdersCallBack(OrdersDataNew ordersData) {
        // Stops the refresh indicator on every outcome, including null data.
        pull_refresh_view.onRefreshComplete();
        // Clearing only for page 1 is what makes later pages append instead of replacing.
        if (page == 1){
            mAdapter.clear();
        }
        if (ordersData!=null){
            if (ordersData.getOrders()!=null&&ordersData.getOrders().size()>0){
                mAdapter.addAll(ordersData.getOrders());
                ll_orders_null.setVisibility(View.GONE);
            }else {
                if (page == 1){
                    ll_orders_null.setVisibility(View.VISIBLE);
                }else {
                    page--;
                }
            }
        }else {
            if (page == 1) {
                ll_orders_null.setVisibility(View.VISIBLE);
            }else {
                page--;
            }
        }
    }

    /**
     * 待支付列表适配器
     */
    class OrderWaitAdapter extends SuperAdapter<OrderNewBean> {

        public OrderWaitAdapter(Context context, List<OrderNewBean> items, int layoutId) {
            super(context, items, layoutId);
        }

        /**
         * Rows are recycled, so every view state set below has to be reset here on each bind, not
         * only when it changes.
         */
        @Override
        public void onBind(int viewType, BaseViewHolder holder, int position, OrderNewBean bean) {
            RecyclerView rc_view_goods = holder.getView(R.id.rc_view_goods);
            // Each row builds its own goods list and adapter for the order's items.
            rc_view_goods.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            OrderItemItemAdapter adapter = new OrderItemItemAdapter(mContext,bean.getOrderGoods(),R.layout.item_rv_item_wait_pay);
            adapter.setOrder(bean);
            rc_view_goods.setAdapter(adapter);

            RoundTextView rtv_confrim = holder.getView(R.id.rtv_confrim);
            // Restores the default enabled button and hidden rtv_white, because a previously bound
            // row may have changed them in the balance branch.
            rtv_confrim.setEnabled(true);
            final RoundTextView rtv_white = holder.getView(R.id.rtv_white);
            rtv_white.setVisibility(View.GONE);
            int goodCount = 0;
            // Sums the quantities over the goods; items with quantities 2 and 3 give a count of 5.
            for(OrderDetailsNewEntity goods:bean.getOrderGoods()){
                goodCount+=goods.getGoodsNum();
            }

            // Reservation orders charge in two stages: the first-stage amount while getOneIsPay()
            // is 0, then the second-stage amount.
            if(bean.getIsReserve()==1){//预定商品
                if(bean.getOneIsPay()==0){//一次付款
                    rtv_confrim.setText("支付定金");
                    holder.setText(R.id.tv_count_total,"共"+goodCount+"件商品，合计：￥"+NumberFormat.dTs(bean.getReserveOneAmount()));
                }else{//二次付款
                    // The balance button is enabled only when getNewTime() lies strictly between
                    // the start and end times; a time equal to either bound counts as outside the
                    // window and disables it.
                    if(bean.getTwoPayStartTime()<bean.getNewTime()&&bean.getNewTime()<bean.getTwoPayEndTime()){
                        rtv_white.setVisibility(View.GONE);
                        rtv_confrim.setEnabled(true);
                    }else{
                        rtv_confrim.setEnabled(false);
                        rtv_white.setVisibility(View.VISIBLE);
                    }
                    rtv_confrim.setText("支付尾款");
                    holder.setText(R.id.tv_count_total,"共"+goodCount+"件商品，合计：￥"+NumberFormat.dTs(bean.getReserveTwoAmount()));
                }
            }else{//非预定商品
                rtv_confrim.setText("去付款");
                holder.setText(R.id.tv_count_total,"共"+goodCount+"件商品，合计：￥"+NumberFormat.dTs(bean.getOrderAmount()));
            }

            // Formats the order's creation time with a full date and seconds.
            holder.setText(R.id.tv_order_time,com.calrovel.util.DateUtils.format(bean.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
            eventClick(rtv_confrim).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    // Repeats the selection used for the displayed total, so the amount passed to
                    // OrderPayActivity matches what the row shows.
                    double total = bean.getIsReserve()==1?
                            (bean.getOneIsPay()==0?bean.getReserveOneAmount():bean.getReserveTwoAmount())
                            :bean.getOrderAmount();

                    Bundle bundle = new Bundle();
                    bundle.putString("orderNumber",bean.getOrderSn());
                    bundle.putDouble("totalMoney",total);
                    OrderWaitFragment.this.startActivity(OrderPayActivity.class,bundle);
                }
            });

            // Tapping anywhere on the row opens the order details, keyed by the order id rather
            // than the order number.
            eventClick(holder.getItemView()).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId",bean.getOrderId());
                    OrderWaitFragment.this.startActivity(OrderDetailsActivity.class,bundle);
                }
            });
        }
    }

}
