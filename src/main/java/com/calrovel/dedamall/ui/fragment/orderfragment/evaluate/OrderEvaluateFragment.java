/*
 * Shows the evaluate tab's order list, with paging and deletion. Pages come from
 * OrderEvaluatePresent, which answers in getOrdersCallBack. The page and row fields are shared by
 * four load paths: onResume, pull-down, pull-up and the SignRefresh event. All of them except
 * pull-up reset page to 1 first. The callback clears the list for page 1, appends non-empty
 * results, and undoes the pull-up increment when nothing arrives. Each row's delete button asks
 * for confirmation, then sends the delete request, and delOrderCallBack removes the row.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.evaluate;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.comment.CommentActivity;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.dedamall.ui.adapter.OrderItemItemAdapter;
import com.calrovel.dedamall.ui.dialog.TipDialog2;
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
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter is injected and attached in initDagger and detached in onDestroy, together with
 * the EventBus registration made in initViewsAndEvents.
 */
public class OrderEvaluateFragment extends BaseFragment implements OrderEvaluateContract.View {
    @BindView(R.id.pull_refresh_view)
    PullToRefreshScrollView pull_refresh_view;

    @BindView(R.id.rc_view_orders)
    RecyclerView rc_view_orders;

    @Inject
    OrderEvaluatePresent orderEvaluatePresent;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_wait_pay;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
        // Injection must come first so that orderEvaluatePresent is non-null when this fragment is
        // attached as its view.
        orderEvaluatePresent.attachView(this);
    }

    private List<OrderNewBean> orderList;

    private OrdeEvaluateAdapter mAdapter;

    /**
     * page is the 1-based index of the latest request and row is the page size. Every load passes
     * the same arguments 4 and 1 ahead of these two.
     */
    private int page = 1;
    private int row = 20;
    @BindView(R.id.ll_orders_null)
    LinearLayout ll_orders_null;


    @Override
    protected void initViewsAndEvents(android.view.View view) {

        // Registered here and unregistered in onDestroy so that signOrder receives
        // Event.SignRefresh posts.
        EventBus.getDefault().register(this);

        orderList = new ArrayList<>();

        // Nested scrolling is turned off so the enclosing PullToRefreshScrollView does the
        // scrolling and receives the pull gestures.
        rc_view_orders.setNestedScrollingEnabled(false);
        rc_view_orders.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));

        mAdapter = new OrdeEvaluateAdapter(mContext, orderList, R.layout.item_evaluate_order);
        rc_view_orders.setAdapter(mAdapter);


        // BOTH turns on pull-down, which reloads from page 1, and pull-up, which fetches the next
        // page.
        pull_refresh_view.setMode(PullToRefreshBase.Mode.BOTH);
        pull_refresh_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                String label = DateUtils.formatDateTime(
                        getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resetting page to 1 makes the callback clear the adapter before it adds the
                // fresh first page.
                page = 1;
                subscription = orderEvaluatePresent.getOrdersFromService(4, 1, page, row);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // page is incremented before the request is sent. If that page comes back empty or
                // null, getOrdersCallBack decrements it, so the next pull-up asks for the same
                // page again; for example, an empty page 3 sets page back to 2.
                page++;
                subscription = orderEvaluatePresent.getOrdersFromService(4, 1, page, row);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so coming back from CommentActivity or OrderDetailsActivity
        // rebuilds the list and drops any later pages that were loaded.
        page = 1;
        subscription = orderEvaluatePresent.getOrdersFromService(4, 1, page, row);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderEvaluatePresent.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getOrdersCallBack(OrdersDataNew odn) {
        // Stops the refresh indicator for every outcome, including null.
        pull_refresh_view.onRefreshComplete();
        // The adapter is cleared only on page 1, so later pages are appended to the rows already
        // shown.
        if (page == 1)
            mAdapter.clear();

        if (odn != null) {

            if (odn.getOrders() != null && odn.getOrders().size() > 0) {

                mAdapter.addAll(odn.getOrders());

                // The empty-state view is hidden only when orders actually arrive.
                ll_orders_null.setVisibility(android.view.View.GONE);

            } else {
                // An empty page 1 shows the empty state over a list that was just cleared. An
                // empty later page means the end of the list was passed, so page steps back.
                if (page == 1)
                    ll_orders_null.setVisibility(android.view.View.VISIBLE);
                else
                    page--;
            }
        } else {
            // A null result follows the same rule as an empty one.
            if (page == 1)
                ll_orders_null.setVisibility(android.view.View.VISIBLE);
            else
                page--;
        }
    }

    @Override
    public void delOrderCallBack(final int position) {

        // position is the row's adapter position when the deletion was confirmed.
        mAdapter.remove(position);

        // The toast uses a custom inflated view and is shown by ToastSimple with Gravity.CENTER
        // and 3.0.
        android.view.View toastView = LayoutInflater.from(mContext).inflate(R.layout.toast_view, null);
        TextView tv_toast_context = (TextView) toastView.findViewById(R.id.tv_toast_context);
        tv_toast_context.setText("订单删除成功");
        ToastSimple.makeText(Gravity.CENTER, 3.0, toastView).show();
    }

    /**
     * This handler runs on the main thread, so it can touch views and page directly. It reloads
     * from page 1, the same as a pull-down.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void signOrder(Event.SignRefresh refresh) {
        page = 1;
        subscription = orderEvaluatePresent.getOrdersFromService(4, 1, page, row);
    }


    /**
     * Binds one order per row. Each bind builds a nested goods list and wires three click targets.
     */
    class OrdeEvaluateAdapter extends SuperAdapter<OrderNewBean> {

        public OrdeEvaluateAdapter(Context context, List<OrderNewBean> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, final int position, final OrderNewBean orderBean) {
            RecyclerView rc_view_goods = holder.getView(R.id.rc_view_goods);
            rc_view_goods.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
            // A new inner adapter is created on every bind because each order carries its own
            // goods list, and setOrder gives that adapter the whole order as well.
            OrderItemItemAdapter mAdapter = new OrderItemItemAdapter(mContext, orderBean.getOrderGoods(), R.layout.item_rv_item_wait_pay);
            mAdapter.setOrder(orderBean);
            rc_view_goods.setAdapter(mAdapter);


            RoundTextView rtv_cancel = holder.getView(R.id.rtv_cancel);
            RoundTextView rtv_confrim = holder.getView(R.id.rtv_confrim);

            // getCreateTime must be a numeric string, because Long.valueOf throws
            // NumberFormatException during bind for anything else.
            holder.setText(R.id.tv_order_time, com.calrovel.util.DateUtils.format(Long.valueOf(orderBean.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));

            // The item count is the sum of goodsNum over the order's goods; for example,
            // quantities 2 and 3 give 5. The amount shown next to it comes from getOrderAmount,
            // not from this sum.
            int count = 0;
            for (OrderDetailsNewEntity gn : orderBean.getOrderGoods()) {
                count += gn.getGoodsNum();
            }
            holder.setText(R.id.tv_count_total, "共" + count + "件商品，合计：￥" + NumberFormat.dTs(orderBean.getOrderAmount()));

            eventClick(rtv_cancel).subscribe(v -> {
                TipDialog2 dialog2 = new TipDialog2(mContext,"确定删除订单？");
                dialog2.setConfirmTipDialogClick(() -> {
                    // getAdapterPosition is read when the user confirms, not when the row is
                    // bound, so it reflects any rows removed since binding. It is sent along with
                    // the order id so that the callback can name the row.
                    subscription = orderEvaluatePresent.delOrderToService(orderBean.getOrderId(), holder.getAdapterPosition());
                });
                dialog2.show();
            });

            // The whole order is passed to CommentActivity as a Serializable, while a click on the
            // row itself passes only the order id to OrderDetailsActivity.
            eventClick(rtv_confrim).subscribe(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", orderBean);
                startActivity(CommentActivity.class, bundle);
            });

            eventClick(holder.getItemView()).subscribe(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderBean.getOrderId());
                startActivity(OrderDetailsActivity.class, bundle);
            });
        }
    }
}
