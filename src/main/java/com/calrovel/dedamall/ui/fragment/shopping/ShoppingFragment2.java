/*
 * Runs the shopping-cart screen: it asks the presenter for the cart on resume, on pull-down and
 * when it is shown again, and the list callback splits the items into valid ones (cartList) and
 * invalid ones (clearList, state 1). The isSelected flag on each valid item does two jobs.
 * Normally it marks an item for checkout; in edit mode it marks an item for deletion, and the
 * checkout choice is kept in lastSelect until edit mode ends. calculationTotal rebuilds the totals
 * and selectCartList from cartList after every change. The clearGoods flag tells the delete
 * callback which list to prune.
 */
package com.calrovel.dedamall.ui.fragment.shopping;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.cartdirectlyorder.CartOrderDirectlyActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.adapter.InvalidClearAdapter;
import com.calrovel.dedamall.ui.adapter.ItemCartListAdapter2;
import com.calrovel.net.response.entity.CartGoodsEntity;
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RecyclerScrollView;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class ShoppingFragment2 extends BaseFragment implements ShoppingContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @Inject
    ShoppingPresent shoppingPresent;

    @BindView(R.id.ll_cart_null)
    RecyclerScrollView ll_cart_null;
    @BindView(R.id.rv_cart_list)
    RecyclerView rv_cart_list;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_cart_goods)
    RelativeLayout rl_cart_goods;
    @BindView(R.id.ll_bottom)
    RelativeLayout ll_bottom;
    @BindView(R.id.pull_refresh_view)
    PullToRefreshScrollView pull_refresh_view;

    @BindView(R.id.iv_all_select)
    ImageView iv_all_select;
    @BindView(R.id.tv_select_num)
    TextView tv_select_num;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_confrim)
    RoundTextView tv_confrim;

    @BindView(R.id.rl_cart_del)
    RoundRelativeLayout rl_cart_del;
    @BindView(R.id.tv_cart_del)
    RoundTextView tv_cart_del;

    @BindView(R.id.rtv_guangguang)
    RoundTextView rtv_guangguang;

    @BindView(R.id.rl_tologin)
    RelativeLayout rl_tologin;
    @BindView(R.id.rv_list_invalid)
    RecyclerView rv_list_invalid;

    @BindView(R.id.rll_invalid)
    RelativeLayout rll_invalid;
    @BindView(R.id.tv_invalid_count)
    TextView tv_invalid_count;
    @BindView(R.id.tv_invalid_clear)
    TextView tv_invalid_clear;

    /**
     * Valid items shown in rv_cart_list; this list is rebuilt on every list callback.
     */
    private List<CartGoodsEntity> cartList;
    /**
     * Items with state 1 shown in rv_list_invalid; only the clear button deletes them.
     */
    private List<CartGoodsEntity> clearList;
    /**
     * Selected valid items, rebuilt by calculationTotal and handed to checkout.
     */
    private List<CartGoodsEntity> selectCartList;
    private ItemCartListAdapter2 cartListAdapter;
    private InvalidClearAdapter invalidClearAdapter;
    private boolean isEdit = false;
    /**
     * Overwritten by calculationTotal, so it always follows the data after a recalculation, not
     * this initial value.
     */
    private boolean isSelectAll = true;
    private double totalMoney;
    private int totalNum;

    /**
     * Sum of goodsNum over the invalid items, not a count of rows.
     */
    private int totalClear = 0;
    /**
     * Set before a delete request so delShoppingCartCallBack knows whether to empty clearList or
     * remove the selected valid items.
     */
    private boolean clearGoods = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_shopping2;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        shoppingPresent.attachView(this);
        // Paired with the unregister in onDestroy; it is needed for goodsSelectOrNotAndNum to
        // receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        tv_title.setText("购物车");
        cartList = new ArrayList<>();
        clearList = new ArrayList<>();
        selectCartList = new ArrayList<>();
        rv_cart_list.setNestedScrollingEnabled(false);
        // Both lists sit inside the pull-to-refresh scroll view, so their own scrolling is
        // switched off and the outer view scrolls the whole page.
        rv_cart_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_list_invalid.setNestedScrollingEnabled(false);
        rv_list_invalid.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        cartListAdapter = new ItemCartListAdapter2(mContext, cartList, R.layout.item_rv_item_cart_list);
        invalidClearAdapter = new InvalidClearAdapter(mContext, clearList, R.layout.item_invalid_clear);
        rv_cart_list.setAdapter(cartListAdapter);
        rv_list_invalid.setAdapter(invalidClearAdapter);
        pull_refresh_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // Shows the current date and time as the last-updated label. The request's
                // callback ends the refresh through onRefreshComplete.
                String label = DateUtils.formatDateTime(ShoppingFragment2.this.getActivity()
                        .getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                subscription = shoppingPresent.shoppingCartListFromService();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the totals from the current local list before the fresh list arrives.
        calculationTotal();
        subscription = shoppingPresent.shoppingCartListFromService();
        // An empty user id means no one is logged in, so the login prompt is shown.
        if (!TextUtils.isEmpty(Share.get().getUserId())) {
            rl_tologin.setVisibility(View.GONE);
        } else {
            rl_tologin.setVisibility(View.VISIBLE);
        }
        bindClick();
    }

    private void bindClick() {
        eventClick(iv_back).subscribe(v -> EventBus.getDefault().post(new Event.startToMainActivity("home")));
        eventClick(iv_all_select).subscribe(v -> {
            // The selection change stays local; unlike per-item changes routed through
            // goodsSelectOrNotAndNum, nothing is sent to the presenter here.
            isSelectAll = !isSelectAll;
            setAllOrNot(isSelectAll);
            cartListAdapter.replaceAll(cartList);
            calculationTotal();
        });
        eventClick(tv_right).subscribe(v -> {
            if (!cartList.isEmpty()) {
                // setAllEdit gets the value before the flip, so false enters edit mode and true
                // leaves it.
                setAllEdit(isEdit);
                isEdit = !isEdit;
                cartListAdapter.replaceAll(cartList);
                calculationTotal();
            }
        });
        // In edit mode isSelected marks items to delete. For example, ids 3 and 7 build "3,7,",
        // and the trailing comma is cut to give "3,7".
        eventClick(tv_cart_del).subscribe(v -> {
            String cartIds = "";
            for (CartGoodsEntity entity : cartList) {
                if (entity.getIsSelected() == 1) {
                    cartIds += entity.getCartId() + ",";
                }
            }
            cartListAdapter.replaceAll(cartList);
            if (TextUtils.isEmpty(cartIds)) {
                showMessage2("请选择您要删除的商品", 2);
                return;
            }
            cartIds = cartIds.substring(0, cartIds.length() - 1);

            // False makes the delete callback remove the selected valid items.
            clearGoods = false;
            shoppingPresent.delShoppingCartFromService(cartIds);
        });
        eventClick(rtv_guangguang).subscribe(v -> EventBus.getDefault().post(new Event.startToMainActivity("home")));
        eventClick(tv_confrim).subscribe(v -> {
            if (selectCartList.isEmpty()) {
                showMessage2("请选择您要购买的商品", 2);
                return;
            }
            Bundle bundle = new Bundle();
            // selectCartList and totalMoney are current because every change path ends in
            // calculationTotal.
            bundle.putSerializable("selectGoods", (Serializable) selectCartList);
            bundle.putDouble("totalMoney", totalMoney);
            startActivity(CartOrderDirectlyActivity.class, bundle);
        });
        eventClick(rl_tologin).subscribe(v -> {
            startActivity(LoginActivity.class);
        });
        eventClick(tv_invalid_clear).subscribe(v -> {
            // Every invalid item is deleted regardless of selection, and the ids are joined the
            // same way as for the delete button.
            clearGoods = true;
            String cartIds = "";
            for (CartGoodsEntity invalidGoods : clearList) {
                cartIds += invalidGoods.getCartId() + ",";
            }
            cartListAdapter.replaceAll(cartList);
            if (TextUtils.isEmpty(cartIds)) {
                return;
            }

            cartIds = cartIds.substring(0, cartIds.length() - 1);

            shoppingPresent.delShoppingCartFromService(cartIds);
        });
    }

    /**
     * 从服务器拿到购物车数据的回调
     */
    @Override
    public void shoppingCartListCallBack(List<CartGoodsEntity> cartGoodsEntities) {
        // Ends any pull-down refresh before the lists are rebuilt.
        pull_refresh_view.onRefreshComplete();
        cartList.clear();
        clearList.clear();
        totalClear = 0;
        if (cartGoodsEntities != null) {
            for (CartGoodsEntity entity : cartGoodsEntities) {
                // 失效商品
                if (entity.getState() == 1) {
                    clearList.add(entity);
                    // For example, two invalid items with quantities 2 and 3 make the label count
                    // 5.
                    totalClear += entity.getGoodsNum();

                    // 正常商品
                } else {
                    cartList.add(entity);
                }
            }
        }
        // A fresh list always leaves edit mode and hides the delete bar.
        isEdit = false;
        tv_right.setText("编辑");

        rl_cart_del.setVisibility(View.GONE);

        // The empty view is shown only when both lists are empty; invalid items alone still show
        // the cart section.
        if (cartList.isEmpty() && clearList.isEmpty()) {
            tv_right.setVisibility(View.GONE);
            ll_cart_null.setVisibility(View.VISIBLE);
            rl_cart_goods.setVisibility(View.GONE);
            ll_cart_null.smoothScrollTo(0, 0);
        } else {
            // 无失效商品
            if (clearList.isEmpty()) {
                rll_invalid.setVisibility(View.GONE);
                // 有失效商品
            } else {
                rll_invalid.setVisibility(View.VISIBLE);
                tv_invalid_count.setText("失效宝贝" + totalClear + "件");
                invalidClearAdapter.replaceAll(clearList);
            }
            tv_right.setVisibility(View.VISIBLE);
            ll_cart_null.setVisibility(View.GONE);
            rl_cart_goods.setVisibility(View.VISIBLE);
        }
        cartListAdapter.replaceAll(cartList);
        calculationTotal();
    }

    /**
     * 更改购物车数据之后的回调
     */
    @Override
    public void upShoppingCartCallBack(int position) {
        // The position is the one passed through goodsSelectOrNotAndNum, so only that row is
        // redrawn.
        cartListAdapter.notifyItemChanged(position);
        calculationTotal();
    }

    /**
     * 删除购物车中一件（多件）商品之后的回调
     */
    @Override
    public void delShoppingCartCallBack() {
        if (clearGoods) {
            clearList.clear();
            invalidClearAdapter.notifyDataSetChanged();
            rll_invalid.setVisibility(View.GONE);
            clearGoods = false;
        } else {
            // The iterator's remove is used because removing from cartList inside a for-each loop
            // would throw ConcurrentModificationException.
            for (Iterator<CartGoodsEntity> iterator = cartList.iterator(); iterator.hasNext(); ) {
                CartGoodsEntity entity = iterator.next();
                if (entity.getIsSelected() == 1) {
                    iterator.remove();
                }
            }
        }
        // Once nothing is left, edit mode ends and the empty view is shown at the top.
        if (cartList.isEmpty() && clearList.isEmpty()) {
            tv_right.setText("编辑");
            isEdit = false;
            ll_cart_null.setVisibility(View.VISIBLE);
            rl_cart_goods.setVisibility(View.GONE);
            ll_cart_null.smoothScrollTo(0, 0);
        } else {
            if (cartList.isEmpty()) {
                // With only invalid items left, this sets the toggle label and delete bar for an
                // empty valid list according to isEdit.
                setAllEdit(isEdit);
            }
            ll_cart_null.setVisibility(View.GONE);
            rl_cart_goods.setVisibility(View.VISIBLE);
            cartListAdapter.replaceAll(cartList);
        }
        calculationTotal();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches whenever the fragment is shown again after being hidden.
        if (!hidden) {
            shoppingPresent.shoppingCartListFromService();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置编辑与完成的状态
     */
    private void setAllEdit(boolean bulean) {
        // false enters edit mode. Each item's checkout flag is saved to lastSelect and cleared, so
        // nothing starts marked for deletion. For example, isSelected 1 becomes lastSelect 1 and
        // isSelected 0. true restores the saved flags, so that item goes back to 1.
        if (!bulean) {
            tv_right.setText("完成");
            rl_cart_del.setVisibility(View.VISIBLE);
            for (CartGoodsEntity indexList : cartList) {
                indexList.setLastSelect(indexList.getIsSelected());
                indexList.setIsSelected(0);
            }
        } else {
            tv_right.setText("编辑");
            rl_cart_del.setVisibility(View.GONE);
            for (CartGoodsEntity indexList : cartList) {
                indexList.setIsSelected(indexList.getLastSelect());
            }
        }
    }

    /**
     * 设置全选或者全不选
     */
    private void setAllOrNot(boolean isAll) {
        // Changes local flags only; callers redraw with replaceAll and then recalculate.
        if (isAll) {
            for (CartGoodsEntity indexList : cartList) {
                indexList.setIsSelected(1);
            }
        } else {
            for (CartGoodsEntity indexList : cartList) {
                indexList.setIsSelected(0);
            }
        }
    }

    /**
     * 商品数量和勾选状态发生改变时调用接口
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void goodsSelectOrNotAndNum(Event.CartGoods cartGoods) {
        // Sends the item's id, quantity, spec, selection flag and row position to the presenter,
        // and upShoppingCartCallBack later gets the position back.
        shoppingPresent.upShoppingCartFromService(cartGoods.cartGoodsEntity.getCartId(),
                cartGoods.cartGoodsEntity.getGoodsNum(), cartGoods.cartGoodsEntity.getSpecId(),
                cartGoods.cartGoodsEntity.getIsSelected(), cartGoods.position);
    }

    /**
     * 计算价格
     */
    public void calculationTotal() {
        // Recomputed from scratch each time, so it works after any add, remove or flag change. In
        // edit mode isSelected holds the deletion marks, so the totals follow those marks.
        selectCartList.clear();
        totalMoney = 0;
        totalNum = 0;
        int selectSize = 0;

        for (CartGoodsEntity entity : cartList) {
            if (entity.getIsSelected() == 1) {
                // Only type 0 items add to the money, but every selected item counts toward the
                // quantity. For example, a type 0 item at 12.5 with quantity 2 plus a selected
                // item of another type with quantity 1 gives 25.0 and 3.
                if (entity.getType() == 0) {
                    totalMoney += entity.getPrice() * entity.getGoodsNum();
                }
                totalNum += entity.getGoodsNum();
                selectSize++;
                selectCartList.add(entity);
            }
        }

        // The check-all icon is lit only when every valid item is selected and there is at least
        // one, so an empty cart shows it unchecked.
        if (selectSize == cartList.size() && selectSize != 0) {
            iv_all_select.setImageResource(R.mipmap.ic_check_select);
            isSelectAll = true;
        } else {
            iv_all_select.setImageResource(R.mipmap.ic_check_normol);
            isSelectAll = false;
        }
        tv_select_num.setText("已选购" + totalNum + "件");
        tv_all_money.setText("￥" + NumberFormat.dTs(totalMoney));
        tv_confrim.setText("结算(" + totalNum + ")");
    }
}
