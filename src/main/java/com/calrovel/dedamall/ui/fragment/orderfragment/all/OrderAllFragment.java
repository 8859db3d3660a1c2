/*
 * Shows the user's orders in a paged, pull-to-refresh list, where each order's status picks its
 * row layout and the actions its buttons offer. onResume and pull-down reset the page to 1 and
 * pull-up moves to the next page, all through the presenter. getOrdersCallBack reads the shared
 * page field to decide whether to replace or append rows. Each row's buttons lead to paying,
 * deleting, confirming receipt, tracking, commenting, buying again or the order detail screen.
 * Status updates and deletions also go through the presenter, which reports back through
 * upOrderStatusCallBack and delOrderCallBack.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.all;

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
import com.calrovel.dedamall.ui.activity.comment.CommentActivity;
import com.calrovel.dedamall.ui.activity.logistics.LogisticsActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayActivity;
import com.calrovel.dedamall.ui.adapter.OrderItemItemAdapter;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.dedamall.ui.dialog.TipDialog2;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.response.bean.OrderNewBean;
import com.calrovel.net.response.data.OrdersDataNew;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.IMultiItemViewType;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * View side of the order-list contract; the injected presenter calls back into the three callback
 * methods below.
 */
public class OrderAllFragment extends BaseFragment implements OrderAllContract.View {

    /**
     * Null until initDagger injects it; it is attached to this view there and detached in
     * onDestroy.
     */
    @Inject
    OrderAllPresent orderAllPresent;

    /**
     * Used directly by the rows' buy-again buttons, which skip the presenter.
     */
    @Inject
    Api fgApi;

    @BindView(R.id.pull_refresh_view)
    PullToRefreshScrollView pull_refresh_view;

    @BindView(R.id.rc_view_orders)
    RecyclerView rc_view_orders;

    @BindView(R.id.ll_orders_null)
    LinearLayout ll_orders_null;

    /**
     * Backing list handed to the adapter once at construction; later changes go through the
     * adapter's clear, addAll and remove.
     */
    private List<OrderNewBean> orderList;
    private OrderAllAdapter mAdapter;
    /**
     * One-based number of the last requested page, with row as the page size; the callback reads
     * page to choose between clearing and appending, so it must still hold the requested value
     * when the response arrives.
     */
    private int page = 1;
    private int row = 20;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_wait_pay;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
        orderAllPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        orderList = new ArrayList<>();
        // The list sits inside the pull-to-refresh scroll view, so nested scrolling is turned off
        // and the outer view does the scrolling.
        rc_view_orders.setNestedScrollingEnabled(false);
        rc_view_orders.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new OrderAllAdapter(mContext, orderList,new IMultiItemViewType<OrderNewBean>() {
            // the order status doubles as the item view type
            @Override
            public int getItemViewType(int position, OrderNewBean orderNewBean) {
                return orderNewBean.getOrderStatus();
            }

            @Override
            public int getLayoutId(int itemType) {
                // The wait-order layout is the fallback, so status 1 and any status not listed
                // below use it; for example, status 1 and status 7 both give item_wait_order.
                int itemRes = R.layout.item_wait_order;
                switch (itemType) {
                    case 0:
                        itemRes = R.layout.item_cancel_order;
                        break;
                    case 2:
                        itemRes = R.layout.item_deliver_order;
                        break;
                    case 3:
                        itemRes = R.layout.item_sign_order;
                        break;
                    case 4:
                        itemRes = R.layout.item_evaluate_order;
                        break;
                }
                return itemRes;
            }
        });
        rc_view_orders.setAdapter(mAdapter);
        // BOTH enables pull-down to reload and pull-up to load the next page.
        pull_refresh_view.setMode(PullToRefreshBase.Mode.BOTH);
        pull_refresh_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {

                // The current date and time become the "last updated" text on the pull header.
                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resetting to page 1 makes the callback clear the list before adding the fresh
                // rows.
                page = 1;
                subscription = orderAllPresent.getOrdersFromService(0, 0, page, row);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The page is raised before the request; if that page comes back empty or null,
                // the callback lowers it again, so page 3 empty returns page to 2 and the next
                // pull-up asks for page 3 again.
                page++;
                subscription = orderAllPresent.getOrdersFromService(0, 0, page, row);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment comes back to the foreground, reloading from page 1 and
        // dropping pages appended earlier, so the list shows changes made on the pay, comment or
        // detail screens.
        page = 1;
        subscription = orderAllPresent.getOrdersFromService(0, 0, page, row);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        orderAllPresent.detachView();
    }

    @Override
    public void getOrdersCallBack(OrdersDataNew odn) {
        // The refresh indicator is stopped first, whether or not any data arrived.
        pull_refresh_view.onRefreshComplete();
        if (page == 1) {
            // Clearing happens before the data is checked, so an empty or null first page leaves
            // no stale rows behind the empty view.
            mAdapter.clear();
        }
        if (odn != null) {
            if (odn.getOrders() != null && odn.getOrders().size() > 0) {
                mAdapter.addAll(odn.getOrders());
                ll_orders_null.setVisibility(View.GONE);
            } else {
                if (page == 1) {
                    ll_orders_null.setVisibility(View.VISIBLE);
                } else {
                    // Undoes the pull-up increment so the same page can be requested again.
                    page--;
                }
            }
        } else {
            // A null response is treated like an empty order list.
            if (page == 1) {
                ll_orders_null.setVisibility(View.VISIBLE);
            } else {
                page--;
            }
        }
    }

    @Override
    public void upOrderStatusCallBack(int status) {
        // Only status 4, which the confirm-receipt dialog sends, and status 5 show a toast; any
        // other status shows nothing.
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_view, null);
        TextView tv_context = (TextView) view.findViewById(R.id.tv_toast_context);
        switch (status) {
            case 4:
                tv_context.setText("收货成功");
                ToastSimple.makeText(Gravity.CENTER, 3.0, view).show();
                break;
            case 5:
                tv_context.setText("提交成功");
                ToastSimple.makeText(Gravity.CENTER, 3.0, view).show();
                break;
        }
    }

    @Override
    public void delOrderCallBack(int position) {
        // Removes the row at the position captured when the delete was confirmed.
        mAdapter.remove(position);
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_view, null);
        TextView tv_context = (TextView) view.findViewById(R.id.tv_toast_context);
        tv_context.setText("订单删除成功");
        ToastSimple.makeText(Gravity.CENTER, 3.0, view).show();
    }

    /**
     * Binds each order row; viewType here is the order status returned by getItemViewType.
     */
    class OrderAllAdapter extends SuperAdapter<OrderNewBean> {

        public OrderAllAdapter(Context context, List<OrderNewBean> items, IMultiItemViewType<OrderNewBean> type) {
            super(context, items, type);
        }


        @Override
        public void onBind(int viewType, BaseViewHolder holder, int position, OrderNewBean item) {
            // A fresh layout manager and goods adapter are created for the nested goods list on
            // every bind.
            RecyclerView rc_view_goods = (RecyclerView) holder.getView(R.id.rc_view_goods);
            rc_view_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            OrderItemItemAdapter itemItemAdapter = new OrderItemItemAdapter(mContext, item.getOrderGoods(), R.layout.item_rv_item_wait_pay);
            itemItemAdapter.setOrder(item);
            rc_view_goods.setAdapter(itemItemAdapter);
            RoundTextView rtv_confrim = (RoundTextView) holder.getView(R.id.rtv_confrim);

            // Rows are recycled, so the confirm button is reset to enabled, green and visible each
            // time; otherwise the gray disabled state set for a status-1 row could carry over to
            // another row.
            rtv_confrim.setEnabled(true);
            rtv_confrim.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.FF01994B));
            rtv_confrim.setTextColor(mContext.getResources().getColor(R.color.FF01994B));
            rtv_confrim.setVisibility(View.VISIBLE);
            // The creation time is parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException.
            holder.setText(R.id.tv_order_time, com.calrovel.util.DateUtils.format(Long.valueOf(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
            // The piece count sums each item's quantity, so two items with quantities 2 and 3 give
            // 5; the order amount shown here is overwritten for unpaid reserve orders.
            int pieceNum = 0;
            for (OrderDetailsNewEntity good : item.getOrderGoods()) {
                pieceNum += good.getGoodsNum();
            }
            holder.setText(R.id.tv_count_total, "共" + pieceNum + "件商品，合计：￥" + NumberFormat.dTs(item.getOrderAmount()));

            // The main button's action depends on the order status carried in viewType.
            eventClick(rtv_confrim).subscribe(aVoid -> {
                switch (viewType) {
                    case 0:
                        // Re-adds the order's goods to the cart, then posts an event asking the
                        // main screen to show "Shopping" and closes activities back to
                        // MainActivity.
                        subscription = fgApi.mallAddRecourToCart(item.getOrderId(), result -> {
                            EventBus.getDefault().post(new Event.startToMainActivity("Shopping"));
                            AppManager.get().finishAllToActivity(getActivity(), MainActivity.class);
                        });
                        break;
                    case 1:
                        // Reserve orders pay the first amount while its payment is unpaid and the
                        // second amount afterwards, and other orders pay the order amount; for
                        // example, isReserve 1 with oneIsPay 0 sends reserveOneAmount.
                        double totalPice = 0d;
                        if (item.getIsReserve() == 1) {
                            if (item.getOneIsPay() == 0) {
                                totalPice = item.getReserveOneAmount();
                            } else {
                                totalPice = item.getReserveTwoAmount();
                            }
                        } else {
                            totalPice = item.getOrderAmount();
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("orderNumber", item.getOrderSn());
                        bundle.putDouble("totalMoney", totalPice);
                        startActivity(OrderPayActivity.class, bundle);
                        break;
                    case 2:
                        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_view, null);
                        TextView tv_context = (TextView) view.findViewById(R.id.tv_toast_context);
                        // Status 2 only shows a local toast and sends no request.
                        tv_context.setText("提醒成功，商家会\n尽快为您安排发货");
                        ToastSimple.makeText(Gravity.CENTER, 3.0, view).show();
                        break;
                    case 3:
                        // On confirmation the order is set to status 4, and upOrderStatusCallBack
                        // shows the result.
                        TipDialog dialog = new TipDialog(mContext, "确定要确认收货？");
                        dialog.setConfirmTipDialogClick(() -> {
                            subscription = orderAllPresent.upOrderStatusToService(item.getOrderId(), 4);
                        });
                        dialog.show();
                        break;
                    case 4:
                        // An evaluated order behaves as buy-again, matching the label set further
                        // down; otherwise the whole order is passed to the comment screen.
                        if (item.getEvaluateState() == 1) {
                            subscription = fgApi.mallAddRecourToCart(item.getOrderId(), result -> {
                                EventBus.getDefault().post(new Event.startToMainActivity("Shopping"));
                                AppManager.get().finishAllToActivity(getActivity(), MainActivity.class);
                            });
                        } else {
                            Bundle bundl = new Bundle();
                            bundl.putSerializable("order", item);
                            startActivity(CommentActivity.class, bundl);
                        }
                        break;
                }
            });

            // Sets up the secondary button and labels for each status; status 2 has no case here.
            switch (viewType) {
                case 0:
                    RoundTextView rtv_cancel = (RoundTextView) holder.getView(R.id.rtv_cancel);
                    eventClick(rtv_cancel).subscribe(aVoid -> {
                        TipDialog2 dialog2 = new TipDialog2(mContext, "确定删除订单？");
                        dialog2.setConfirmTipDialogClick(() -> {
                            // The current adapter position is read when the deletion is confirmed.
                            // delOrderCallBack removes the row at that same index when the server
                            // confirms the deletion.
                            subscription = orderAllPresent.delOrderToService(item.getOrderId(), holder.getAdapterPosition());

                        });
                        dialog2.show();
                    });
                    break;
                case 1:
                    RoundTextView rtv_white = (RoundTextView) holder.getView(R.id.rtv_white);
                    // The extra button starts hidden and is shown only when the balance payment
                    // falls outside its window.
                    rtv_white.setVisibility(View.GONE);
                    if (item.getIsReserve() == 1) {
                        if (item.getOneIsPay() == 0) {
                            rtv_confrim.setText("支付定金");
                            holder.setText(R.id.tv_count_total, "共" + pieceNum + "件商品，合计：￥" + NumberFormat.dTs(item.getReserveOneAmount()));
                        } else {
                            // Both bounds are strict, so with a start of 100 and an end of 200, a
                            // current time of 200 counts as outside and the pay button is
                            // disabled.
                            if (item.getTwoPayStartTime() < item.getNewTime() && item.getNewTime() < item.getTwoPayEndTime()) {
                                rtv_white.setVisibility(View.GONE);
                                rtv_confrim.setEnabled(true);
                                rtv_confrim.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.FF01994B));
                                rtv_confrim.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

                            } else {
                                // Outside the window, the pay button is disabled and grayed and
                                // the extra button is shown.
                                rtv_confrim.setEnabled(false);
                                rtv_white.setVisibility(View.VISIBLE);

                                rtv_confrim.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.C8E2D1));
                                rtv_confrim.setTextColor(mContext.getResources().getColor(R.color.C8E2D1));
                            }
                            rtv_confrim.setText("支付尾款");
                            holder.setText(R.id.tv_count_total, "共" + pieceNum + "件商品，合计：￥" + NumberFormat.dTs(item.getReserveTwoAmount()));
                        }
                    } else {
                        rtv_confrim.setText("去付款");
                        // A normal unpaid order shows the order amount here, the same amount the
                        // pay button sends to the pay screen.
                        holder.setText(R.id.tv_count_total, "共" + pieceNum + "件商品，合计：￥" + NumberFormat.dTs(item.getOrderAmount()));
                    }
                    break;
                case 3:
                    // In the signed-order layout the rtv_cancel button opens the logistics screen
                    // with the serialized order.
                    RoundTextView rtv_cancel_order = (RoundTextView) holder.getView(R.id.rtv_cancel);
                    eventClick(rtv_cancel_order).subscribe(aVoid -> {
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("order", item);
                        startActivity(LogisticsActivity.class, bundle1);
                    });
                    break;
                case 4:
                    // In the evaluate layout the rtv_cancel button deletes the order, using the
                    // same confirm-and-position path as status 0.
                    RoundTextView rtv_return = (RoundTextView) holder.getView(R.id.rtv_cancel);
                    TextView tv_order_state = (TextView) holder.getView(R.id.tv_order_state);
                    if (item.getEvaluateState() == 1) {
                        tv_order_state.setText("交易成功");
                        rtv_confrim.setText("再次购买");
                    } else {
                        tv_order_state.setText("待评价");
                    }
                    eventClick(rtv_return).subscribe(aVoid -> {
                        TipDialog2 dialog3 = new TipDialog2(mContext, "确定删除订单？");
                        dialog3.setConfirmTipDialogClick(() -> {
                            subscription = orderAllPresent.delOrderToService(item.getOrderId(), holder.getAdapterPosition());
                        });
                        dialog3.show();
                    });
                    break;
            }

            // Tapping anywhere on the row opens the order detail screen by order id.
            eventClick(holder.getItemView()).subscribe(aVoid -> {
                Bundle bundl = new Bundle();
                bundl.putString("orderId", item.getOrderId());
                startActivity(OrderDetailsActivity.class, bundl);
            });
        }
    }
}
