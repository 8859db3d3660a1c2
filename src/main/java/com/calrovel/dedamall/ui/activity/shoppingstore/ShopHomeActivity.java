/*
 * Shows a paged list of stores inside a pull-to-refresh scroll view and opens a detail screen for
 * the tapped store. Pulling down resets currentpage to 1, and pulling up advances it. Both then
 * call getDeDaStoreList, which asks the Api for that page. Its callback replaces or appends
 * adapter rows and ends the refresh indicator. The adapter's data is shared between rendering and
 * the click handler, so a tap position maps straight to the loaded store object.
 */
package com.calrovel.dedamall.ui.activity.shoppingstore;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.DedaStoreData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopHomeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @Inject
    Api present;
    /**
     * The 1-based page to request. An empty or failed page steps it back, so the next pull-up asks
     * for the same page again.
     */
    private int currentpage = 1;
    /**
     * Rows asked per page; every request uses this fixed size.
     */
    private int rowcount = 10;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_home;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }
    private ShopHomeAdapter answerAdapter;
    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("德达康健");
        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });
        // BOTH enables pull-down (reload from page 1) and pull-up (next page), both handled by the
        // listener set in setOnRefresh.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // The list sits inside the pull-to-refresh scroll view, so its own nested scrolling is
        // turned off and the outer view does the scrolling.
        rv_shop.setNestedScrollingEnabled(false);
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Starts empty; rows arrive only from getDeDaStoreList.
        answerAdapter = new ShopHomeAdapter(mContext,new ArrayList<>(),R.layout.item_rv_shop_home);
        // Passes the tapped store as a Serializable under the key dedaStore, which
        // ShoppingStoreActivity reads back from its bundle.
        answerAdapter.setOnItemClickListener((itemView, viewType, position) -> {
            DedaStoreData dedaStoreData = answerAdapter.getAllData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dedaStore",dedaStoreData);
            startActivity(ShoppingStoreActivity.class,bundle);
        });
        rv_shop.setAdapter(answerAdapter);
        setOnRefresh();
        getDeDaStoreList();
    }

    /**
     * 加载门店列表
     */
    private void getDeDaStoreList() {
        // The subscription is kept in the base class field. Every outcome below calls
        // onRefreshComplete, so the pull indicator is always dismissed.
        subscription= present.getDeDaStoreList(currentpage, rowcount, new HttpOnNextListener2<List<DedaStoreData>>() {
            @Override
            public void onNext(List<DedaStoreData> dataList) {
                if (dataList!=null&&dataList.size()>0){
                    // Page 1 replaces the list and later pages append. Example: after pages 1 and
                    // 2 the adapter holds 20 rows; a pull-down clears them before adding the fresh
                    // 10.
                    if (currentpage == 1) {
                        answerAdapter.clear();
                    }
                    answerAdapter.addAll(dataList);
                }else if (currentpage != 1) {
                    // no more data: step back to the last loaded page
                    currentpage--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                // Undo the pull-up increment so the failed page is retried on the next pull-up;
                // the page is never lowered below 1.
                if (currentpage != 1) {
                    currentpage--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                if (currentpage != 1) {
                    currentpage--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }
        });
    }

    private void setOnRefresh(){
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // Shows the time of this pull as the refresh header's last-updated label.
                String label = DateUtils.formatDateTime(mContext.getApplicationContext(),
                        System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                currentpage=1;
                getDeDaStoreList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // Example: with pages 1 and 2 loaded this requests page 3; if it comes back empty,
                // currentpage returns to 2.
                currentpage++;
                getDeDaStoreList();
            }
        });
    }

    /**
     * Binds one store row: the image, the address and the branch name.
     */
    private class ShopHomeAdapter extends SuperAdapter<DedaStoreData> {

        public ShopHomeAdapter(Context context, List<DedaStoreData> list, int layoutResId) {
            super(context, list, layoutResId);
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, int position, DedaStoreData item) {
            // Only http or https URLs are loaded; a null or other image value clears the view so a
            // recycled row does not keep its old image.
            ImageView iv_img = holder.getView(R.id.iv_img);
            if(item.getStoreImage()!=null&&item.getStoreImage().startsWith("http")) {
                Glide.with(mContext).load(item.getStoreImage()).into(iv_img);
            } else {
                Glide.with(mContext).clear(iv_img);
            }
            holder.setText(R.id.tv_addr, item.getStoreAddress());
            holder.setText(R.id.tv_name, item.getSubbranchName());
        }
    }

}
