/*
 * Shows a member gift screen: on setup it requests the gift data through the injected presenter,
 * fills a three-column grid with the returned coupons and, if an image URL comes back, loads it as
 * the page background. The confirm button has two states held in isGet. Before a successful claim
 * it asks the presenter to claim; after the presenter reports success through userLqlbGet, it
 * opens RedCouponActivity instead. The presenter answers by calling userLqlbReturn and
 * userLqlbGet, so it must be injected and attached before any request is made.
 */
package com.calrovel.dedamall.ui.activity.gift;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewSpaceItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.AppHolder;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity;
import com.calrovel.net.response.bean.LqlbBean;
import com.calrovel.net.response.data.LqlbData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 会员礼包
 */
public class GiftGetActivity extends BaseActivity implements GiftGetContract.View {

    @Inject
    GiftGetPresent giftGetPresent;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_bg)
    View layout_bg;
    @BindView(R.id.layout_bg_bottom)
    View layout_bg_bottom;
    @BindView(R.id.ll_root)
    View ll_root;
    @BindView(R.id.rcv_label)
    RecyclerView rcv_label;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;

    private GiftGetAdapter giftGetAdapter;

    /**
     * false:领取优惠券 true:查看我的优惠券
     */
    private boolean isGet;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gift_get;
    }

    @Override
    protected void injectDagger() {
        // Injection has to come first because giftGetPresent is null until then, and attachView
        // gives the presenter this view to call back into; initViewsAndEvents relies on both.
        activityComponent().inject(this);
        giftGetPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {

        tv_title.setText("会员福利");

        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .fixMarginAtBottom(true)
                .keyboardEnable(true).init();

        eventClick(iv_back).subscribe(o -> close());

        rcv_label.setLayoutManager(new GridLayoutManager(this, 3));
        // Spacing between grid cells comes from the x34 and y34 dimensions, converted to whole
        // pixels.
        rcv_label.addItemDecoration(new RecyclerViewSpaceItemDecoration.Builder(this)
                .marginHorizontal(this.mContext.getResources().getDimensionPixelOffset(R.dimen.x34))
                .marginVertical(this.mContext.getResources().getDimensionPixelOffset(R.dimen.y34))
                .create());

        // The adapter starts with an empty list; userLqlbReturn replaces it once data arrives.
        giftGetAdapter = new GiftGetAdapter(mContext, new ArrayList<>(), R.layout.item_rv_git_get);
        rcv_label.setAdapter(giftGetAdapter);

        // The returned Subscription is kept in the inherited subscription field; a confirm click
        // that claims overwrites it with the claim request's Subscription.
        subscription = giftGetPresent.userLqlbReturn();

        eventClick(rtv_confirm).subscribe(aVoid -> {
            // isGet stays false until userLqlbGet runs, so the first click claims and clicks after
            // a successful claim navigate.
            if(isGet){
                startActivity(RedCouponActivity.class);
            }else{
                subscription = giftGetPresent.userLqlbGet();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void userLqlbReturn(LqlbData lqlbData) {

        // A null or empty coupon list leaves the grid as it is rather than clearing it.
        if (lqlbData != null && lqlbData.getCouponsList() != null && lqlbData.getCouponsList().size() > 0) {
            giftGetAdapter.replaceAll(lqlbData.getCouponsList());
        }
        if (lqlbData != null && lqlbData.getAttributeVO() != null) {
            String imageUrl = lqlbData.getAttributeVO().getAttributeValue();
            if (!TextUtils.isEmpty(imageUrl)) {
                // When the image is ready, the two layered backgrounds are cleared so the loaded
                // drawable set on ll_root shows through.
                SimpleTarget target = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        layout_bg.setBackground(null);
                        layout_bg_bottom.setBackground(null);
                        ll_root.setBackground(resource);

                    }
                };
                // Glide.with(this) ties the load to this activity's lifecycle.
                Glide.with(this).load(imageUrl).into(target);
            }
        }

    }

    @Override
    public void userLqlbGet() {
        // Setting the flag here, only after the claim succeeds, makes the next confirm click open
        // RedCouponActivity.
        isGet = true;

        View view = LayoutInflater.from(this).inflate(R.layout.toast_view, null);
        TextView tv_toast_context = (TextView) view.findViewById(R.id.tv_toast_context);
        tv_toast_context.setText("领取成功");
        ToastSimple.makeText(17, 3.0, view).show();
        rtv_confirm.setText("查看我的优惠券");
    }

    /**
     * 获取尺寸资源对应的 px 值(四舍五入)
     */
    private float getTextSize(int resId) {
        // Math.round returns an int, so a dimension of 35.6px becomes 36.0; the value is in
        // pixels, which is why callers pass COMPLEX_UNIT_PX. Resources come from the application,
        // not this activity.
        return Math.round(AppHolder.app().getResources().getDimension(resId));
    }

    private class GiftGetAdapter extends SuperAdapter<LqlbBean> {

        public GiftGetAdapter(Context context, List<LqlbBean> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, int position, LqlbBean data) {
            TextView tv_money = holder.getView(R.id.tv_money);

            // Long amounts get the smaller font: a balance printed as "100" has three characters
            // and uses text_size36, while "50" uses text_size60.
            if ((data.getBalance()+"").length() > 2) {
                tv_money.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size36));
            } else {
                tv_money.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size60));
            }
            // String.format with "%s" prints the same text as the concatenation used for the
            // length test.
            tv_money.setText(String.format("%s",data.getBalance()));
            holder.setText(R.id.tv_name,  data.getName());
            // The condition line places getXeBalance between two fixed strings.
            holder.setText(R.id.tv_can_use, "满" + data.getXeBalance() + "可用");
        }
    }
}
