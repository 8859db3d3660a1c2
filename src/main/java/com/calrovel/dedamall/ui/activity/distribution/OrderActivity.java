/*
 * Lists promotion orders ten at a time in a RecyclerView inside a pull-to-refresh scroll view.
 * Pulling down sets currentpage to 1 and pulling up increments it; both then call getShareOrder,
 * which captures the page so its callbacks can choose between replacing and appending. An empty or
 * failed later page moves currentpage back one step, and every callback closes the refresh header.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.Order;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description：推广订单，分页列表；下拉刷新第 1 页，上拉加载下一页
 */
public class OrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.rcv_order)
    RecyclerView rcv_order;
    @Inject
    Api api;
    private ShareOrderAdapter mAdapter;
    /**
     * Page number of the next request, starting at 1; moved by the pull listeners and undone by
     * getShareOrder when a later page brings nothing.
     */
    private int currentpage = 1;
    /**
     * Page size sent with every order request.
     */
    private int rowcount = 10;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_share_order;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("推广订单");
        eventClick(iv_back).subscribe(aVoid -> close());
        // The RecyclerView sits inside the scroll view, so nested scrolling is off and the outer
        // view handles the scrolling and pull gestures.
        rcv_order.setNestedScrollingEnabled(false);
        rcv_order.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ShareOrderAdapter(mContext, new ArrayList<>(), R.layout.item_rv_share_order);
        rcv_order.setAdapter(mAdapter);
        setOnRefresh();
        getShareOrder();
    }

    private void setOnRefresh() {
        // BOTH allows pulling from the top and the bottom, which fire the two callbacks below.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The last-updated label shows the current date and time in abbreviated form.
                String label = DateUtils.formatDateTime(mContext.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                currentpage = 1;
                getShareOrder();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                currentpage++;
                getShareOrder();
            }
        });
    }

    /**
     * 第 1 页替换列表，之后的页追加；后面的页为空时页码退回
     */
    private void getShareOrder() {
        // The local copy ties this response to the page it asked for, even if currentpage changes
        // before the reply arrives.
        final int page = currentpage;
        subscription = api.getShareOrder(page, rowcount, new HttpOnNextListener2<List<Order>>() {
            @Override
            public void onNext(List<Order> list) {
                // Example: at page 2 an empty reply returns currentpage to 1, so the next pull-up
                // asks for 2 again; an empty first page leaves the previous rows in place.
                if (list != null && list.size() > 0) {
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    mAdapter.addAll(list);
                } else if (page != 1) {
                    currentpage--;
                }
                // Every callback reaches this call, so the refresh header never stays open.
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onFail(BaseResponse response) {
                // A failed later page undoes its increment just like an empty one; page 1 is left
                // at 1.
                if (page != 1) {
                    currentpage--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                if (page != 1) {
                    currentpage--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }
        });
    }

    /**
     * Binds each Order row: member name, order number after the label 订单号, creation time as
     * yyyy-MM-dd HH:mm through the app's own DateUtils rather than the Android one imported above,
     * and the commission from NumberFormat.dTs between 佣金 and 元.
     */
    static class ShareOrderAdapter extends SuperAdapter<Order> {

        public ShareOrderAdapter(Context context, List<Order> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, int position, Order item) {
            holder.setText(R.id.tv_name, item.getMemberName());
            holder.setText(R.id.tv_order_sn, "订单号：" + item.getOrderSn());
            holder.setText(R.id.tv_time, com.calrovel.util.DateUtils.format(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tv_money, "佣金" + NumberFormat.dTs(item.getCommission()) + "元");
        }
    }
}
