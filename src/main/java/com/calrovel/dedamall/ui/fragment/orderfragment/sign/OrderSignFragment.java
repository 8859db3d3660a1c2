/*
 * Shows a paged, pull-to-refresh list of orders fetched with status 3 and lets the user open an
 * order's logistics or details, or confirm receipt. The presenter is injected and attached in
 * initDagger, and every fetch goes through it using the shared page and row fields. Results come
 * back in getOrdersCallBack, which clears the adapter on page 1 and appends otherwise. Confirming
 * receipt asks for status 4 and, on callback, removes the row and posts an EventBus refresh event.
 * Each request's Subscription overwrites the inherited subscription field.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.sign;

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
import com.calrovel.dedamall.ui.activity.logistics.LogisticsActivity;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.dedamall.ui.adapter.OrderItemItemAdapter;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.net.response.bean.OrderNewBean;
import com.calrovel.net.response.data.OrdersDataNew;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderSignFragment extends BaseFragment implements OrderSignContract.View {

    @BindView(R.id.pull_refresh_view)
    PullToRefreshScrollView pull_refresh_view;
    @BindView(R.id.rc_view_orders)
    RecyclerView rc_view_orders;
    @BindView(R.id.ll_orders_null)
    LinearLayout ll_orders_null;
    /**
     * The adapter is given this same list, so it starts empty and is then changed through adapter
     * calls.
     */
    private List<OrderNewBean> orderList;
    private OrdeSignAdapter mAdapter;
    /**
     * 1-based page index: reset to 1 on resume and pull-down, raised on pull-up, and stepped back
     * when a later page comes back empty.
     */
    private int page =1;
    private int row = 20;

    @Inject
    OrderSignPresent orderSignPresent;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_wait_pay;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity)mContext).activityComponent().inject(this);
        // Attached right after injection so callbacks have a view before onResume sends the first
        // request.
        orderSignPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {

        orderList = new ArrayList<OrderNewBean>();
        rc_view_orders.setNestedScrollingEnabled(false);
        rc_view_orders.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new OrdeSignAdapter(mContext, orderList, R.layout.item_sign_order);
        rc_view_orders.setAdapter(mAdapter);

        // BOTH enables pull-down to reload from page 1 and pull-up to load the next page.
        pull_refresh_view.setMode(PullToRefreshBase.Mode.BOTH);
        pull_refresh_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ObservableScrollView> refreshView) {

                String label = DateUtils.formatDateTime(getActivity()
                        .getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);//设置上次刷新的label

                // Reset before the request so getOrdersCallBack sees page 1 and clears the old
                // rows.
                page = 1;
                subscription = orderSignPresent.getOrdersFromService(3, 0, page, row);//刷新数据
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ObservableScrollView> refreshView) {
                // Raised before asking; if page 3 comes back empty or null, the callback steps
                // back to 2, so the next pull asks for 3 again.
                page++;
                subscription = orderSignPresent.getOrdersFromService(3, 0, page, row);//请求数据
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        page =1;
        subscription = orderSignPresent.getOrdersFromService(3, 0, page, row);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderSignPresent.detachView();
    }

    @Override
    public void getOrdersCallBack(OrdersDataNew orderData) {
        // Stops the refresh indicator for every result, including null.
        pull_refresh_view.onRefreshComplete();
        // Clearing before the data check means a failed first-page load leaves the list empty with
        // the empty view shown.
        if(page == 1){
            mAdapter.clear();
        }
        if(orderData != null){
            if (orderData.getOrders() != null && orderData.getOrders().size() > 0) {
                mAdapter.addAll(orderData.getOrders());
                ll_orders_null.setVisibility(View.GONE);
            }else {
                if(page == 1){
                    ll_orders_null.setVisibility(View.VISIBLE);
                }else {
                    page--;
                }
            }
        }else {
            // A null result is handled the same as an empty page.
            if(page == 1){
                ll_orders_null.setVisibility(View.VISIBLE);
            }else {
                page--;
            }
        }
    }

    @Override
    public void upOrderStatusCallBack(int possition) {
        View view_toast = LayoutInflater.from(mContext).inflate(R.layout.toast_view, null);
        TextView tv_toast_context = (TextView) view_toast.findViewById(R.id.tv_toast_context);
        tv_toast_context.setText("收货成功");
        ToastSimple.makeText(Gravity.CENTER, 3.0, view_toast).show();
        // The position is the one captured when the row was bound and passed to
        // upOrderStatusToService.
        mAdapter.remove(possition);
        EventBus.getDefault().post(new Event.SignRefresh());
    }

    /**
     * Binds one order per row: a nested goods list, creation time, item count with total amount,
     * and three click actions.
     */
    class OrdeSignAdapter extends SuperAdapter<OrderNewBean> {

        public OrdeSignAdapter(Context context, List<OrderNewBean> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(int viewType, final BaseViewHolder holder, final int position, final OrderNewBean item) {

            RecyclerView rc_view_goods = (RecyclerView) holder.getView(R.id.rc_view_goods);
            rc_view_goods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            // A new adapter is built on each bind, so the nested list always shows the current
            // item's goods.
            OrderItemItemAdapter adapter = new OrderItemItemAdapter(mContext, item.getOrderGoods(), R.layout.item_rv_item_wait_pay);
            adapter.setOrder(item);
            rc_view_goods.setAdapter(adapter);

            final RoundTextView rtv_cancel = holder.getView(R.id.rtv_cancel);//买卖物流
            final RoundTextView rtv_confrim = holder.getView(R.id.rtv_confrim);//确认收货

            // createTime is parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException.
            holder.setText(R.id.tv_order_time, com.calrovel.util.DateUtils.format(Long.valueOf(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));//下单时间

            // Sums goods quantities, e.g. lines of 2 and 3 units give 5, shown beside the
            // formatted order amount.
            int count = 0;
            for(OrderDetailsNewEntity entity:item.getOrderGoods()){
                count += entity.getGoodsNum();
            }
            holder.setText(R.id.tv_count_total,"共"+count+"件商品，合计："+ "￥"+ NumberFormat.dTs(item.getOrderAmount()));//合计

            //买卖物流
            eventClick(rtv_cancel).subscribe((Void) -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("order",item);
                startActivity(LogisticsActivity.class,bundle);
            });


            //确认收货
            eventClick(rtv_confrim).subscribe((Void) -> {
                TipDialog tipDialog = new TipDialog(mContext,"确定要确认收货？");
                // Nothing is sent until the dialog is confirmed; the row position travels with the
                // request for removal in the callback.
                tipDialog.setConfirmTipDialogClick(() -> subscription = orderSignPresent.upOrderStatusToService(item.getOrderId(), 4, position));
                tipDialog.show();
            });

            // The details screen receives only the order id, while logistics receives the whole
            // serializable order.
            eventClick(holder.getItemView()).subscribe((Void) -> {
                Bundle bundle = new Bundle();
                bundle.putString("orderId",item.getOrderId());
                startActivity(OrderDetailsActivity.class,bundle);
            });
        }
    }
}
