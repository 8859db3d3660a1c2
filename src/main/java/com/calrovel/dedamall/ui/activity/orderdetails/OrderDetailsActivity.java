/*
 * Shows the full detail of a single mall order and offers the actions that fit its current state.
 * The order id comes in the launch bundle. setData asks the presenter to load the order. The
 * presenter then calls mallGetOrderInfoCallBack, which fills every view and caches orderNewBean,
 * address, orderSn, orderAmount and state for the click handlers in bindClick. Cancelling or
 * confirming receipt goes back through the presenter into upOrderStatusCallBack. Shipped and
 * completed orders also trigger a logistics request whose result reaches logisticsCallBack.
 */
package com.calrovel.dedamall.ui.activity.orderdetails;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.qiyu.QiYuCache;
import com.calrovel.dedamall.ui.activity.applyrefund.ApplyRefundActivity;
import com.calrovel.dedamall.ui.activity.applyrefund.RefundProgressActivity;
import com.calrovel.dedamall.ui.activity.comment.CommentActivity;
import com.calrovel.dedamall.ui.activity.customerservice.CustomerServiceActivity;
import com.calrovel.dedamall.ui.activity.logistics.LogisticsActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayActivity;
import com.calrovel.dedamall.ui.adapter.OrderDetailsItemAdapter;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.dedamall.ui.fragment.recommend.RecommendGoodsFragment;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.response.bean.AddressListBean;
import com.calrovel.net.response.bean.OrderNewBean;
import com.calrovel.net.response.bean.TracesBean;
import com.calrovel.net.response.data.LogisticsData;
import com.calrovel.net.response.data.OrdersDetailData;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.util.DateUtils;
import com.calrovel.util.L;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Works as the passive view of the OrderDetailsContract pair. It does no order logic itself: it
 * sends requests to orderDetailsPresent and reacts to the callbacks it gets back.
 */
public class OrderDetailsActivity extends BaseActivity implements OrderDetailsContract.View {
    @Inject
    OrderDetailsPresent orderDetailsPresent;

    @Inject
    Api acApi;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_view_goods)
    RecyclerView rc_view_goods;
    private OrderDetailsItemAdapter mAdapter;
    /**
     * Backing list handed to mAdapter when it is built. After that, rows change only through
     * mAdapter.replaceAll in the order callback.
     */
    private List<OrderDetailsNewEntity> listData;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_Order_freight)
    TextView tv_Order_freight;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_total_pay)
    TextView tv_total_pay;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_rise)
    TextView tv_invoice_rise;
    @BindView(R.id.tv_order_give)
    TextView tv_order_give;
    @BindView(R.id.tv_logistics_state)
    TextView tv_logistics_state;
    @BindView(R.id.tv_state_tip)
    TextView tv_state_tip;
    @BindView(R.id.ll_state_bg)
    LinearLayout ll_state_bg;
    @BindView(R.id.tv_copy)
    RoundTextView tv_copy;
    @BindView(R.id.pay_cancel)
    RoundTextView pay_cancel;
    @BindView(R.id.pay_confirm)
    RoundTextView pay_confirm;
    @BindView(R.id.ll_transport_info)
    LinearLayout ll_transport_info;
    @BindView(R.id.tv_traces_address)
    TextView tv_traces_address;
    @BindView(R.id.tv_traces_time)
    TextView tv_traces_time;
    @BindView(R.id.fl_recommend)
    FrameLayout fl_recommend;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.ll_transport)
    LinearLayout ll_transport;
    @BindView(R.id.rl_Pay)
    RelativeLayout rl_Pay;

    @BindView(R.id.tv_cart_count)
    RoundTextView tv_cart_count;
    /**
     * Read from the launch bundle and used for the load, status-update and refund requests. It
     * stays null if the activity was started without a bundle.
     */
    private String orderId;
    private OrderNewBean orderNewBean;

    private ClipboardManager clipboard;
    /**
     * Starts empty, so copy and pay clicks made before the order has loaded use an empty order
     * number. It is replaced by the server's order number in mallGetOrderInfoCallBack.
     */
    private String orderSn = "";

    /**
     * The amount the pay button passes to OrderPayActivity. It keeps its default of 0 until the
     * order loads, then depends on the reservation stage, as chosen in mallGetOrderInfoCallBack.
     */
    private double orderAmount;


    /**
     * Delivery address from the loaded order, forwarded to ApplyRefundActivity. It stays null if
     * the order has none.
     */
    private AddressListBean address;


    @BindView(R.id.rtv_sign)//确认签收
    RoundTextView rtv_sign;
    @BindView(R.id.rtv_cancel)//去评价
    RoundTextView rtv_cancel;
    @BindView(R.id.rtv_confrim)//联系客服
    RoundTextView rtv_confrim;
    @BindView(R.id.rtv_refund)//申请售后
    RoundTextView rtv_refund;
    @BindView(R.id.rtv_refund_over)//申请售后
    RoundTextView rtv_refund_over;
    @BindView(R.id.rtv_call_service)//联系客服
    RoundTextView rtv_call_service;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;

    private int state;//0已取消 1待付款 2已付款 3已发货 4交易成功

    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_all_order)
    LinearLayout ll_all_order;
    @BindView(R.id.ll_stap_order)
    LinearLayout ll_stap_order;
    @BindView(R.id.tv_order_total)
    TextView tv_order_total;
    @BindView(R.id.tv_stap_pay)
    TextView tv_stap_pay;
    @BindView(R.id.rll_yuding_press)
    RelativeLayout rll_yuding_press;
    @BindView(R.id.tv_one_pay)
    TextView tv_one_pay;
    @BindView(R.id.tv_two_pay)
    TextView tv_two_pay;

    @BindView(R.id.iv_one_payic)
    ImageView iv_one_payic;
    @BindView(R.id.tv_one_type)
    TextView tv_one_type;//状态
    @BindView(R.id.iv_two_payic)
    ImageView iv_two_payic;
    @BindView(R.id.tv_two_type)
    TextView tv_two_type;//状态


    @BindView(R.id.iv_type_one)
    ImageView iv_type_one;
    @BindView(R.id.tv_type_name_one)
    TextView tv_type_name_one;//状态

    @BindView(R.id.iv_type_two)
    ImageView iv_type_two;
    @BindView(R.id.tv_type_name_two)
    TextView tv_type_name_two;//状态

    @BindView(R.id.iv_type_three)
    ImageView iv_type_three;
    @BindView(R.id.tv_type_name_three)
    TextView tv_type_name_three;//状态


    /**
     * Attaching right after injection makes sure the presenter has a view before setData issues
     * the first request. onDestroy detaches it again.
     */
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        orderDetailsPresent.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_details;
    }


    @Override
    protected void initViewsAndEvents() {
        // Without a bundle, orderId stays null and that null is what the load request receives.
        if (getBundle() != null) {
            orderId = getBundle().getString("orderId");
        }
        tv_title.setText("订单详情");
        iv_right.setImageResource(R.mipmap.ic_cart_right);
        iv_right.setVisibility(View.VISIBLE);
        listData = new ArrayList<>();
        // Turning off nested scrolling stops the goods list from taking scroll gestures itself.
        rc_view_goods.setNestedScrollingEnabled(false);
        rc_view_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter must exist before setData runs, because the order callback writes straight
        // into mAdapter.
        mAdapter = new OrderDetailsItemAdapter(this, listData, R.layout.item_rv_item_wait_pay);
        rc_view_goods.setAdapter(mAdapter);
        setData();
        bindClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the cart badge is refreshed whenever the user comes back from
        // another screen. The result overwrites the inherited subscription field, like every other
        // request in this class, so that field only holds the most recent request.
        subscription = acApi.mallGetCartGoodsNum(cartGoodsNumData -> {
            if (cartGoodsNumData!=null&&cartGoodsNumData.getCartNum() > 0) {
                tv_cart_count.setVisibility(View.VISIBLE);
                // The badge is capped as text. For example, a count of 150 shows "99", while a
                // count of 5 shows "5". A null result or a count of 0 hides the badge.
                tv_cart_count.setText(cartGoodsNumData.getCartNum() > 99 ? "99" : cartGoodsNumData.getCartNum() + "");
            } else {
                tv_cart_count.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The clipboard service is fetched here, before any click can reach the copy handler that uses
     * it. The recommendation fragment is added once per creation, into fl_recommend.
     */
    private void setData() {
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Asynchronous: the views are filled later, in mallGetOrderInfoCallBack, and not when this
        // returns.
        subscription = orderDetailsPresent.mallGetOrderInfoToService(orderId);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fl_recommend, new RecommendGoodsFragment());
        ft.commit();

    }


    /**
     * Each handler reads fields cached by the order callback. Handlers that first check
     * orderNewBean for null ignore taps made before loading. The comment, logistics and pay
     * handlers do not check, so they pass whatever is cached at tap time.
     */
    private void bindClick() {
        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });

        // Copies the cached orderSn as plain text with no label, then shows a toast-style message
        // for 3 seconds.
        eventClick(tv_copy).subscribe(aVoid -> {
            ClipData clip = ClipData.newPlainText(null, orderSn);
            clipboard.setPrimaryClip(clip);
            showMessage2("复制成功", 3.0);
        });
        // The presenter is asked to move the order to state 0 only after the user confirms the
        // dialog. Dismissing the dialog sends nothing.
        eventClick(pay_cancel).subscribe(o -> {//取消订单
            TipDialog tipDialog = new TipDialog(mContext, "确定取消订单？");
            tipDialog.setConfirmTipDialogClick(() -> {
                subscription = orderDetailsPresent.upOrderStatusToService(orderId, 0);

            });
            tipDialog.show();
        });


        // Sends orderSn and orderAmount. For a reservation, orderAmount is the deposit or the
        // balance depending on getOneIsPay, so the same button pays whichever stage is current.
        eventClick(pay_confirm).subscribe(aVoid -> {//支付
            Bundle bundle = new Bundle();
            bundle.putString("orderNumber", orderSn);
            bundle.putDouble("totalMoney", orderAmount);
            startActivity(OrderPayActivity.class, bundle);
        });

        eventClick(rtv_sign).subscribe(aVoid -> {//确认签收
            TipDialog tipDialog = new TipDialog(mContext, "确定要确认收货？");
            tipDialog.setConfirmTipDialogClick(() -> {
                subscription = orderDetailsPresent.upOrderStatusToService(orderId, 4);
            });
            tipDialog.show();
        });

        // Branches on refund state. With 1, the user is sent to ApplyRefundActivity with the order
        // id and address. With 3, the whole order goes to RefundProgressActivity. Any other value,
        // or an order that has not loaded, makes the tap do nothing.
        eventClick(rtv_refund_over).subscribe(aVoid -> {//申请/退货售后
            if (orderNewBean != null) {
                if (orderNewBean.getRefundState() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    bundle.putSerializable("address", address);

                    startActivity(ApplyRefundActivity.class, bundle);
                } else if (orderNewBean.getRefundState() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", orderNewBean);
                    startActivity(RefundProgressActivity.class, bundle);
                }

            }

        });
        // Same refund routing as rtv_refund_over, except that a shipped order (order state 3)
        // always opens CustomerServiceActivity instead.
        eventClick(rtv_refund).subscribe(aVoid -> {
            if (orderNewBean != null) {
                // Reads the order state cached at load time. upOrderStatusCallBack does not update
                // orderNewBean, so after a status change on this screen this check still sees the
                // earlier state.
                if(orderNewBean.getOrderState()==3){
                    startActivity(CustomerServiceActivity.class);
                }else {
                    if (orderNewBean.getRefundState() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        bundle.putSerializable("address", address);
                        startActivity(ApplyRefundActivity.class, bundle);
                    } else if (orderNewBean.getRefundState() == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order", orderNewBean);
                        startActivity(RefundProgressActivity.class, bundle);
                    }

                }

            }
        });


        // Passes the cached orderNewBean, which is still null if the order has not loaded yet.
        eventClick(rtv_cancel).subscribe(aVoid -> {//去评价
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", orderNewBean);
            startActivity(CommentActivity.class, bundle);
        });


        eventClick(rtv_confrim).subscribe(aVoid -> {//联系客服
            startActivity(CustomerServiceActivity.class);

        });

        // The row is only made visible for order states 3 and 4, so this normally runs with a
        // loaded order.
        eventClick(ll_transport_info).subscribe(aVoid -> {//物流详情
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", orderNewBean);

            startActivity(LogisticsActivity.class, bundle);
        });

        // Builds the customer-service user profile as a list of key/value maps, which is
        // serialized with fastjson into userInfo.data. The fourth map adds index and label
        // entries, so it appears as a custom field shown at position 0.
        eventClick(rtv_call_service).subscribe(aVoid -> {//联系客服
            QiYuCache.setUICustomization();
            List<Map<String, Object>> list = new ArrayList<>();

            Map<String, Object> map1 = new HashMap<>();
            map1.put("key", "real_name");
            map1.put("value", Share.get().getUserName());
            list.add(map1); //填写真实姓名
            Map<String, Object> map2 = new HashMap<>();
            map2.put("key", "mobile_phone");
            map2.put("hidden", false);
            map2.put("value", Share.get().getLoginName());
            list.add(map2); //填写手机号码
            Map<String, Object> map3 = new HashMap<>();
            map3.put("key", "avatar");
            map3.put("value", Share.get().getUserIcon());
            list.add(map3); //填写头像
            Map<String, Object> map4 = new HashMap<>();
            map4.put("index", 0); //显示的位置
            map4.put("key", "account"); //自定义字段的key值
            map4.put("label", "账号");  //自定义字段名
            map4.put("value", Share.get().getUserName());  //自定义字段值
            map4.put("href", Share.get().getUserIcon());
            list.add(map4);
            // Unicorn.setUserInfo runs before openServiceActivity, so the chat session opens with
            // this user's id and profile data already set.
            YSFUserInfo userInfo = new YSFUserInfo();
            userInfo.userId = Share.get().getUserId();
            userInfo.authToken = Share.get().getUserId();
            userInfo.data = JSON.toJSONString(list);

             L.d(userInfo.data);
            //信息同步
            Unicorn.setUserInfo(userInfo);//使用自己的id 进入恢复聊天
            ConsultSource source = new ConsultSource("客户服务", "示例商城客服", "");
            Unicorn.openServiceActivity(mContext, "示例商城客服", source);

        });


        // Posts a startToMainActivity event carrying "Shopping", then finishes activities back
        // down to MainActivity, leaving that screen on top.
        eventClick(iv_right).subscribe(aVoid -> {//返回主页
            EventBus.getDefault().post(new Event.startToMainActivity("Shopping"));
            AppManager.get().finishAllToActivity(OrderDetailsActivity.this, MainActivity.class);
        });


    }

    /**
     * Only states 0 (cancelled) and 4 (received) change the screen, and any other value is
     * ignored. Neither the state field nor orderNewBean is updated here, so the click handlers
     * keep using the data from the last full load.
     */
    @Override
    public void upOrderStatusCallBack(int state) {
        switch (state) {
            case 0://取消订单
                rl_bottom.setVisibility(View.GONE);
                ll_transport_info.setVisibility(View.GONE);
                tv_logistics_state.setText("已取消");
                break;
            case 4://确认收货
                rl_bottom.setVisibility(View.VISIBLE);
                ll_service.setVisibility(View.VISIBLE);
                ll_transport_info.setVisibility(View.GONE);
                tv_logistics_state.setText("交易成功");
                ll_state_bg.setBackgroundResource(R.mipmap.bg_e_order_details);
                break;
            default:
                break;

        }
    }


    /**
     * Runs when the order detail request completes. A null response or a null order info leaves
     * the screen untouched. Otherwise the order is cached and the views are set in four steps:
     * goods, reservation banner, state-specific section, then address, amounts, order number and
     * invoice.
     */
    @Override
    public void mallGetOrderInfoCallBack(OrdersDetailData data) {
        if (data != null && data.getOrderInfo() != null) {
            orderNewBean = data.getOrderInfo();

            // A null or empty goods list leaves the adapter unchanged, not cleared.
            if (orderNewBean.getOrderGoods() != null && orderNewBean.getOrderGoods().size() > 0) {
                mAdapter.replaceAll(orderNewBean.getOrderGoods());
            }

            // Reservation orders hide both after-sale buttons with INVISIBLE rather than GONE.
            // This keeps their space in the layout.
            if (orderNewBean.getIsReserve() == 1) {//是预定
                rll_yuding_press.setVisibility(View.VISIBLE);
                tv_title.setText("预定详情");
                rtv_refund_over.setVisibility(View.INVISIBLE);
                rtv_refund.setVisibility(View.INVISIBLE);
            }

            // These deposit and balance lines are set for every order. They are only shown when
            // rll_yuding_press was made visible for a reservation.
            tv_one_pay.setText("定金：￥" + NumberFormat.dTs(orderNewBean.getReserveOneAmount()));
            String intStr = "";
            // The suffix is added only when the discount is positive. A discount of 0 leaves the
            // balance line with just the amount.
            if (orderNewBean.getDiscount() > 0) {
                intStr = "（尾款已优惠" + NumberFormat.dTs(orderNewBean.getDiscount()) + "元）";
            }
            tv_two_pay.setText("尾款：" + NumberFormat.dTs(orderNewBean.getReserveTwoAmount()) + intStr);

            // Stored in a field because it is read again at the end of this method to decide
            // whether logistics are fetched. Any value outside 0 to 4 falls to the default branch.
            state = orderNewBean.getOrderState();
            switch (state) {//0已取消 1待付款 2已付款 3已发货 4交易成功
                case 0:
                    iv_one_payic.setImageResource(R.mipmap.ic_yuding_type_not);//定金
                    tv_one_type.setText("待支付");
                    iv_two_payic.setImageResource(R.mipmap.ic_yuding_type_not);//尾款
                    tv_two_type.setText("未开始");
                    tv_logistics_state.setText("已取消");
                    ll_state_bg.setBackgroundResource(R.mipmap.bg_order_details_pay);
                    tv_order_give.setText("未支付");
                    ll_transport_info.setVisibility(View.GONE);
                    iv_type_one.setImageResource(R.mipmap.ic_yuding_type_ok);
                    tv_type_name_one.setText("已取消");
                    tv_type_name_one.setTextColor(mContext.getResources().getColor(R.color.FF01994B));
                    break;
                case 1:
                    tv_logistics_state.setText("等待付款");
                    ll_state_bg.setBackgroundResource(R.mipmap.bg_order_details_pay);
                    rl_bottom.setVisibility(View.VISIBLE);
                    rl_Pay.setVisibility(View.VISIBLE);
                    tv_order_give.setText("未支付");
                    ll_transport_info.setVisibility(View.GONE);

                    // A pending reservation shows one of two stages. If the deposit is unpaid, the
                    // screen shows the creation time and deposit amount. If the deposit is paid,
                    // it shows the balance window start and the balance amount.
                    if (orderNewBean.getIsReserve() == 1) {//是预定
                        tv_state_tip.setVisibility(View.VISIBLE);
                        if (orderNewBean.getOneIsPay() == 0) {//是否支付定金（0未 1支付）
                            String time0 = DateUtils.format(orderNewBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                            tv_state_tip.setText(time0 + "开始" + "\n应付定金：￥" + NumberFormat.dTs(orderNewBean.getReserveOneAmount()));
                            iv_type_one.setImageResource(R.mipmap.ic_yuding_47x47);
                            tv_type_name_one.setText("待付定金");
                            tv_type_name_one.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

                            pay_confirm.setText("支付定金");

                            iv_one_payic.setImageResource(R.mipmap.ic_yuding_47x47);//定金
                            tv_one_type.setText("待支付");

                        } else {//定金已支付
                            // The balance button is enabled only while the server time getNewTime
                            // lies strictly between the window start and end. For example, with
                            // start 1000, end 2000 and now 1500, paying is allowed. With now equal
                            // to 2000, the button is greyed out and disabled.
                            iv_one_payic.setImageResource(R.mipmap.ic_yuding_type_ok);//定金
                            tv_one_type.setText("已付款");
                            //判断未付尾款订单关闭时间 应付尾款时间, 当前时间大于开始时间且小于结束时间显示
                            if (orderNewBean.getTwoPayStartTime() < orderNewBean.getNewTime() && orderNewBean.getNewTime() < orderNewBean.getTwoPayEndTime()) {
                                pay_confirm.setEnabled(true);
                                pay_confirm.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FF01994B));
                                pay_confirm.setTextColor(mContext.getResources().getColor(R.color.FFFFFF));
                                iv_two_payic.setImageResource(R.mipmap.ic_yuding_47x47);//尾款
                                tv_two_type.setText("待支付");
                            } else {
                                pay_confirm.setEnabled(false);
                                pay_confirm.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.E6E6E6));
                                pay_confirm.setTextColor(mContext.getResources().getColor(R.color.FF999999));
                                iv_two_payic.setImageResource(R.mipmap.ic_yuding_type_not);//尾款
                                tv_two_type.setText("未开始");
                            }
                            // The tip always shows the balance window start time, even when that
                            // window has already closed.
                            String time1 = DateUtils.format(orderNewBean.getTwoPayStartTime(), "yyyy-MM-dd HH:mm:ss");
                            tv_state_tip.setText(time1 + "开始" + "\n应付尾款：￥" + NumberFormat.dTs(orderNewBean.getReserveTwoAmount()));
                            iv_type_one.setImageResource(R.mipmap.ic_yuding_type_ok);
                            tv_type_name_one.setText("定金已付");
                            tv_type_name_one.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

                            iv_type_two.setImageResource(R.mipmap.ic_yuding_47x47);
                            tv_type_name_two.setText("待付尾款");
                            tv_type_name_two.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

                            pay_confirm.setText("支付尾款");

                        }

                    } else {//正常待付款
                        // getCancelOrderTime is treated as milliseconds by formatDuration. A value
                        // of 0 or less leaves the tip hidden.
                        long countTime = orderNewBean.getCancelOrderTime();
                        if (countTime > 0) {
                            tv_state_tip.setVisibility(View.VISIBLE);
                            tv_state_tip.setText("剩" + formatDuration(countTime) + "自动关闭");
                        }
                        pay_confirm.setText("立即支付");

                    }


                    break;

                case 2:
                    iv_one_payic.setImageResource(R.mipmap.ic_yuding_type_ok);//定金
                    tv_one_type.setText("已付款");
                    iv_two_payic.setImageResource(R.mipmap.ic_yuding_type_ok);//尾款
                    tv_two_type.setText("已付款");

                    // Reservation values 1 and 2 both get the predicted ship date. Plain orders
                    // (value 0) leave tv_state_tip as it was.
                    if (orderNewBean.getIsReserve() == 1 || orderNewBean.getIsReserve() == 2) {//1：在预定流程订单； 2: 预定流程订单已付尾款（申请退款用到）
                        String str1 = DateUtils.format(orderNewBean.getPredictTime(), "yyyy-MM-dd");
                        tv_state_tip.setText("预计发货时间：" + str1 + "\n");
                        tv_state_tip.setVisibility(View.VISIBLE);
                    }
                    tv_logistics_state.setText("已付款");
                    ll_state_bg.setBackgroundResource(R.mipmap.bg_order_details_pay);
                    rl_bottom.setVisibility(View.VISIBLE);
                    rtv_refund_over.setVisibility(View.VISIBLE);
                    ll_transport_info.setVisibility(View.GONE);
                    iv_type_one.setImageResource(R.mipmap.ic_yuding_type_ok);
                    tv_type_name_one.setText("定金已付");
                    tv_type_name_one.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

                    iv_type_two.setImageResource(R.mipmap.ic_yuding_type_ok);
                    tv_type_name_two.setText("尾款已付");
                    tv_type_name_two.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

                    break;
                case 3:
                    iv_one_payic.setImageResource(R.mipmap.ic_yuding_type_ok);//定金
                    tv_one_type.setText("已付款");

                    iv_two_payic.setImageResource(R.mipmap.ic_yuding_type_ok);//尾款
                    tv_two_type.setText("已付款");

                    tv_logistics_state.setText("已发货");
                    tv_state_tip.setText("快递运输中  >");
                    // For reservations, the predicted ship date replaces the in-transit text set
                    // just above. Other orders keep the in-transit text.
                    if (orderNewBean.getIsReserve() == 1 || orderNewBean.getIsReserve() == 2) {//1：在预定流程订单； 2: 预定流程订单已付尾款（申请退款用到）
                        String str1 = DateUtils.format(orderNewBean.getPredictTime(), "yyyy-MM-dd");
                        tv_state_tip.setText("预计发货时间：" + str1 + "\n");
                        tv_state_tip.setVisibility(View.VISIBLE);
                    } else {
                        tv_state_tip.setText("快递运输中  >");

                    }
                    ll_state_bg.setBackgroundResource(R.mipmap.bg_order_details_transport);
                    // Shows the tip in every shipped case, whichever of the two texts was chosen.
                    tv_state_tip.setVisibility(View.VISIBLE);
                    rl_bottom.setVisibility(View.VISIBLE);
                    ll_transport.setVisibility(View.VISIBLE);
                    ll_transport_info.setVisibility(View.VISIBLE);
                    iv_type_one.setImageResource(R.mipmap.ic_yuding_type_ok);
                    tv_type_name_one.setText("定金已付");
                    tv_type_name_one.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

                    iv_type_two.setImageResource(R.mipmap.ic_yuding_type_ok);
                    tv_type_name_two.setText("尾款已付");
                    tv_type_name_two.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

                    iv_type_three.setImageResource(R.mipmap.ic_yuding_47x47);
                    tv_type_name_three.setText("已发货");
                    tv_type_name_three.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

                    break;
                // A completed order shows the logistics row too, so the user can still open the
                // tracking screen.
                case 4:
                    iv_one_payic.setImageResource(R.mipmap.ic_yuding_type_ok);//定金
                    tv_one_type.setText("已付款");

                    iv_two_payic.setImageResource(R.mipmap.ic_yuding_type_ok);//尾款
                    tv_two_type.setText("已付款");
                    tv_logistics_state.setText("交易成功");
                    ll_state_bg.setBackgroundResource(R.mipmap.bg_e_order_details);
                    rl_bottom.setVisibility(View.VISIBLE);
                    ll_service.setVisibility(View.VISIBLE);

                    ll_transport_info.setVisibility(View.VISIBLE);
                    ll_transport_info.setVisibility(View.VISIBLE);
                    iv_type_one.setImageResource(R.mipmap.ic_yuding_type_ok);
                    tv_type_name_one.setText("定金已付");
                    tv_type_name_one.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

                    iv_type_two.setImageResource(R.mipmap.ic_yuding_type_ok);
                    tv_type_name_two.setText("尾款已付");
                    tv_type_name_two.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

                    iv_type_three.setImageResource(R.mipmap.ic_yuding_type_ok
                    );
                    tv_type_name_three.setText("已收货");
                    tv_type_name_three.setTextColor(mContext.getResources().getColor(R.color.FF01994B));
                    break;

                // Unknown states hide the action bar and logistics row and show the reservation
                // steps as not started.
                default://其他状态暂时以待支付状态处理
                    iv_one_payic.setImageResource(R.mipmap.ic_yuding_type_not);//定金
                    tv_one_type.setText("待支付");

                    iv_two_payic.setImageResource(R.mipmap.ic_yuding_type_not);//尾款
                    tv_two_type.setText("未开始");
                    rl_bottom.setVisibility(View.GONE);
                    ll_transport_info.setVisibility(View.GONE);
                    break;


            }


            // A missing address leaves the name, phone and address views with their layout
            // defaults.
            address = orderNewBean.getAddres();
            if (address != null) {
                tv_name.setText("收货人：" + address.getPerson());
                tv_tel.setText(address.getPhone());
                tv_addr.setText(address.getArea() + address.getAddress());
            }


            // Chooses what the pay button charges. An unpaid-deposit reservation uses the deposit
            // amount, a deposit-paid reservation uses the balance, and any other order uses the
            // full order amount.
            if (orderNewBean.getIsReserve() == 1) {
                if (orderNewBean.getOneIsPay() == 0) {
                    orderAmount = orderNewBean.getReserveOneAmount();
                } else {
                    orderAmount = orderNewBean.getReserveTwoAmount();
                }
            } else {
                orderAmount = orderNewBean.getOrderAmount();
            }


            // Reservations show only goods total and amount due. Other orders show the full
            // breakdown of goods, freight, discount and total.
            if (orderNewBean.getIsReserve() == 1) {
                ll_stap_order.setVisibility(View.VISIBLE);
                tv_order_total.setText("￥" + NumberFormat.dTs(orderNewBean.getGoodsAmount()));
                tv_stap_pay.setText("￥" + NumberFormat.dTs(orderAmount));
            } else {
                ll_all_order.setVisibility(View.VISIBLE);
                tv_order_money.setText("￥" + NumberFormat.dTs(orderNewBean.getGoodsAmount()));
                // A freight of exactly 0 shows the free-shipping label instead of a number.
                tv_Order_freight.setText(orderNewBean.getFreight() == 0 ? "包邮" : NumberFormat.dTs(orderNewBean.getFreight()));
                tv_discount.setText(NumberFormat.dTs(orderNewBean.getDiscount()));
                tv_total_pay.setText("￥" + NumberFormat.dTs(orderAmount));

            }


            tv_order_time.setText(DateUtils.format(orderNewBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            // Cached for the copy and pay buttons, and also shown as the order number.
            orderSn = orderNewBean.getOrderSn();
            tv_order_num.setText(orderSn);

            if (orderNewBean.getOrderInvoice() != null) {
                // The invoice type is derived from the invoice code: an empty or null code shows
                // personal, any other code shows company.
                tv_invoice_type.setText(TextUtils.isEmpty(orderNewBean.getOrderInvoice().getInvCode()) ? "个人" : "公司");
                tv_invoice_rise.setText(orderNewBean.getOrderInvoice().getInvTitle());
            }
            //快递状态
            if (state == 3 || state == 4) {//获取物流信息
                // Only shipped (3) and completed (4) orders request tracking, using the order
                // number and not the order id. The result arrives in logisticsCallBack.
                subscription = orderDetailsPresent.logisticsFromService(orderNewBean.getOrderSn());
            }
        }

    }

    /**
     * Shows only the last entry of the trace list as the latest location and time. A null or empty
     * list leaves the default text.
     */
    @Override
    public void logisticsCallBack(LogisticsData data) {
        if (data != null && data.getTraces() != null && data.getTraces().size() > 0) {
            TracesBean bean = data.getTraces().get(data.getTraces().size() - 1);
            tv_traces_address.setText(bean.getAcceptStation());
            tv_traces_time.setText(bean.getAcceptTime());
        }


    }

    /**
     * Detaching on destroy means presenter callbacks no longer reach this view after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderDetailsPresent.detachView();
    }


    /**
     * Turns a millisecond duration into hours and leftover whole minutes. Seconds are dropped. For
     * example, 5,430,000 ms is 5430 s, which gives 1 hour, and 0.5083 of an hour gives 30 minutes,
     * so the result is "1小时30分钟". Any duration under 60,000 ms gives an empty string.
     */
    public static String formatDuration(final long duration) {

        // 秒
        final long totalSeconds = duration / 1000;

        // 总小时数
        final int hours = (int) (totalSeconds / 3600);
        // 不足一小时的分钟数
        final double totalHours = totalSeconds / 3600.0;
        // The minutes come from the fractional part of the hours, scaled by 60 and truncated. So
        // 90 s gives 0.025 h, then 1.5 min, which truncates to 1.
        final int minutes = (int) ((totalHours - (int) totalHours) * 60.0);

        StringBuilder builder = new StringBuilder();
        // Zero parts are left out. For example, exactly 2 hours gives "2小时" with no minutes text.
        if (hours > 0) {
            builder.append(hours);
            builder.append("小时");
        }

        if (minutes > 0) {
            builder.append(minutes);
            builder.append("分钟");
        }

        return builder.toString();
    }


}
