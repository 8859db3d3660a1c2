/*
 * Bottom sheet listing coupons in a vertical RecyclerView, with one claim button per row whose
 * label and colour follow the coupon's status. Tapping a claimable row's button goes through
 * QuanAdapter's OnGetQuanClick to the dialog, which asks the injected Api to add that coupon. On
 * success the bean is marked claimed, its row redrawn and the dialog closed; on failure a message
 * is shown. The Api field is filled through injectDagger, which needs the context to be a
 * BaseActivity.
 */
package com.calrovel.dedamall.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseDialog2;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.response.bean.CouponsBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;
import com.calrovel.util.L;
import com.calrovel.util.NumberFormat;
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.RoundTextView;

import java.util.List;

import javax.inject.Inject;

/**
 * dialog of 优惠券
 */
public class QuanDialog extends BaseDialog2 {

    @BindView(R.id.rcv_discount)
    RecyclerView rcv_discount;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @Inject
    Api api;
    /**
     * Coupon list from the caller, handed directly to the adapter; the claim callback updates
     * beans in it in place.
     */
    private final List<CouponsBean> countsBeen;

    /**
     * Configures the window as full width, wrap-content height and bottom gravity with the
     * dialog_animation window animation, then builds the dialog.
     */
    public QuanDialog(@NonNull Context context, List<CouponsBean> countsBeen) {
        super(context, R.style.MyAlertDialog);
        this.countsBeen = countsBeen;

        initShowStyle(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM,
                R.style.dialog_animation);
        initDialog();

    }

    /**
     * Casting mContext means the dialog must be created with a BaseActivity context; any other
     * context throws ClassCastException here.
     */
    protected void injectDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        rcv_discount.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        QuanAdapter quanAdapter = new QuanAdapter(mContext, countsBeen, R.layout.item_rv_quan_dialog);
        quanAdapter.setOnGetQuanClick((bean, position) -> {
            L.d("领取： " + bean.getId());

            // addCoupon reports a boolean success flag to the lambda, and the returned value is
            // kept in subscription.
            subscription = api.addCoupon(bean.getId(), b -> {
                if (b) {
                    showMessage2("领取成功", 3.0);
                    // Status 0 is the claimed state in onBind, so redrawing this row turns its
                    // button grey and labels it as claimed.
                    bean.setCouponIsused(0);
                    quanAdapter.notifyItemChanged(position);
                    dismiss();
                } else {
                    showMessage2("领取失败", 3.0);
                }
            });
        });
        rcv_discount.setAdapter(quanAdapter);

        eventClick(iv_close).subscribe(aVoid -> dismiss());
    }

    /**
     * Same window setup as PasswordDialog, but gravity and animation style are passed in; padding
     * is zeroed so MATCH_PARENT reaches the screen edges.
     */
    private void initShowStyle(int widthScreen, int heightScreen, int gravity, int animStyle) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = widthScreen;
        wl.height = heightScreen;
        wl.gravity = gravity;
        window.setWindowAnimations(animStyle);
        window.setAttributes(wl);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.dialog_quan;
    }

    /**
     * Binds one CouponsBean per row and reports claim taps through onGetQuanClick, which may be
     * unset, in which case taps do nothing.
     */
    static class QuanAdapter extends SuperAdapter<CouponsBean> {

        private OnGetQuanClick onGetQuanClick;

        public QuanAdapter(Context context, List<CouponsBean> items, int layoutResId) {
            super(context, items, layoutResId);
        }


        @Override
        public void onBind(int viewType, BaseViewHolder holder, int i, CouponsBean bean) {


            String smallImg = bean.getSmallImg();
            if (!TextUtils.isEmpty(smallImg) && smallImg.startsWith("http")) {
                ImageView iv_discount = holder.getView(R.id.iv_discount);
            }

            TextView tv_discount_name = holder.getView(R.id.tv_discount_name);
            TextView tv_fullmoney = holder.getView(R.id.tv_fullmoney);
            TextView tv_endtime = holder.getView(R.id.tv_endtime);
            TextView tv_money = holder.getView(R.id.tv_money);
            RoundTextView rtv_get = holder.getView(R.id.rtv_get);

            tv_discount_name.setText(bean.getName());
            // The threshold is cast to int, which drops any fraction: 99.9 shows as 满99元可用.
            tv_fullmoney.setText("满" + (int) bean.getXeBalance() + "元可用");
            // Shows the validity window as start-end, with both dates formatted yyyy.MM.dd.
            tv_endtime.setText(DateUtils
                    .format(bean.getStartTime(), "yyyy.MM.dd") + "-" + DateUtils.format(bean.getEndTime(), "yyyy.MM.dd"));
            tv_money.setText(String.format("%s元", NumberFormat.dTs(bean.getBalance())));

            // Status codes: 0 claimed, 1 used, 2 claimable. Both grey states clear the click
            // listener so a recycled row that was claimable stops reacting. Any other value shows
            // an error toast and leaves the button as it was.
            int status = bean.getCouponIsused();
            if (status == 0) {//已领
                rtv_get.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.E6E6E6));
                rtv_get.getDelegate().setBackgroundPressColor(mContext.getResources().getColor(R.color.E6E6E6));
                rtv_get.setText("已领取");
                rtv_get.setOnClickListener(null);
            } else if (status == 2) {//可以领取
                rtv_get.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FF01994B));
                rtv_get.setText("立即领取");
                // Passes the bind position i so the dialog can refresh exactly this row after a
                // successful claim.
                eventClick(rtv_get).subscribe(a -> {
                    if (onGetQuanClick != null) {
                        onGetQuanClick.click(bean, i);
                    }
                });
            } else if (status == 1) {//已使用
                rtv_get.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.E6E6E6));
                rtv_get.getDelegate().setBackgroundPressColor(mContext.getResources().getColor(R.color.E6E6E6));
                rtv_get.setText("已使用");
                rtv_get.setOnClickListener(null);
            } else {
                ToastSimple.show("优惠券状态有误", 3.0);
            }
        }

        interface OnGetQuanClick {
            void click(CouponsBean bean, int position);
        }

        /**
         * The dialog sets this before attaching the adapter, so rows bound from the start report
         * taps.
         */
        public void setOnGetQuanClick(OnGetQuanClick onGetQuanClick) {
            this.onGetQuanClick = onGetQuanClick;
        }
    }
}
