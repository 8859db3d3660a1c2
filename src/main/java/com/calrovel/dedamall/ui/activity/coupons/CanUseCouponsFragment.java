/*
 * Shows the usable coupons as a single-choice list and posts the final pick when the confirm
 * button is tapped. newInstance packs the list and the preselected couponsId into the arguments,
 * and initViewsAndEvents reads them back, finds the preselected coupon and builds the adapter. A
 * row tap in QuanAdapter posts getDiscountToActivityCallBack on EventBus, and this fragment
 * receives that event in getDiscountCallBack to update item. The adapter and the fragment share
 * the selection only through that event. The fragment stays registered on the default bus from
 * view setup until onDestroy.
 */
package com.calrovel.dedamall.ui.activity.coupons;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.OrderCouponsData;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.List;

import rx.functions.Action1;

public class CanUseCouponsFragment extends BaseFragment {
    @BindView(R.id.rcv_discount)
    RecyclerView rcv_discount;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;

    /**
     * Read from the arguments and also used as the adapter's backing list.
     */
    private List<OrderCouponsData> canUseCoupons;
    /**
     * Coupon that confirm posts; first set from giftId, then replaced by each row-tap event,
     * possibly with null.
     */
    private OrderCouponsData item;
    private long giftId = -1;

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Registration must come before any row can be tapped, or the tap events would not reach
        // item.
        EventBus.getDefault().register(this);

        // The key must match the one newInstance writes; if the list is missing this gives null
        // and the loop below throws.
        canUseCoupons = (List<OrderCouponsData>) getArguments().getSerializable("canUseCoupons");
        // giftId is the coupon the order already uses (its couponsId), -1 for none; any id that
        // matches no coupon also shows nothing checked. The matching coupon is the pick until a tap
        // changes it.
        giftId = getArguments().getLong("giftId", -1);
        // There is no break, so if two coupons share the id the later one is kept.
        for (OrderCouponsData coupon : canUseCoupons) {
            if (coupon.getCouponsId() == giftId) {
                item = coupon;
            }
        }

        rcv_discount.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps its own copy of giftId, which row taps change; the fragment's field is
        // not updated afterwards.
        QuanAdapter quanAdapter = new QuanAdapter(mContext,
                canUseCoupons, R.layout.item_rv_can_use_coupons, giftId);
        rcv_discount.setAdapter(quanAdapter);

        eventClick(rtv_confirm).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {

                // Posts the picked coupon: the preselected one unless a tap changed it, null if
                // none was preselected and none tapped, or the pick was cleared.
                EventBus.getDefault().post(new Event.getDiscountCallBack(item));

            }
        });
    }

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List such as
     * ArrayList, or the cast throws ClassCastException.
     */
    public static CanUseCouponsFragment newInstance(List<OrderCouponsData> canUseCoupons, long giftId) {
        Bundle args = new Bundle();
        CanUseCouponsFragment fragment = new CanUseCouponsFragment();
        args.putSerializable("canUseCoupons", (Serializable) canUseCoupons);
        args.putLong("giftId", giftId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_can_use_coupons;
    }

    /**
     * There are no injected fields here, so nothing is set up.
     */
    @Override
    protected void initDagger() {

    }

    /**
     * Runs on the main thread for every getDiscountToActivityCallBack posted; a null item means
     * the pick was cleared.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getDiscountCallBack(Event.getDiscountToActivityCallBack item) {
        this.item = item.item;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewsAndEvents; without it the bus would keep this
        // fragment reachable and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Draws one coupon per row and tracks the checked row by couponsId rather than by position.
     */
    class QuanAdapter extends SuperAdapter<OrderCouponsData> {
        // couponsId of the selected coupon, -1 when none is selected
        private long giftId = -1;

        public QuanAdapter(Context context, List<OrderCouponsData> items, int layoutResId, final long giftId) {
            super(context, items, layoutResId);
            this.giftId = giftId;
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, final int pos, final OrderCouponsData item) {
            String smallImg = item.getSmallImg();
            ImageView iv_discount = (ImageView) holder.getView(R.id.iv_discount);
            Glide.with(mContext)
                    .load(smallImg)
                    .apply(new RequestOptions()
                    .placeholder(R.mipmap.quan_defaul_149x112))
                    .into(iv_discount);

            TextView tv_discount_name = (TextView) holder.getView(R.id.tv_discount_name);
            TextView tv_fullmoney = (TextView) holder.getView(R.id.tv_fullmoney);
            TextView tv_endtime = (TextView) holder.getView(R.id.tv_endtime);
            TextView tv_money = (TextView) holder.getView(R.id.tv_money);
            final ImageView iv_check = (ImageView) holder.getView(R.id.iv_check);

            tv_discount_name.setText(item.getName());
            // The cast drops any fraction of the threshold, for example 99.9 shows as 满99元可用.
            tv_fullmoney.setText("满" + (int) item.getXeBalance() + "元可用");
            tv_endtime.setText(DateUtils.format(item.getStartTime(), "yyyy.MM.dd") + "-" + DateUtils.format(item.getEndTime(), "yyyy.MM.dd"));
            tv_money.setText(String.format("%s元", NumberFormat.dTs(item.getBalance())));
            // Exactly the row whose couponsId equals giftId gets the selected icon; with giftId -1
            // every row shows the normal icon.
            if (giftId == item.getCouponsId()) {
                iv_check.setImageResource(R.mipmap.ic_check_select);
            } else {
                iv_check.setImageResource(R.mipmap.ic_check_normol);
            }

            eventClick(holder.getItemView())
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            // A tap toggles the pick: with giftId 5, tapping the row with id 5
                            // sets -1 and posts null; tapping the row with id 7 posts that coupon
                            // and sets giftId to 7.
                            if (giftId == item.getCouponsId()) {
                                giftId = -1;
                                EventBus.getDefault().post(new Event.getDiscountToActivityCallBack(null));
                            } else {
                                EventBus.getDefault().post(new Event.getDiscountToActivityCallBack(item));
                                giftId = item.getCouponsId();
                            }

                            // All rows are redrawn, so the row that was checked before loses its
                            // check mark.
                            notifyDataSetChanged();
                        }
                    });
        }
    }
}
