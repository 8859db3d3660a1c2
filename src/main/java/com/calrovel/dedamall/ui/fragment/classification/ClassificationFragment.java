/*
 * Category screen with a search bar, a ListView of categories and a child fragment container that
 * shows the chosen category. initDagger injects the presenter and attaches this fragment to it.
 * initViewsAndEvents starts the category request, and categoryListCallBack puts a fixed leading
 * entry ahead of the loaded categories and builds the adapter. The adapter styles the rows and
 * swaps the child fragment: row 0 shows a shared ClassRecommendFragment, and every other row shows
 * a ClassfyItemFragment built from that row's data. The highlighted row's views are kept in fields
 * so that a click can unstyle them.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.searchgoods.SearchGoodsActivity;
import com.calrovel.net.response.bean.CategoryListBean;
import com.calrovel.superAdapter.list.BaseViewHolder;
import com.calrovel.superAdapter.list.SuperAdapter;
import com.calrovel.widget.RoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassificationFragment extends BaseFragment implements ClassificationContract.View {
    @BindView(R.id.rl_ll_search)
    RoundLinearLayout rl_ll_search;
    @BindView(R.id.lv_goods_class)
    ListView lv_goods_class;
    private ClassificationAdapter adapter;
    List<CategoryListBean> categorys;
    @Inject
    ClassificationPresent classificationPresent;
    /**
     * Text view of the highlighted row, set when the selected position is bound; a click compares
     * against it and resets its colours.
     */
    private TextView classfyitemViewLast;
    /**
     * Indicator view of the highlighted row, always updated together with classfyitemViewLast.
     */
    private TextView iv_lineLast;
    /**
     * Created once, when row 0 is first bound, and reused each time row 0 is clicked.
     */
    private ClassRecommendFragment classRecommendFragment;
    /**
     * Index into categorys of the highlighted row; it starts at 0, so the leading entry is
     * highlighted first.
     */
    private int selectedPosition;
    @BindView(R.id.ft_classfy_item)
    FrameLayout ft_classfy_item;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_classification;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity)getActivity()).activityComponent().inject(this);
        // Attaches this fragment as the presenter's view, which is the target of
        // categoryListCallBack.
        classificationPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        categorys = new ArrayList<>();
        // The subscription goes into the base class field; the result arrives later in
        // categoryListCallBack.
        subscription = classificationPresent.categoryListFromService();
        // Each click on the search bar opens SearchGoodsActivity.
        eventClick(rl_ll_search).subscribe(
                aVoid -> startActivity(SearchGoodsActivity.class)
        );

    }

    @Override
    public void categoryListCallBack(List<CategoryListBean> datas) {
        // A fixed first entry is added ahead of the server categories, so row 0 is the recommend
        // area and server item i lands at row i + 1. Example: three categories from the server
        // give four rows, with the first of them at position 1.
        CategoryListBean categoryListBean = new CategoryListBean("推荐区");
        categorys.add(categoryListBean);
        categorys.addAll(datas);
        // Each run of the callback builds a new adapter over the shared categorys list and
        // replaces the previous one.
        adapter = new ClassificationAdapter(getActivity(), categorys, R.layout.item_classification_list);
        lv_goods_class.setAdapter(adapter);
    }
    private void changeFragment(Fragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // replace removes whatever fragment is in the container and adds this one under a single
        // tag; commitAllowingStateLoss lets the commit go ahead even after the state has been
        // saved, and the change can be lost if that state is later restored.
        ft.replace(R.id.ft_classfy_item, fragment,"ClassificationFragment");
        ft.commitAllowingStateLoss();
    }
    /**
     * Binds each category row: it applies the selected or plain style, and it wires the row's
     * click to move the highlight and swap the child fragment.
     */
    public class ClassificationAdapter extends SuperAdapter<CategoryListBean>{
        public ClassificationAdapter(Context context, List<CategoryListBean> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        protected void onBind(int viewType, BaseViewHolder holder, int position, CategoryListBean item) {
            TextView iv_line= (TextView) holder.getView(R.id.iv_line);
            TextView tv_class_name= (TextView) holder.getView(R.id.tv_class_name);
            tv_class_name.setText(item.getGcName());
            // The selected row is drawn as selected. Row 0 loads the recommend page the first time
            // it is bound, and the same ClassRecommendFragment instance is reused afterwards.
            if (position==0&&classRecommendFragment==null){
                classRecommendFragment=new ClassRecommendFragment();
                changeFragment(classRecommendFragment);
            }
            // Rebinding the selected row, for example after scrolling, refreshes the remembered
            // views, because the ListView reuses row views.
            if (position==selectedPosition){
                classfyitemViewLast=tv_class_name;
                iv_lineLast=iv_line;
                iv_line.setBackgroundResource(R.color.FF8E2F33);
                tv_class_name.setBackgroundResource(R.color.FFFEFE);
                tv_class_name.setTextColor(getResources().getColor(R.color.FF8E2F33));
            }else {
                tv_class_name.setBackgroundResource(R.color.FF00000000);
                tv_class_name.setTextColor(getResources().getColor(R.color.FF000000));
                iv_line.setBackgroundResource(R.color.FF00000000);
            }

            tv_class_name.setOnClickListener(
                    v ->{
                        // Clicking the row that is already highlighted does nothing; otherwise the
                        // clicked row takes the highlight and the previous one goes back to plain.
                        if (classfyitemViewLast!=tv_class_name){
                            tv_class_name.setBackgroundResource(R.color.FFFEFE);
                            tv_class_name.setTextColor(getResources().getColor(R.color.FF8E2F33));
                            iv_line.setBackgroundResource(R.color.FF8E2F33);
                            classfyitemViewLast.setBackgroundResource(R.color.FF00000000);
                            classfyitemViewLast.setTextColor(getResources().getColor(R.color.FF000000));
                            iv_lineLast.setBackgroundResource(R.color.FF00000000);
                            classfyitemViewLast=tv_class_name;
                            iv_lineLast=iv_line;
                            // Recorded so that later binds of this position draw it highlighted.
                            selectedPosition=position;
                            BaseFragment fragment=null;
                            // Example: clicking row 2 builds a new ClassfyItemFragment from the
                            // second server category, while clicking row 0 reuses the stored
                            // ClassRecommendFragment.
                            if (position==0){
                                fragment=classRecommendFragment;
                            }else {
                                fragment = ClassfyItemFragment.newInstance(item.getGcId(), item.getGcName(), item.getGcPic(),item.getGoodsList());
                            }
                            changeFragment(fragment);
                        }
                    }
            );
        }
    }
}
