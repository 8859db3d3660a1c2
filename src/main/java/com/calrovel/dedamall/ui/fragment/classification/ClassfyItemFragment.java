/*
 * Shows one category: its icon, its name and its goods in a three-column staggered grid.
 * newInstance packs the category data into the fragment arguments, and initViewsAndEvents reads
 * them back when the views are set up. The goods list travels as a Serializable, so the list
 * passed in must be Serializable or the cast in newInstance throws. Pull-to-refresh is disabled,
 * so the grid shows only what was passed in.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.adapter.FragmetItemListAdapter;
import com.calrovel.net.response.entity.ClazzHasGoodsListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassfyItemFragment extends BaseFragment {
    @BindView(R.id.iv_categroy_icon)
    ImageView iv_categroy_icon;
    @BindView(R.id.tv_categroy_name)
    TextView tv_categroy_name;
    @BindView(R.id.pull_scrollview)
    PullToRefreshScrollView pull_scrollview;
    @BindView(R.id.rc_view_goods)
    RecyclerView rc_view_goods;

    private String categoryName;
    private String categoryIcon;
    private List<ClazzHasGoodsListBean> goodsList;
    private FragmetItemListAdapter adapter;
    /**
     * Example: newInstance(7, name, null, goods) gives a fragment that shows the bundled
     * placeholder image, because the icon string is null when initViewsAndEvents checks it.
     */
    public static ClassfyItemFragment newInstance(long categoryId, String categoryName, String categoryIcon, List<ClazzHasGoodsListBean> goodsList) {
        Bundle args = new Bundle();
        args.putLong("categoryId",categoryId);
        args.putString("categoryName",categoryName);
        args.putString("categoryIcon",categoryIcon);
        args.putSerializable("goodsList", (Serializable) goodsList);
        ClassfyItemFragment fragment = new ClassfyItemFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initDagger() {
        ((BaseActivity)getActivity()).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        pull_scrollview.setMode(PullToRefreshBase.Mode.DISABLED);
        // Starts as an empty list so the adapter has a list when there are no arguments; when
        // arguments exist, their goodsList value replaces it, and a missing key yields null from
        // getSerializable.
        goodsList=new ArrayList<>();
        if (getArguments() != null) {
            categoryName = getArguments().getString("categoryName");
            categoryIcon = getArguments().getString("categoryIcon");
            goodsList= (List<ClazzHasGoodsListBean>) getArguments().getSerializable("goodsList");
        }
        // A null or empty icon URL shows the bundled image; any other value is loaded by Glide
        // into the ImageView.
        if (TextUtils.isEmpty(categoryIcon)){
            iv_categroy_icon.setImageResource(R.mipmap.de_da_kang_jian);
        }else {
            Glide.with(mContext).load(categoryIcon).into(iv_categroy_icon);
        }
        tv_categroy_name.setText(categoryName);
        rc_view_goods.setNestedScrollingEnabled(false);
        // Three columns, laid out vertically; the staggered layout lets cells of different heights
        // pack together in each column.
        rc_view_goods.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        adapter = new FragmetItemListAdapter(mContext, goodsList, R.layout.item_rv_goods);
        rc_view_goods.setAdapter(adapter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_class_item;
    }
}
