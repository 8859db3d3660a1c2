/*
 * Shows the recommended goods in a vertical RecyclerView. initDagger fills the Api field through
 * the activity's component. initViewsAndEvents then asks that Api for the classify
 * recommendations, and when the callback delivers a non-null list, it wraps the list in a
 * ClassifyRecommendAdapter. The returned subscription is kept in the base class field.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.adapter.ClassifyRecommendAdapter;
import com.calrovel.net.Api;

import java.util.List;

import javax.inject.Inject;

public class ClassRecommendFragment extends BaseFragment {
    @BindView(R.id.rc_clazz_goods)
    RecyclerView rc_clazz_goods;
    /**
     * initViewsAndEvents dereferences this, so injection has to happen before the views are set
     * up.
     */
    @Inject
    Api fgApi;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_class_recommend;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        rc_clazz_goods.setNestedScrollingEnabled(false);
        rc_clazz_goods.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // The callback hands back an untyped value that is cast to a raw List; a null list leaves
        // the RecyclerView without an adapter, so no rows are drawn.
        subscription = fgApi.mallFindClassifyRecommend(
                value -> {
                    List datas = (List) value;
                    if (datas != null){
                        ClassifyRecommendAdapter adapter = new ClassifyRecommendAdapter(mContext, datas, R.layout.item_clazz_recommend);
                        rc_clazz_goods.setAdapter(adapter);
                    }
                });
    }
}
