/*
 * Shows a paged list of goods, filtered by the category id, big-class flag and search text from
 * the launch bundle, with four sort tabs and a toggle between a one-column list and a two-column
 * staggered grid. Every load goes through findByGcIdQueryGoods, which passes the current page,
 * page size, sort condition and price order to the presenter. The presenter answers through one of
 * the two findByGcIdQueryGoodsCallBack overloads, which replace or append adapter data, turn
 * pull-up loading on or off, and end the refresh indicator. currentpage is shared state: tab taps
 * and pull-down set it to 1, pull-up raises it, and empty or failed loads lower it again.
 */
package com.calrovel.dedamall.ui.activity.moregoods;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.goodsbooking.GoodsBookingActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.dedamall.ui.adapter.MoreGoodsAdapter;
import com.calrovel.net.response.data.QueryGoodsData;
import com.calrovel.share.Event;
import com.calrovel.util.L;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreGoodsActivity extends BaseActivity implements MoreGoodsContract.View {
    @BindView(R.id.include_title)
    RelativeLayout include_title;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_zong_he)
    TextView tv_zong_he;
    @BindView(R.id.tv_zui_xin)
    TextView tv_zui_xin;
    @BindView(R.id.tv_ren_qi)
    TextView tv_ren_qi;
    @BindView(R.id.tv_jia_ge)
    TextView tv_jia_ge;
    @BindView(R.id.iv_price_status)
    ImageView iv_price_status;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;

    @Inject
    MoreGoodsPresent goodsPresent;
    /**
     * Data list handed to every new adapter; it is re-pointed at the adapter's data after each
     * load, so a layout switch rebuilds over the goods already shown.
     */
    private List<QueryGoodsData> queryGoodsDatas;
    private MoreGoodsAdapter goodsAdapter;
    /**
     * Starts false to match the linear layout that initViewsAndEvents installs first.
     */
    private boolean isGrid = false;
    /**
     * Sort code sent to the presenter: the tabs tv_zong_he, tv_zui_xin, tv_ren_qi and tv_jia_ge
     * set 1, 2, 3 and 4 in that order, and 1 is the start value.
     */
    private int conditions = 1;
    /**
     * 1-based page number; 1 marks a fresh load that replaces the list rather than appending.
     */
    private int currentpage = 1;
    /**
     * Page size for every request; a result with fewer than 10 items is taken as the last page.
     */
    private int rowcount = 10;
    /**
     * priceSort stays null except while the price tab is active, when it is "asc" or "desc".
     */
    private String searchText, priceSort, recommendInfo;
    /**
     * Boxed so that an id missing from the bundle reaches the presenter as null rather than 0.
     */
    private Long gcBigId;
    private int isBigClass;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_more_goods;
    }

    @Override
    protected void injectDagger() {
        // Injection must come first, because goodsPresent is null until activityComponent fills
        // it.
        activityComponent().inject(this);
        goodsPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.sort1_57x54);
        if (getBundle() != null) {
            recommendInfo = getBundle().getString("recommendInfo");
            // A missing key gives the default 0, which the next lines turn into null; isBigClass
            // likewise reads as 0 when absent.
            gcBigId = getBundle().getLong("gcBigId",0);
            isBigClass = getBundle().getInt("isBigClass");
            if (gcBigId == 0) {
                gcBigId = null;
            }
            searchText = getBundle().getString("searchText");

        }
        // Without a bundle, recommendInfo is null and the title shows empty text.
        tv_title.setText(recommendInfo);
        queryGoodsDatas = new ArrayList<>();
        // Nested scrolling is switched off so the list moves with the outer pull-to-refresh scroll
        // view.
        rv_goods.setNestedScrollingEnabled(false);
        mPullRefreshScrollView.getRefreshableView().setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            // Both thresholds are read once, when the listener is created.
            int yh = getResources().getDimensionPixelSize(R.dimen.y400);
            int yh1 = getResources().getDimensionPixelSize(R.dimen.y580);

            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Negative offsets are ignored. Between yh and yh1 the title keeps its last state.
                // If yh were 100 and yh1 200, scrolling down to 150 leaves it shown and it hides
                // at 200. Scrolling back to 150 leaves it hidden until y reaches 100.
                if (y >= 0) {
                    if (y <= yh) {
                        include_title.setVisibility(View.VISIBLE);
                    } else if (y >= yh1) {
                        include_title.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The refresh listener and the first adapter must exist before the first load, because the
        // callbacks write to goodsAdapter and the scroll view's mode.
        setOnRefresh();
        setRecyclerViewLinearLayout();
        findByGcIdQueryGoods();
        eventClick(iv_back).subscribe(aVoid -> close());
        // Each tap flips isGrid and builds a new adapter over queryGoodsDatas, so the goods
        // already loaded stay on screen in the new layout.
        eventClick(iv_right, 200).subscribe(aVoid -> {
            isGrid = !isGrid;
            if (isGrid) {
                setRecyclerViewGrid();
                iv_right.setImageResource(R.mipmap.sort1_57x54);
            } else {
                setRecyclerViewLinearLayout();
                iv_right.setImageResource(R.mipmap.sort2_54x54);
            }
        });
        // The three non-price tabs go back to page 1 and clear priceSort, so only the price tab
        // ever sends a price order; the page-1 callback then replaces the list.
        eventClick(tv_zong_he).subscribe(aVoid -> {
            setTextColor(tv_zong_he, tv_zui_xin, tv_ren_qi, tv_jia_ge);
            iv_price_status.setImageResource(R.mipmap.price_normal_18x27);
            currentpage = 1;
            priceSort = null;
            conditions = 1;
            findByGcIdQueryGoods();
        });
        eventClick(tv_zui_xin).subscribe(aVoid -> {
            setTextColor(tv_zui_xin, tv_zong_he, tv_ren_qi, tv_jia_ge);
            iv_price_status.setImageResource(R.mipmap.price_normal_18x27);
            currentpage = 1;
            priceSort = null;
            conditions = 2;
            findByGcIdQueryGoods();
        });
        eventClick(tv_ren_qi).subscribe(aVoid -> {
            setTextColor(tv_ren_qi, tv_zong_he, tv_zui_xin, tv_jia_ge);
            iv_price_status.setImageResource(R.mipmap.price_normal_18x27);
            currentpage = 1;
            priceSort = null;
            conditions = 3;
            findByGcIdQueryGoods();
        });
        eventClick(tv_jia_ge).subscribe(aVoid -> {
            // The first price tap, coming from null or "asc", gives "desc", and each later tap
            // alternates: null, then "desc", "asc", "desc".
            if (TextUtils.equals(priceSort, "desc")) {
                priceSort = "asc";
                iv_price_status.setImageResource(R.mipmap.price_up_18x27);
            } else {
                priceSort = "desc";
                iv_price_status.setImageResource(R.mipmap.price_down_18x27);
            }
            setTextColor(tv_jia_ge, tv_zong_he, tv_zui_xin, tv_ren_qi);
            currentpage = 1;
            conditions = 4;
            findByGcIdQueryGoods();
        });
    }

    /**
     * Reads currentpage, conditions and priceSort at call time, so callers must set them before
     * calling.
     */
    private void findByGcIdQueryGoods() {
        subscription = goodsPresent.findByGcIdQueryGoods(gcBigId, currentpage, rowcount, searchText, conditions, priceSort, isBigClass);
    }

    private void setOnRefresh() {
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                String label = DateUtils.formatDateTime(
                        getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Pull-down reloads page 1 with the current sort and filters.
                currentpage = 1;
                findByGcIdQueryGoods();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The page advances before the request, and the callbacks step it back if the page
                // comes back empty or the request fails.
                currentpage++;
                findByGcIdQueryGoods();
            }

        });
    }

    /**
     * The first view gets the highlight color and the other three the plain one.
     */
    private void setTextColor(TextView tv_select, TextView tv, TextView tv1, TextView tv2) {
        tv_select.setTextColor(getResources().getColor(R.color.FF01994B));
        tv.setTextColor(getResources().getColor(R.color.FF999999));
        tv1.setTextColor(getResources().getColor(R.color.FF999999));
        tv2.setTextColor(getResources().getColor(R.color.FF999999));
    }

    //设置瀑布流
    private void setRecyclerViewGrid() {
        // A fresh adapter with the grid item layout replaces the old one, since the item layout is
        // fixed when the adapter is created.
        goodsAdapter = new MoreGoodsAdapter(mContext, queryGoodsDatas, R.layout.item_rv_goods_more_list2);
        rv_goods.setBackgroundColor(getResources().getColor(R.color.F5F5F5));
        rv_goods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_goods.setAdapter(goodsAdapter);
    }

    //设置列表
    private void setRecyclerViewLinearLayout() {

        // Same as the grid setup, but with the list item layout and a single vertical column.
        goodsAdapter = new MoreGoodsAdapter(mContext, queryGoodsDatas, R.layout.item_rv_goods_more_list1);
        rv_goods.setBackgroundColor(getResources().getColor(R.color.FFFFFF));
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_goods.setAdapter(goodsAdapter);
    }

    @Subscribe
    public void itemMoreGoodsClick(Event.itemMoreGoodsClick afterSaleClickEvent) {
        // Any activityType other than 1 is passed on as 0.
        int isReserve = afterSaleClickEvent.isReserve;
        int activityType = 0;
        if (afterSaleClickEvent.activityType == 1) {
            activityType = 1;
        }
        long goodsId = afterSaleClickEvent.goodsId;
        L.d("商品id： " + afterSaleClickEvent.goodsId + "isReserve: " + isReserve + "activityType: " + activityType);

        Bundle bundle = new Bundle();
        bundle.putLong("goodsId", goodsId);
        bundle.putInt("isReserve", isReserve);
        bundle.putInt("activityType", activityType);
        // isReserve 1 opens the booking screen whatever activityType is; every other case opens
        // the detail screen, with both flags in the bundle.
        if (isReserve == 1) {
            startActivity(GoodsBookingActivity.class, bundle);
        } else if (activityType == 1) {
            startActivity(GoodsDetailActivity.class, bundle);
        } else {
            startActivity(GoodsDetailActivity.class, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops item-click events from reaching the destroyed activity.
        goodsPresent.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void findByGcIdQueryGoodsCallBack(List<QueryGoodsData> goodsAreas, int i) {
        // i == 1 is treated as a fresh first page. A first page of 10 items clears the list, adds
        // them and allows both pull directions. A third page of 4 items appends them and allows
        // only pull-down.
        if (goodsAreas != null && goodsAreas.size() > 0) {
            if (i == 1) {
                goodsAdapter.clear();
            }
            // 10 equals rowcount, so a short page is read as the end of the data and pull-up is
            // switched off.
            if (goodsAreas.size() < 10) {
                mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            goodsAdapter.addAll(goodsAreas);
            // Keeps queryGoodsDatas on the adapter's current data, so a later layout switch shows
            // the same goods.
            queryGoodsDatas = goodsAdapter.getAllData();
        } else {
            mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            // An empty later page means pull-up went past the end: currentpage goes back, so page
            // 3 returning nothing leaves it at 2. An empty first page clears the list instead.
            if(i!=1){
                currentpage--;
            } else {
                goodsAdapter.clear();
                queryGoodsDatas = goodsAdapter.getAllData();
            }
        }
        // Reached on every branch, so the pull indicator always stops after a result arrives.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void findByGcIdQueryGoodsCallBack() {
        // Ends the pull indicator without touching the list, and undoes a pull-up's advance of
        // currentpage.
        if (currentpage > 1) {
            currentpage--;
        }
        mPullRefreshScrollView.onRefreshComplete();
    }
}
