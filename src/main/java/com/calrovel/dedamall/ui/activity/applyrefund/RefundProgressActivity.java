/*
 * Shows the refund status of one order. It reads the serialized order from the launch bundle, asks
 * the API for that order's after-sale application, and fills the order number, apply time, reason
 * and progress views from the reply. The reply's tpState decides which views are shown and what
 * the action button does. Below 4 the button cancels the application after a confirm dialog;
 * otherwise it opens ApplyRefundActivity to apply again. Each network call is stored in the
 * inherited subscription field.
 */
package com.calrovel.dedamall.ui.activity.applyrefund;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.bean.OrderNewBean;
import com.calrovel.net.response.data.ServicesSpeedData;
import com.calrovel.util.DateUtils;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

public class RefundProgressActivity extends BaseActivity {
    @Inject
    Api acApi;
    /**
     * Bound from the layout through RefundProgressActivity_ViewBinding.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    /**
     * One button with two roles, cancelling while under review and re-applying after rejection;
     * only state 6 changes its text.
     */
    @BindView(R.id.rtv_cancle)
    RoundTextView rtv_cancle;


    /**
     * Read from the bundle under key "order" and kept so the re-apply path can forward its id and
     * address.
     */
    private OrderNewBean orderNewBean;

    @Override
    protected void injectDagger() {
        // Fills acApi, which must be non-null before initViewsAndEvents sends any request.
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("退款详情");
        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });
        // With no bundle nothing is requested, and every view keeps its layout defaults.
        if (getBundle() != null) {
            orderNewBean = (OrderNewBean) getBundle().getSerializable("order");
            tv_order_num.setText("订单号：" + orderNewBean.getOrderSn());
            // The reply arrives in onNext and is cast to ServicesSpeedData.
            subscription = acApi.mallCsApplyByOrderId(orderNewBean.getOrderId(), new HttpOnNextListener() {
                @Override
                public void onNext(Object o) {
                    ServicesSpeedData data = (ServicesSpeedData) o;
                    // createDate is a numeric string parsed with Long.valueOf; a non-numeric value
                    // throws NumberFormatException.
                    tv_apply_time.setText("申请时间：" + DateUtils.format(Long.valueOf(data.getCreateDate()), "yyyy-MM-dd HH:mm:ss"));
                    // Null or empty remarks show the label alone.
                    tv_reason.setText("申请原因：" + (TextUtils.isEmpty(data.getRemarks()) ? "" : data.getRemarks()));

                    // Any state below 4 counts as under review. A state above 6 matches no branch
                    // and leaves the views as laid out.
                    if (data.getTpState() < 4) {
                        tv_progress.setText("退款进度：审核中");
                        rtv_cancle.setVisibility(View.VISIBLE);
                    } else if (data.getTpState() == 4) {
                        tv_progress.setText("退款进度：审核成功");
                        tv_detail.setVisibility(View.VISIBLE);
                        rtv_cancle.setVisibility(View.GONE);
                        // refundAmount is a string parsed with Double.valueOf before formatting.
                        // This is the only state that reveals tv_detail.
                        tv_detail.setText("退款明细：" + NumberFormat.dTs(Double.valueOf(data.getRefundAmount())));
                    } else if (data.getTpState() == 5) {
                        tv_progress.setText("退款进度：已取消");
                        rtv_cancle.setVisibility(View.GONE);
                    } else if (data.getTpState() == 6) {
                        tv_progress.setText("退款进度：审核驳回");
                        rtv_cancle.setText("重新申请");
                        rtv_cancle.setVisibility(View.VISIBLE);
                    }

                    // The handler is registered once the reply arrives and tests the tpState
                    // captured in data, not the shown text.
                    eventClick(rtv_cancle).subscribe(aVoid -> {
                        // States 4 and 5 hide the button, so the else branch serves the re-apply
                        // case of state 6.
                        if (data.getTpState() < 4) {
                            TipDialog dialog = new TipDialog(mContext, "确定要取消申请退款吗？");
                            dialog.setConfirmTipDialogClick(() -> {
                                // Cancels by the application id, not the order id.
                                subscription = acApi.upOrderServices(data.getCsApplyId(), new HttpOnNextListener() {
                                    @Override
                                    public void onNext(Object o) {
                                        tv_progress.setText("退款进度：已取消");
                                        rtv_cancle.setVisibility(View.GONE);
                                        showMessage2("取消成功", 3.0);
                                        // After a successful cancel, AppManager is also asked to
                                        // finish any open OrderDetailsActivity.
                                        AppManager.get().finishActivity(OrderDetailsActivity.class);
                                    }
                                });
                            });
                            dialog.show();
                        } else {
                            // ApplyRefundActivity receives the order id and address under keys
                            // "orderId" and "address".
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", orderNewBean.getOrderId());
                            bundle.putSerializable("address", orderNewBean.getAddres());
                            startActivity(ApplyRefundActivity.class, bundle);
                        }
                    });
                }
            });
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_refund_progress;
    }
}
