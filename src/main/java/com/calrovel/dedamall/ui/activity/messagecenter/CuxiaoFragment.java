/*
 * Shows a paged list of promotion messages for one msgType inside a pull-to-refresh scroll view
 * and sends taps on a message to other screens. newInstance stores msgType in the arguments, and
 * initDagger injects the presenter and attaches this fragment to it. initViewsAndEvents reads
 * msgType, builds the adapter, wires refresh and requests the current page. Pull-down resets
 * currentpage to 1 and pull-up increments it before calling findDiscounts. The two
 * findDiscountsCallBack overloads take the outcome: they replace or append items, roll the page
 * back when nothing came, and end the refresh animation; onDestroy detaches the presenter.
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
import com.calrovel.dedamall.ui.activity.customerservice.CustomerServiceActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfareActivity;
import com.calrovel.dedamall.ui.activity.myorder.MyOrderActivity;
import com.calrovel.dedamall.ui.activity.mywallet.MyWalletActivity;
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

public class CuxiaoFragment extends BaseFragment implements ServiceCuXiaoContract.View {
    /**
     * One-based page number sent with each request; it is rolled back when a later page comes back
     * empty or with no list.
     */
    private int currentpage = 1;
    /**
     * Page size sent with every request.
     */
    private int rowcount = 10;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.rv_qa)
    RecyclerView rv_qa;

    private MessageCenterAdapter centerAdapter;
    @Inject ServiceCuXiaoPresent cuXiaoPresent;

    /**
     * Stays 0 when there are no arguments or the key is absent.
     */
    private int msgType;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
        // Paired with detachView in onDestroy.
        cuXiaoPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(View layoutView) {
        if(getArguments()!=null){
            msgType = getArguments().getInt("msgType",0);
        }



        rv_qa.setNestedScrollingEnabled(false);
        rv_qa.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        centerAdapter = new MessageCenterAdapter(mContext, new ArrayList<FindDisCountData>(), R.layout.item_rv_message_center2);
        // linkSite 2 to 6 open orders, wallet, customer service, member welfare and red coupons,
        // each only when isLogin passes. 7 returns to MainActivity's "Shopping" tab, 8 opens the
        // message detail, and any other value does nothing.
        centerAdapter.setOnMessageItemClickListener(new MessageCenterAdapter.OnMessageItemClickListener() {
            @Override
            public void click(FindDisCountData findDisCountData) {

                findDisCountData.getLinkSite();

                if(findDisCountData.getLinkSite() == 2){
                    if(isLogin()){
                        startActivity(MyOrderActivity.class);
                    }
                }

                if(findDisCountData.getLinkSite() == 3){
                    if(isLogin()){
                        startActivity(MyWalletActivity.class);
                    }
                }

                if(findDisCountData.getLinkSite() == 4){
                    if(isLogin()){
                        startActivity(CustomerServiceActivity.class);
                    }
                }
                if(findDisCountData.getLinkSite() == 5){
                    if(isLogin()){
                        startActivity(MemberWelfareActivity.class);
                    }
                }

                if(findDisCountData.getLinkSite() == 6){
                    if(isLogin()){
                        startActivity(RedCouponActivity.class);
                    }
                }

                if(findDisCountData.getLinkSite() == 7){
                    EventBus.getDefault().post(new Event.startToMainActivity("Shopping"));
                    AppManager.get().finishAllToActivity(mContext, MainActivity.class);
                }

                // For example, linkSite 8 with msgId 42 opens MessageDetailActivity with msgId 42
                // and the fixed title string.
                if(findDisCountData.getLinkSite() == 8){
                    Bundle bundle = new Bundle();
                    bundle.putLong("msgId", findDisCountData.getMsgId());
                    bundle.putString("title","优惠促销");
                    startActivity(MessageDetailActivity.class,bundle);
                }

            }
        });
        rv_qa.setAdapter(centerAdapter);

        // The listener is set before the first request, so the scroll view can refresh as soon as
        // page 1 is asked for.
        setOnRefresh();
        getAllQuestions();

    }

    private void getAllQuestions(){

        // Each call replaces the inherited subscription field with the newest request.
        subscription  = cuXiaoPresent.findDiscounts(msgType,currentpage,rowcount);
    }

    private void setOnRefresh() {

        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The current date and time, abbreviated, becomes the header's last-updated label.
                String label = DateUtils.formatDateTime(mContext.getApplicationContext(),
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resetting to 1 makes the callback clear the old items before adding the fresh
                // first page.
                currentpage = 1;
                getAllQuestions();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // For example, 2 becomes 3; if page 3 comes back empty, the callback sets it back
                // to 2 so the next pull-up asks for 3 again.
                currentpage++;
                getAllQuestions();
            }

        });

    }


    public static CuxiaoFragment newInstance(int msgType){
        Bundle bundle = new Bundle();
        CuxiaoFragment fragment = new CuxiaoFragment();
        fragment.setArguments(bundle);
        bundle.putInt("msgType", msgType);
        return fragment;
    }


    /**
     * A non-empty page 1 clears and refills the list, and later pages append. An empty page other
     * than 1 decrements currentpage, and an empty page 1 keeps the current items. The rollback
     * acts on currentpage, not on pageNo.
     */
    @Override
    public void findDiscountsCallBack(List<FindDisCountData> findDisCountDatas, int pageNo) {

        if (findDisCountDatas != null && findDisCountDatas.size() > 0) {
            if (pageNo == 1) {
                centerAdapter.clear();
            }
            centerAdapter.addAll(findDisCountDatas);
        } else if (pageNo != 1) {//判断本页是否有数据
            currentpage--;
        }

        // Runs on every branch, so the refresh indicator always stops.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void findDiscountsCallBack() {
        if (currentpage > 1) {
            currentpage--;
        }
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cuXiaoPresent.detachView();
    }

    static class MessageCenterAdapter extends SuperAdapter<FindDisCountData> {

        /**
         * While this is null, taps on items are ignored.
         */
        private OnMessageItemClickListener onMessageItemClickListener;

        public MessageCenterAdapter(Context context, List<FindDisCountData> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, int position, FindDisCountData data) {
            TextView tv_time = ( TextView ) holder.getView(R.id.tv_time);
            TextView tv_ms_title = (TextView) holder.getView(R.id.tv_ms_title);
            TextView tv_ms_content = (TextView) holder.getView(R.id.tv_ms_content);

            tv_ms_title.setText(data.getMsgTitle());
            // createTime is turned into a Long and shown as yyyy-MM-dd.
            tv_time.setText(com.calrovel.util.DateUtils.format(Long.valueOf(data.getCreateTime()), "yyyy-MM-dd"));
            tv_ms_content.setText(data.getMsgDescribe());

            // The listener is read at tap time, so one set after binding still gets the click.
            eventClick(holder.getItemView()).subscribe(aVoid -> {
                if(onMessageItemClickListener !=null){
                    onMessageItemClickListener.click(data);
                }
            });
        }


        public void setOnMessageItemClickListener(OnMessageItemClickListener onMessageItemClickListener) {
            this.onMessageItemClickListener = onMessageItemClickListener;
        }

        public interface OnMessageItemClickListener {
            void click(FindDisCountData findDisCountData);
        }
    }


}
