/*
 * Binds recommended categories, each row showing the category name above a three-column staggered
 * grid of its sub-items rendered by FragmetItemListAdapter.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.ClassifyRecommendData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.List;

public class ClassifyRecommendAdapter extends SuperAdapter<ClassifyRecommendData> {

    public ClassifyRecommendAdapter(Context context, List<ClassifyRecommendData> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, ClassifyRecommendData itemData) {

        holder.setText(R.id.tv_categroy_name,itemData.getName());
        RecyclerView rvGoodsList = holder.getView(R.id.rc_view_goods);
        //禁用嵌套滚动
        rvGoodsList.setNestedScrollingEnabled(false);
        // Three spans laid out vertically; a fresh manager and adapter are made on every bind, so
        // the grid always shows this category's getTwoGoodsClass list.
        rvGoodsList.setLayoutManager(new StaggeredGridLayoutManager(3,RecyclerView.VERTICAL));
        FragmetItemListAdapter adapter = new FragmetItemListAdapter(mContext,itemData.getTwoGoodsClass(),R.layout.item_rv_goods);
        rvGoodsList.setAdapter(adapter);
    }

}
