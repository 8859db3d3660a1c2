/*
 * Shows the goods that belong to one coupon, loaded page by page through the injected presenter,
 * and lets the user search by name, pick one of four sort tabs, switch between a list and a
 * two-column grid, and open an item. Every load goes through getCouponsGoodsList, which sends the
 * current page, page size, search text, condition code, price order and coupon id. Filter or sort
 * changes and pull-down reset the page to 1, while pull-up advances it. The presenter answers
 * through one of the two callback methods, which replace or append items, step the page back on an
 * empty or failed later page, and stop the refresh indicator. Item taps arrive as
 * Event.itemMoreGoodsClick on the default EventBus, so the registration in initViewsAndEvents is
 * paired with the unregistration in onDestroy.
 */
package com.calrovel.dedamall.ui.activity.counpgoods;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.ImageView;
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
import com.calrovel.widget.FilterEditText;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：优惠券跟多商品页
 */
public class CounpGoodsActivity extends BaseActivity implements CounpGoodsContract.View {

    /**
     * Set by activityComponent().inject in injectDagger and null until then.
     */
    @Inject
    CounpGoodsPresent goodsPresent;

    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.fet_search)
    FilterEditText fet_search;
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
    /**
     * Replaced by a new instance on each layout switch, and the callbacks work on whichever
     * adapter is current.
     */
    private MoreGoodsAdapter goodsAdapter;
    /**
     * After each non-empty response this points at the adapter's data, so an adapter rebuilt on a
     * layout switch starts with the loaded items.
     */
    private List<QueryGoodsData> queryGoodsDatas;

    /**
     * false means the linear list and true means the two-column grid, flipped by the iv_right
     * click.
     */
    private boolean isGrid = false;
    /**
     * Holds null, "desc" or "asc". It is set only by the price tab and is put back to null by the
     * other three tabs.
     */
    private String priceSort;//排序
    private int conditions = 1;//分类 1：综合，2：最新，3：热卖 4: 价格
    /**
     * 1-based page number. Each filter change and each pull-down resets it to 1, pull-up raises
     * it, and the callbacks lower it again when a later page is empty or fails.
     */
    private int currentpage = 1;
    private int rowcount = 10;

    private String searchText;//商品名称
    /**
     * Stays 0 when the opening bundle is absent or has no couponsId entry.
     */
    private long couponsId;

    @Override
    protected void injectDagger() {
        // Must run before attachView, because goodsPresent is set only by this injection.
        activityComponent().inject(this);
        goodsPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        iv_right.setImageResource(R.mipmap.sort1_57x54);
        fet_search.isSupportChinese(true);

        if (getBundle() != null) {
            couponsId = getBundle().getLong("couponsId", 0);
        }

        // Must exist before setRecyclerViewLinearLayout, which hands it to the first adapter.
        queryGoodsDatas = new ArrayList<>();
        // Turns off nested scrolling for the list, which sits inside the pull-to-refresh scroll
        // view.
        rv_goods.setNestedScrollingEnabled(false);

        setOnRefresh();
        setRecyclerViewLinearLayout();

        // Initial load asks for page 1 with no search text, condition 1 and no price order.
        getCouponsGoodsList();

        eventClick(iv_back).subscribe(o -> close());
        /**
         * 展示形式：线性布局、格子布局
         */
        eventClick(iv_right, 200).subscribe(o -> {
            // Each tap flips the layout. The adapter is rebuilt around queryGoodsDatas, so the
            // loaded items carry over without a new request.
            isGrid = !isGrid;
            if (isGrid) {
                setRecyclerViewGrid();
                iv_right.setImageResource(R.mipmap.sort1_57x54);
            } else {
                setRecyclerViewLinearLayout();
                iv_right.setImageResource(R.mipmap.sort2_54x54);
            }
        });
        /**
         * 搜索
         */
        eventClick(tv_right).subscribe(o -> {
            searchText = fet_search.getText().toString().trim();
            // An empty or blank box becomes null, so null is passed on rather than an empty
            // string.
            if (TextUtils.isEmpty(searchText)) {
                searchText = null;
            }
            // A new search starts again from the first page and keeps the current sort.
            currentpage = 1;
            getCouponsGoodsList();
        });
        /**
         * 综合
         */
        eventClick(tv_zong_he).subscribe(o -> {
            setTextColor(tv_zong_he, tv_zui_xin, tv_ren_qi, tv_jia_ge);
            iv_price_status.setImageResource(R.mipmap.price_normal_18x27);
            currentpage = 1;
            // With priceSort cleared, the next tap on the price tab starts again at "desc".
            priceSort = null;
            conditions = 1;
            getCouponsGoodsList();
        });
        /**
         * 最新
         */
        eventClick(tv_zui_xin).subscribe(o -> {
            setTextColor(tv_zui_xin, tv_zong_he, tv_ren_qi, tv_jia_ge);
            iv_price_status.setImageResource(R.mipmap.price_normal_18x27);
            currentpage = 1;
            priceSort = null;
            conditions = 2;
            getCouponsGoodsList();
        });
        /**
         * 人气
         */
        eventClick(tv_ren_qi).subscribe(o -> {
            setTextColor(tv_ren_qi, tv_zong_he, tv_zui_xin, tv_jia_ge);
            iv_price_status.setImageResource(R.mipmap.price_normal_18x27);
            currentpage = 1;
            priceSort = null;
            conditions = 3;
            getCouponsGoodsList();
        });
        /**
         * 价格
         */
        eventClick(tv_jia_ge).subscribe(o -> {
            // From null or "asc" this goes to "desc", and from "desc" it goes to "asc". So the
            // first tap after another tab gives desc, the second gives asc and the third gives
            // desc again.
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
            getCouponsGoodsList();
        });

    }

    private void getCouponsGoodsList() {
        // Stores the returned Subscription in the inherited subscription field. The result arrives
        // later through one of the two getCouponsGoodsListCallBack methods.
        subscription = goodsPresent.getCouponsGoodsList(currentpage, rowcount, searchText, conditions, priceSort, couponsId);
    }

    private void setOnRefresh() {
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // Before page 1 reloads, the label shows the current date and time in abbreviated
                // form.
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                currentpage = 1;
                getCouponsGoodsList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // The page is advanced before the request. If that page comes back empty or fails,
                // a callback steps it back, e.g. 3 returns to 2, so the next pull-up asks for page
                // 3 again.
                currentpage++;
                getCouponsGoodsList();
            }
        });
    }

    /**
     * 清除筛选条件字体颜色
     *
     * @param views 选中的textView
     */
    private void setTextColor(TextView... views) {
        // Expects at least four views. Index 0 gets the selected colour, indexes 1 to 3 get the
        // unselected colour, and fewer than four throws ArrayIndexOutOfBoundsException.
        views[0].setTextColor(getResources().getColor(R.color.FF01994B));
        views[1].setTextColor(getResources().getColor(R.color.FF999999));
        views[2].setTextColor(getResources().getColor(R.color.FF999999));
        views[3].setTextColor(getResources().getColor(R.color.FF999999));
    }

    /**
     * RecyclerView 设置显示格子布局
     */
    private void setRecyclerViewGrid() {
        goodsAdapter = new MoreGoodsAdapter(mContext, queryGoodsDatas, R.layout.item_rv_goods_more_list2);
        rv_goods.setBackgroundColor(getResources().getColor(R.color.F5F5F5));
        // Two vertical staggered columns, using the grid item layout.
        rv_goods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_goods.setAdapter(goodsAdapter);
    }

    /**
     * RecyclerView 设置显示线性布局
     */
    private void setRecyclerViewLinearLayout() {
        goodsAdapter = new MoreGoodsAdapter(mContext, queryGoodsDatas, R.layout.item_rv_goods_more_list1);
        rv_goods.setBackgroundColor(getResources().getColor(R.color.FFFFFF));
        // One vertical column, not reversed, using the list item layout.
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_goods.setAdapter(goodsAdapter);
    }

    //adapter商品点击回调
    @Subscribe
    public void itemMoreGoodsClick(Event.itemMoreGoodsClick itemMoreGoodsClick) {
        int isReserve = itemMoreGoodsClick.isReserve;
        // Any activityType other than 1 is passed on as 0, e.g. 2 becomes 0.
        int activityType = itemMoreGoodsClick.activityType == 1 ? 1 : 0;
        long goodsId = itemMoreGoodsClick.goodsId;

        L.d("商品id： " + itemMoreGoodsClick.goodsId + "" + "isReserve: " + isReserve + "" + "activityType: " + activityType);

        Bundle bundle = new Bundle();
        bundle.putLong("goodsId", goodsId);
        bundle.putInt("isReserve", isReserve);
        bundle.putInt("activityType", activityType);

        // isReserve 1 takes priority over activityType and opens the booking screen. The other two
        // branches open GoodsDetailActivity with the same bundle.
        if (isReserve == 1) {//预约
            startActivity(GoodsBookingActivity.class, bundle);
        } else if (activityType == 1) {//拼团
            startActivity(GoodsDetailActivity.class, bundle);
        } else {//普通商品
            startActivity(GoodsDetailActivity.class, bundle);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity.
        goodsPresent.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getCouponsGoodsListCallBack(List<QueryGoodsData> list, int page) {
        // Page 1 replaces the current items and later pages append. An empty page 1 clears the
        // shown items.
        if (list != null && list.size() > 0) {
            if (page == 1) {
                goodsAdapter.clear();
            }
            goodsAdapter.addAll(list);
            // Keeps queryGoodsDatas in step with the adapter's data for the next layout switch.
            queryGoodsDatas = goodsAdapter.getAllData();
        } else {
            if (page != 1) {
                // Undoes the pull-up increment so the same page is requested next time.
                currentpage--;
            } else {
                goodsAdapter.clear();
            }
        }
        // Runs on both data paths so the pull indicator stops.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void getCouponsGoodsListCallBack() {
        // On failure the indicator stops and a failed later page is undone so it is asked for again.
        if (currentpage > 1) {
            currentpage--;
        }
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_counp_goods;
    }
}
