/*
 * Shows recommended goods in a two-column vertical staggered grid. Dagger injection fills the
 * presenter and attaches this fragment to it. View setup builds the list and adapter, then asks
 * the presenter for goods. The presenter answers through getRecommendGoodsCallBack, and onDestroy
 * detaches the view.
 */
package com.calrovel.dedamall.ui.fragment.recommend;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.adapter.RecommendGoodsAdapter;
import com.calrovel.net.response.data.QueryGoodsData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecommendGoodsFragment extends BaseFragment implements RecommendGoodsContract.View{
    @BindView(R.id.rc_view_tuijian)
    RecyclerView rc_view_tuijian;
    @Inject
    RecommendGoodsPresent recommendGoodsPresent;

    /**
     * Backing list that the adapter is built with. Each non-empty callback appends to it, so goods
     * from earlier callbacks stay in the grid.
     */
    private List<QueryGoodsData> goodsToList;
    private RecommendGoodsAdapter mAdapter;

    @Override
    protected void initDagger() {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        recommendGoodsPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(View mView) {
        goodsToList = new ArrayList<>();
        // Turns off nested scrolling so this list does not take part in a parent's nested scroll.
        rc_view_tuijian.setNestedScrollingEnabled(false);
        rc_view_tuijian.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is created before the request starts, so the callback has an adapter to
        // update.
        mAdapter = new RecommendGoodsAdapter(mContext,goodsToList,R.layout.item_rv_item_recommend_list);
        recommendGoodsPresent.getRecommendGoods();
        rc_view_tuijian.setAdapter(mAdapter);

    }

    @Override
    public void getRecommendGoodsCallBack(List<QueryGoodsData> goodsList) {
        // A null or empty result leaves the grid as it was.
        if (goodsList != null && !goodsList.isEmpty()) {
            goodsToList.addAll(goodsList);
            mAdapter.replaceAll(goodsToList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recommendGoodsPresent.detachView();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recommend_goods;
    }
}
