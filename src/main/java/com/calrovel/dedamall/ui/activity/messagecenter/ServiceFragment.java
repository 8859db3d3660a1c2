/*
 * Shows a paged, pull-to-refresh list of messages of one type, fetched through the injected
 * presenter, and opens a screen chosen by each item's link code. The fragment attaches itself to
 * the presenter during injection and detaches in onDestroy. Paging state lives in currentpage:
 * pull-down resets it to 1, pull-up raises it, and the callbacks lower it again when a later page
 * comes back empty or the request fails. A non-empty first page replaces the list, and later pages
 * append to it.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.balance.BalanceDetailsActivity;
import com.calrovel.dedamall.ui.activity.customerservice.CustomerServiceActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfareActivity;
import com.calrovel.dedamall.ui.activity.myorder.MyOrderActivity;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.data.FindDisCountData;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceFragment extends BaseFragment implements ServiceCuXiaoContract.View {

    /**
     * One-based page index sent with each request. It is changed before the request goes out and
     * corrected in the callbacks.
     */
    private int currentpage = 1;
    /**
     * Page size, passed as rowCount on every request.
     */
    private int rowcount = 10;
    private MessageCenterAdapter centerAdapter;

    /**
     * Message type from the arguments; it stays 0 when there are no arguments.
     */
    private int msgType;

    @Inject
    ServiceCuXiaoPresent cuXiaoPresent;

    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.rv_qa)
    RecyclerView rv_qa;

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
        // The presenter must hold this view before any response arrives, since its callbacks call
        // the view directly.
        cuXiaoPresent.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        if (null != getArguments()) {
            msgType = getArguments().getInt("msgType", 0);
        }
        // The list sits inside the pull-to-refresh scroll view, so the recycler's own nested
        // scrolling is turned off and the outer view does the scrolling.
        rv_qa.setNestedScrollingEnabled(false);
        rv_qa.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; findDiscountsCallBack fills it.
        centerAdapter = new MessageCenterAdapter(mContext, new ArrayList<>(), R.layout.item_rv_message_center2);
        centerAdapter.setOnMessageItemClickListener(data -> {
            int linkSite = data.getLinkSite();
            // The link code picks the destination, and codes outside 2 to 8 do nothing on click.
            // Codes 2 to 6 open their screen only when isLogin returns true.
            if (data.getLinkSite() == 2) {
                if (isLogin())
                    startActivity(MyOrderActivity.class);
            }
            if (data.getLinkSite() == 3) {
                if (isLogin())
                    startActivity(BalanceDetailsActivity.class);
            }
            if (data.getLinkSite() == 4) {
                if (isLogin())
                    startActivity(CustomerServiceActivity.class);
            }
            if (data.getLinkSite() == 5) {
                if (isLogin())
                    startActivity(MemberWelfareActivity.class);
            }

            if (data.getLinkSite() == 6) {
                if (isLogin())
                    startActivity(RedCouponActivity.class);
            }

            // Code 7 needs no login. It posts an event carrying "Shopping", then asks AppManager
            // to return to MainActivity.
            if (data.getLinkSite() == 7) {
                // 我的购物车
                EventBus.getDefault().post(new Event.startToMainActivity("Shopping"));
                AppManager.get().finishAllToActivity(mContext, MainActivity.class);
            }

            // Code 8 needs no login. It opens the detail screen with the message id and a fixed
            // title, which MessageDetailActivity reads back from its bundle as msgId and title.
            if (data.getLinkSite() == 8) {
                Bundle bundle = new Bundle();
                bundle.putLong("msgId", data.getMsgId());
                bundle.putString("title", "服务通知");
                startActivity(MessageDetailActivity.class, bundle);
            }

        });
        rv_qa.setAdapter(centerAdapter);
        setOnRefresh();
        // The first request uses page 1 and the type read above.
        getAllQuestions();
    }

    private void getAllQuestions() {
            // The new request's Subscription overwrites whatever the inherited subscription field
            // held.
            subscription = cuXiaoPresent.findDiscounts(msgType, currentpage, rowcount);
    }

    private void setOnRefresh() {
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The pull-down header shows the current date and time, abbreviated, as its
                // last-updated label.
                String label = DateUtils.formatDateTime(mContext.getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 更新显示的label
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resetting to 1 makes a non-empty answer clear the list before the fresh page is
                // added.
                currentpage = 1;
                getAllQuestions();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The page number is raised before the request, and a callback lowers it again if
                // that page is empty or fails. Example: on page 3, pull-up asks for 4, and an
                // empty answer returns currentpage to 3.
                currentpage++;
                getAllQuestions();
            }
        });
    }

    /**
     * Adapter for FindDisCountData rows. It holds at most one click listener, which the fragment
     * sets.
     */
    static class MessageCenterAdapter extends SuperAdapter<FindDisCountData> {
        private OnMessageItemClickListener onMessageItemClickListener;

        public MessageCenterAdapter(Context context, List<FindDisCountData> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, int layoutPosition, FindDisCountData item) {
            TextView textView = (TextView) holder.getView(R.id.tv_time);
            TextView tv_ms_title = (TextView) holder.getView(R.id.tv_ms_title);
            TextView tv_content = (TextView) holder.getView(R.id.tv_ms_content);
            tv_ms_title.setText(item.getMsgTitle());
            // createTime is turned into a Long and shown as a yyyy-MM-dd date.
            textView.setText(com.calrovel.util.DateUtils.format(Long.valueOf(item.getCreateTime()), "yyyy-MM-dd"));
            tv_content.setText(item.getMsgDescribe());
            // A click subscription is made on every bind. The listener is read at click time, so
            // one set after binding still receives clicks, and a null listener makes the click do
            // nothing.
            eventClick(holder.getItemView()).subscribe(aVoid -> {
                if (null != onMessageItemClickListener) {
                    onMessageItemClickListener.click(item);
                }
            });
        }

        public void setOnMessageItemClickListener(OnMessageItemClickListener onMessageItemClickListener) {
            this.onMessageItemClickListener = onMessageItemClickListener;
        }

        public interface OnMessageItemClickListener {
            void click(FindDisCountData discountData);
        }
    }


    /**
     * Puts msgType into the arguments bundle, which initViewsAndEvents reads back. The bundle is
     * attached before the value is put, which still works because the fragment keeps a reference
     * to the same Bundle object.
     */
    public static ServiceFragment newInstance(int msgType) {
        ServiceFragment fragment = new ServiceFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        bundle.putInt("msgType", msgType);
        return fragment;
    }

    @Override
    public void findDiscountsCallBack(List<FindDisCountData> disCounts, int page) {
        // A non-empty page 1 clears the adapter first; a non-empty later page is appended.
        if (disCounts != null && disCounts.size() > 0) {
            if (page == 1) {
                centerAdapter.clear();
            }
            centerAdapter.addAll(disCounts);
        } else {
            // A null or empty result on a later page undoes the increment from pull-up. An empty
            // page 1 leaves the old list in place.
            if (page != 1)
                currentpage--;
        }
        // The refresh indicator is stopped in every case.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void findDiscountsCallBack() {
        // A failure ends the refresh and lowers currentpage for a later page, so the next pull-up
        // asks for the page that failed again.
        if (currentpage > 1)
            currentpage--;
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching drops the presenter's reference to this fragment.
        cuXiaoPresent.detachView();
    }
}
