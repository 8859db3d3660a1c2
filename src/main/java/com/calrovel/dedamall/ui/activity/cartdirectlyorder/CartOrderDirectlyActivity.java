/*
 * Confirms an order for goods chosen in the cart, then hands the created order number to the
 * payment screen. Start-up joins the selected cart ids and loads the addresses. A chain of
 * presenter callbacks then runs: address, freight for the chosen province, order price, and
 * finally coupons. The payable total is rebuilt from shared fields (goods price, freight, bean
 * discount, coupon discount) whenever one of them changes. EventBus events from the address,
 * invoice and coupon screens feed the same fields, and the confirm click checks address, price and
 * invoice input before submitting.
 */
package com.calrovel.dedamall.ui.activity.cartdirectlyorder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.CouponsChoiceActivity;
import com.calrovel.dedamall.ui.activity.address.AddressActivity;
import com.calrovel.dedamall.ui.activity.fapiao.FaPiaoActivity;
import com.calrovel.dedamall.ui.activity.orderdirectly.FreightHintActivity;
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayActivity;
import com.calrovel.dedamall.ui.adapter.ConfrimOrderListAdapter;
import com.calrovel.dedamall.ui.dialog.ChoiceDouTipDialog;
import com.calrovel.dedamall.ui.dialog.UseDouTipDialog;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.bean.AddressListBean;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.bean.OrderPriceBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.BuyGoodsData;
import com.calrovel.net.response.data.OrderCouponsData;
import com.calrovel.net.response.data.OrderPriceData;
import com.calrovel.net.response.entity.CartGoodsEntity;
import com.calrovel.share.Event;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundLinearLayout;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's view callbacks, so all network results arrive through the callback
 * methods below rather than as return values.
 */
public class CartOrderDirectlyActivity extends BaseActivity implements CartOrderDirectlyContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;


    @Inject
    CartOrderDirectlyPresent directlyPresent;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.ll_address_null)
    LinearLayout ll_address_null;
    @BindView(R.id.tv_default_hint)
    RoundTextView tv_default_hint;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_user_address)
    TextView tv_user_address;
    @BindView(R.id.rtv_add_address)
    RoundTextView rtv_add_address;
    @BindView(R.id.rc_view_goods)
    RecyclerView rc_view_goods;
    @BindView(R.id.fet_remark)
    FilterEditText fet_remark;
    @BindView(R.id.rtv_confirm)
    TextView rtv_confirm;
    @BindView(R.id.tv_bottom_money)
    TextView tv_bottom_money;
    @BindView(R.id.ll_set_address)
    LinearLayout ll_set_address;
    private ConfrimOrderListAdapter mAdapter;

    /**
     * Stays -1 until setAddress stores a real address id; the confirm click refuses to submit
     * while it is -1.
     */
    private long curAddressId = -1;

    /**
     * The address currently shown. It is the list's default entry or the one picked on the address
     * screen; setAddress reads name and phone from it.
     */
    private AddressListBean defaultAddr;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.rl_freight)
    RelativeLayout rl_freight;
    @BindView(R.id.tv_quan_money)
    TextView tv_quan_money;
    @BindView(R.id.rl_quan)
    RelativeLayout rl_quan;
    @BindView(R.id.rtv_has_choice)
    RoundTextView rtv_has_choice;
    @BindView(R.id.tv_dou_money)
    TextView tv_dou_money;
    @BindView(R.id.sb_is_use_dou)
    SwitchButton sb_is_use_dou;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    /**
     * Goods passed in the start bundle under "selectGoods"; the adapter shows them and their cart
     * ids form cartIdStr.
     */
    private List<CartGoodsEntity> selectCartList;
    /**
     * Freight for the current province, 0 until getFreightCallBack runs or when it gets null.
     */
    private double freight = 0.00;
    /**
     * Comma-joined cart ids sent with every price, freight and order request; stays empty when the
     * activity starts without a bundle.
     */
    String cartIdStr = "";
    /**
     * Goods total from getOrderPriceCallBack. The value -1 means no price has arrived yet, and the
     * confirm click then does nothing.
     */
    private double serviceGoodPrice = -1;
    private long giftId = -1;     //选择的优惠券ID
    private double choiceQuanMoney;    //选择的优惠券优惠钱数
    private boolean isUseQuan;         //是否选择过券，如果进来就将值设置为其否
    private String provinceName;
    private List<OrderCouponsData> canUseCoupons;   //可使用的优惠券
    private List<OrderCouponsData> notCanCoupons;   //不可使用的优惠券
    private boolean isHasQuan;
    /**
     * Beans the order may use, a multiple of 1000 capped by the order price, as derived in
     * getOrderPriceCallBack; 0 when the rules allow none.
     */
    private int useDou;
    /**
     * Money the beans cover at 0.01 per bean, e.g. 2000 beans give 20.0; setRealPayMoney resets it
     * to 0 while the bean switch is off.
     */
    private double equalsMoney;

    @BindView(R.id.iv_dou_tip)
    ImageView iv_dou_tip;

    @BindView(R.id.rl_real_pay_money)
    RelativeLayout rl_real_pay_money;

    @BindView(R.id.tv_real_pay_money)
    TextView tv_real_pay_money;

    /**
     * Last computed payable total, passed to the payment screen as "totalMoney".
     */
    private double realPayMoney;

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    private UseDouTipDialog douTipDialog;
    @BindView(R.id.tv_dou_describe)
    TextView tv_dou_describe;
    @BindView(R.id.tv_has_choice_dou_money)
    TextView tv_has_choice_dou_money;
    @BindView(R.id.rl_has_choice_dou)
    RelativeLayout rl_has_choice_dou;

    @BindView(R.id.rl_has_choice_quan)
    RelativeLayout rl_has_choice_quan;

    @BindView(R.id.tv_has_choice_quan_money)
    TextView tv_has_choice_quan_money;

    @BindView(R.id.view_use_dou)
    View view_use_dou;

    @BindView(R.id.tv_used_dou_num)
    TextView tv_used_dou_num;

    /**
     * Beans actually applied and submitted with the order: 0 when the switch is off, otherwise
     * useDou or the amount picked in the choice dialog.
     */
    private int reallyUseDou;

    @BindView(R.id.ll_use_dou)
    LinearLayout ll_use_dou;

    @BindView(R.id.rll_choice_dou_num)
    RoundLinearLayout rll_choice_dou_num;

    private ChoiceDouTipDialog choiceDouTipDialog;
    @BindView(R.id.tv_fa_piao)
    TextView tv_fa_piao;
    @BindView(R.id.fet_person_company)
    FilterEditText fet_person_company;
    @BindView(R.id.fet_shui_hao)
    FilterEditText fet_shui_hao;
    private int faPiaoType; //0:不开发票  1：个人  2：企业
    @BindView(R.id.rl_shui_hao)
    RelativeLayout rl_shui_hao;
    @BindView(R.id.rl_fa_piao_name)
    RelativeLayout rl_fa_piao_name;

    @BindView(R.id.rl_fa_piao)
    RelativeLayout rl_fa_piao;

    @BindView(R.id.tv_all_money)
    TextView tv_all_money;

    @BindView(R.id.rl_agree_ding_jin)
    RelativeLayout rl_agree_ding_jin;   //同意定金的父布局

    @BindView(R.id.sb_agree_ding_jin)
    SwitchButton sb_agree_ding_jin;     //同意定金按钮

    @BindView(R.id.tv_first_phase)
    TextView tv_first_phase;//第一阶段说明

    @BindView(R.id.tv_second_phase)
    TextView tv_second_phase;//第二阶段说明

    @BindView(R.id.rl_first_phase)
    RelativeLayout rl_first_phase;//第一阶段说明

    @BindView(R.id.rl_second_phase)
    RelativeLayout rl_second_phase;//第二阶段说明

    @BindView(R.id.tv_first_book_money)
    TextView tv_first_book_money;//定金金额

    @BindView(R.id.tv_second_book_money)
    TextView tv_second_book_money;//尾款金额

    @BindView(R.id.rl_first_book_money)
    RelativeLayout rl_first_book_money; //定金金额的父布局

    @BindView(R.id.rl_second_book_money)
    RelativeLayout rl_second_book_money; //尾款金额的父布局

    /**
     * Injection must come first because directlyPresent stays null until inject fills it;
     * attachView then lets the presenter call back into this view.
     */
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        directlyPresent.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cart_order_directly;
    }

    @Override
    protected void initViewsAndEvents() {
        // Registration lets the @Subscribe methods receive address, invoice and coupon events;
        // onDestroy removes it.
        EventBus.getDefault().register(this);
        tv_title.setText("确认订单");

        fet_remark.isSupportChinese(true);
        fet_person_company.isSupportChinese(true);
        fet_shui_hao.setOnlySupportCharAndNum(true);

        eventClick(iv_back)
                .subscribe(ignored ->
                {
                    close();
                });
        // Tapping empty space on the root layout hides the soft keyboard.
        eventClick(rl_root).subscribe(ignored -> InputMethodUtils.hide(this));
        eventClick(findViewById(R.id.tv_label_freight)).subscribe(ignored ->
                startActivity(FreightHintActivity.class)
        );


        // Formatting a double with %s prints its plain string form, so the initial 0.00 shows as
        // "0.0" until freight arrives.
        tv_freight.setText(String.format("%s", freight));

        //先设置选择的购物车
        selectCartList = new ArrayList<>();
        // Without a bundle the list stays empty, no adapter is set and cartIdStr remains empty.
        if (getBundle() != null) {
            selectCartList = (List<CartGoodsEntity>) getBundle().getSerializable("selectGoods");
            // The counter finds the last element so that no trailing comma is added; cart ids 11,
            // 12 and 13 give "11,12,13".
            int a = 0;
            for (CartGoodsEntity goodCar : selectCartList) {
                a++;
                if (a == selectCartList.size()) {
                    cartIdStr += goodCar.getCartId();
                } else {
                    cartIdStr += goodCar.getCartId() + ",";
                }
            }


            // Nested scrolling is off so the list scrolls with the enclosing page instead of on
            // its own.
            rc_view_goods.setNestedScrollingEnabled(false);
            rc_view_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mAdapter = new ConfrimOrderListAdapter(this, selectCartList, R.layout.item_confrim_order_list);
            rc_view_goods.setAdapter(mAdapter);
        }

        //获取地址
        subscription = directlyPresent.shoppingAddressList();
        //选择地址
        eventClick(ll_set_address)
                .subscribe(ignored -> {
                    Bundle bundle = new Bundle();
                    startActivity(AddressActivity.class, bundle);
                });
        //新增地址
        eventClick(rtv_add_address)
                .subscribe(ignored -> {
                    Bundle bundle = new Bundle();
                    startActivity(AddressActivity.class, bundle);
                });

        //确定下单
        eventClick(rtv_confirm)
                .subscribe(ignored -> {
                    // The checks run in order: address present, price loaded, then invoice fields;
                    // the first failure shows a message or just returns.
                    if (curAddressId == -1) {
                        showMessage2("请先选择收货地址", 3);
                        return;
                    }

                    //金额尚未获取时不允许下单
                    if (serviceGoodPrice == -1) {
                        return;
                    }
                    String name = fet_person_company.getText().toString().trim();
                    if (faPiaoType == 1) {
                        //个人
                        if (TextUtils.isEmpty(name)) {
                            showMessage2("请填写个人名称", 3);
                            return;
                        }
                    }
                    String shuiHao = fet_shui_hao.getText().toString().trim();
                    // A company invoice needs both the unit name and the tax number, while a
                    // personal invoice only needs the name.
                    if (faPiaoType == 2) {
                        //企业
                        if (TextUtils.isEmpty(name)) {
                            showMessage2("请填写单位名称", 3);
                            return;
                        }
                        if (TextUtils.isEmpty(shuiHao)) {
                            showMessage2("请填写纳税人识别号", 3);
                            return;
                        }
                    }

                    String remark = fet_remark.getText().toString().trim();

                    // The -1 coupon sentinel is sent as null, and any invoice type other than 0
                    // becomes flag 1. The same trimmed name fills both name arguments.
                    subscription = directlyPresent.cartBuyGoodsToService(cartIdStr, curAddressId, remark,
                            reallyUseDou, giftId == -1 ? null : giftId, faPiaoType == 0 ? 0 : 1,
                            name, name, shuiHao, provinceName);

                });

        //运费项点击不做处理
        eventClick(rl_freight)
                .subscribe(ignored -> {
                });


        //选择优惠券
        eventClick(rl_quan)
                .subscribe(ignored -> {
                    // isHasQuan is set only when the coupon request returned a non-empty list. The
                    // picker gets both coupon lists plus the current giftId, so it can mark the
                    // chosen coupon.
                    if (isHasQuan) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("canUseCoupons", (Serializable) canUseCoupons);
                        bundle.putSerializable("notCanCoupons", (Serializable) notCanCoupons);
                        bundle.putLong("giftId", giftId);
                        startActivity(CouponsChoiceActivity.class, bundle);
                    } else {
                        showMessage2("无可用优惠券", 3);
                    }


                });


        //是否使用健康豆
        sb_is_use_dou.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Fewer than 1000 usable beans means the rules in getOrderPriceCallBack allowed none,
            // so the switch is forced back off.
            if (useDou < 1000) {
                showMessage2("未达到使用条件", 3);
                sb_is_use_dou.setChecked(false);
                return;
            } else {
                if (isChecked) {
                    view_use_dou.setVisibility(View.VISIBLE);
                    ll_use_dou.setVisibility(View.VISIBLE);
                    rl_has_choice_dou.setVisibility(View.VISIBLE);
                    // calculateMoney runs here before reallyUseDou is updated. setRealPayMoney
                    // below then derives equalsMoney from the new reallyUseDou and recalculates,
                    // so the final total reflects the switch.
                    calculateMoney();
                    reallyUseDou = useDou;
                } else {
                    view_use_dou.setVisibility(View.GONE);
                    ll_use_dou.setVisibility(View.GONE);
                    rl_has_choice_dou.setVisibility(View.GONE);
                    reallyUseDou = 0;
                }
                setRealPayMoney();
                tv_used_dou_num.setText(String.format("%s", reallyUseDou));
                // The discount amount is rendered in red through an HTML font tag and also
                // repeated in the summary row as a negative amount.
                Spanned spanned = Html.fromHtml("健康豆，抵<font color='#F74D47'>￥" + NumberFormat.dTs(equalsMoney) + "</font>");
                tv_dou_money.setText(spanned);
                tv_has_choice_dou_money.setText(String.format("-￥%s", NumberFormat.dTs(equalsMoney)));
            }
        });

        //点击了问号
        eventClick(iv_dou_tip)
                .subscribe(ignored -> {
                    if (douTipDialog == null) {
                        douTipDialog = new UseDouTipDialog(this);
                    }
                    douTipDialog.show();
                });

        //选择使用的健康豆数量
        eventClick(rll_choice_dou_num)
                .subscribe(ignored -> {
                    // At exactly 1000 usable beans the only option is 1000, so the choice dialog
                    // is not opened.
                    if (useDou <= 1000) {
                        showMessage2("无更多选项", 3);
                        return;
                    }
                    // The dialog is created on the first click only, with the bean counts at that
                    // moment. The choice listener is set again on each click.
                    if (choiceDouTipDialog == null) {
                        choiceDouTipDialog = new ChoiceDouTipDialog(this, useDou, reallyUseDou);
                    }
                    choiceDouTipDialog.setOnDouChoiceClick(choiceDou -> {
                        // A picked amount replaces reallyUseDou; setRealPayMoney then turns it
                        // into equalsMoney and refreshes the total before the labels are updated.
                        reallyUseDou = choiceDou;
                        choiceDouTipDialog.dismiss();
                        setRealPayMoney();
                        tv_used_dou_num.setText(String.format("%s", reallyUseDou));
                        Spanned spanned = Html.fromHtml("健康豆，抵<font color='#F74D47'>￥" + NumberFormat.dTs(equalsMoney) + "</font>");
                        tv_dou_money.setText(spanned);
                        tv_has_choice_dou_money.setText(String.format("-￥%s", NumberFormat.dTs(equalsMoney)));
                    });
                    choiceDouTipDialog.show();
                });

        //开发票
        eventClick(rl_fa_piao)
                .subscribe(ignored -> {
                    startActivity(FaPiaoActivity.class);
                });


    }

    @Override
    public void shoppingAddressCallBack(AddressListData data) {
        // With no addresses, freight cannot be fetched, so the price is requested straight away
        // and freight stays at its current value.
        if (data == null || data.getShoppingAddressList() == null || data.getShoppingAddressList().size() <= 0) {
            ll_address_null.setVisibility(View.VISIBLE);
            //如果没有地址先获取价格
            subscription = directlyPresent.getOrderPrice(cartIdStr, null, null, null, 0, 0, 0);
        } else {
            defaultAddr = getDefaultAddr(data);

            setAddress(defaultAddr);
        }

    }

    @Override
    public void getFreightCallBack(FreightBean bean) {
        // A null freight result counts as free shipping.
        if (bean != null) {
            freight = bean.getFreight();
        } else {
            freight = 0.00;
        }
        tv_freight.setText(String.format("%s", freight));
        // Turning the bean switch off makes its listener clear the bean discount, because the
        // allowance is recomputed from the new price that is requested next.
        sb_is_use_dou.setChecked(false);
        setRealPayMoney();
        subscription = directlyPresent.getOrderPrice(cartIdStr, null, null, null, 0, 0, 0);
    }

    @Override
    public void getOrderPriceCallBack(OrderPriceData data) {
        // An empty or null price list leaves serviceGoodPrice at -1, so the order still cannot be
        // submitted.
        if (data != null && data.getListMap() != null && data.getListMap().size() > 0) {
            double price = 0;  //购买商品总额
            // Each goods id and price is packed into a JSON array that the coupon request takes as
            // its argument.
            JSONArray array = new JSONArray();
            for (OrderPriceBean orderPrice : data.getListMap()) {
                price += orderPrice.getGoodsPrice();
                JSONObject obj = new JSONObject();
                obj.put("goodsId", orderPrice.getGoodsId());
                obj.put("price", orderPrice.getGoodsPrice());
                array.add(obj);
            }
            //获取优惠卷，要把商品列表传过去
            subscription = directlyPresent.getOrderCoupons(array.toJSONString());

            serviceGoodPrice = price;
            //用户的健康豆总额
            int wholeCoin = data.getIntegral();
            //设置用户可用健康豆，按1000颗取整
            int erKuai = wholeCoin / 1000 * 1000;
            useDou = erKuai;
            if (useDou >= 1000) {
                // Orders whose price is below 20 after truncation to int get no beans at all.
                if ((int) price < 20) {
                    useDou = 0;
                    erKuai = 0;
                } else {
                    // Example with 2000 beans: a price of 50 gives a limit of 2500, so all 2000
                    // stay usable. A price of 30 gives a limit of 1500, so the amount is
                    // recomputed as (int)(30 * 0.05) = 1, times 1000 = 1000 beans.
                    if (useDou <= price * 100 / 2) {
                        //抵扣金额不超过订单金额一半时，可以直接使用
                    } else {
                        //否则按订单金额重新计算可用数量
                        useDou = (int) (price * 0.05) * 1000;
                        erKuai = useDou;
                    }
                }
            } else {
                useDou = 0;
                erKuai = 0;
            }
            // A switch that is still on keeps applying the new full allowance.
            reallyUseDou = sb_is_use_dou.isChecked() ? useDou : 0;
            // equalsMoney is based on the full allowance for the description text; setRealPayMoney
            // below replaces it according to the switch state.
            equalsMoney = useDou * 0.01;

            tv_dou_describe.setText("共" + wholeCoin + "颗，可用" + erKuai + "颗，抵￥" + NumberFormat.dTs(equalsMoney));
            tv_all_money.setText(String.format("￥%s", NumberFormat.dTs(price)));
            //计算实付金额
            setRealPayMoney();
        }
    }

    @Override
    public void getOrderCouponsCallBack(List<OrderCouponsData> list) {
        // Grey is the default colour; only a non-zero count of usable coupons switches it to
        // green.
        tv_quan_money.setTextColor(getResources().getColor(R.color.FF999999));
        if (list != null && list.size() > 0) {
            isHasQuan = true;
            canUseCoupons = new ArrayList<>();
            notCanCoupons = new ArrayList<>();
            for (OrderCouponsData coupons : list) {
                // Coupons whose isUse value is 1 or 2 are listed as unusable, and every other
                // value counts as usable.
                if (coupons.getIsUse() == 1 || coupons.getIsUse() == 2) {
                    notCanCoupons.add(coupons);
                } else {
                    canUseCoupons.add(coupons);
                }
            }

            if (canUseCoupons.size() == 0) {
                tv_quan_money.setText("无可用");
            } else {
                tv_quan_money.setTextColor(getResources().getColor(R.color.FF01994B));
                tv_quan_money.setText(String.format("%s张可用", canUseCoupons.size()));
            }

        } else {
            tv_quan_money.setText("无可用");
        }
        // A fresh coupon list clears the chosen-coupon badge and flag, so the real-pay row then
        // depends on the bean switch alone.
        isUseQuan = false;
        rtv_has_choice.setVisibility(View.GONE);
    }

    @Override
    public void cartBuyGoodsCallBack(BuyGoodsData data) {
        // A null result leaves the user on this screen. On success this screen finishes, so going
        // back from payment does not return here.
        if (data != null) {
            //生成订单成功，转入支付界面
            Bundle bundle = new Bundle();
            bundle.putString("orderNumber", data.getOrderSn());
            bundle.putDouble("totalMoney", realPayMoney);
            startActivity(OrderPayActivity.class, bundle);
            finish();
        }
    }

    /**
     * Callers always pass defaultAddr, so dt and defaultAddr refer to the same bean here.
     */
    private void setAddress(AddressListBean dt) {
        ll_address_null.setVisibility(View.GONE);
        tv_user_name.setText(defaultAddr.getPerson());
        //0：默认
        tv_default_hint.setVisibility(dt.getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
        tv_user_phone.setText(defaultAddr.getPhone());
        tv_user_address.setText(String.format("%s%s", dt.getArea(), dt.getAddress()));
        curAddressId = dt.getAddressId();
        provinceName = dt.getProvinceName();
        //按新地址重新获取运费
        subscription = directlyPresent.getFreightFromService(provinceName, cartIdStr, null, null,
                null, choiceQuanMoney, giftId == -1 ? null : giftId, "");

    }

    /**
     * The caller guarantees a non-empty list. The first entry with status 0 is chosen, otherwise
     * the first entry.
     */
    private AddressListBean getDefaultAddr(AddressListData data) {
        AddressListBean bean = data.getShoppingAddressList().get(0);
        //0：默认
        for (AddressListBean dt : data.getShoppingAddressList()) {
            if (dt.getStatus() == 0) {
                bean = dt;
                break;
            }
        }
        return bean;
    }

    /**
     * Fired by the address screen. Applying the address also starts a new freight, price and
     * coupon round trip for its province.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void selectAddressCallBack(Event.selectAddress address) {
        defaultAddr = address.addressListBean;

        setAddress(defaultAddr);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViewsAndEvents, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void faPiaoChoiceCallBack(Event.faPiaoChoice choiceCallBack) {
        // The type is stored even for values other than 0, 1 and 2, but the views then keep their
        // previous state.
        faPiaoType = choiceCallBack.faPiaoType;
        if (faPiaoType == 0) {
            rl_fa_piao_name.setVisibility(View.GONE);
            rl_shui_hao.setVisibility(View.GONE);
            tv_fa_piao.setText("不开发票");
        } else if (faPiaoType == 1) {
            rl_fa_piao_name.setVisibility(View.VISIBLE);
            rl_shui_hao.setVisibility(View.GONE);
            tv_fa_piao.setText("个人");
            fet_person_company.setHint("请填写个人名称");
        } else if (faPiaoType == 2) {
            rl_fa_piao_name.setVisibility(View.VISIBLE);
            rl_shui_hao.setVisibility(View.VISIBLE);
            tv_fa_piao.setText("企业");
            fet_person_company.setHint("请填写企业名称");
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getDiscountCallBack(Event.getDiscountCallBack coupons) {
        // The coupon picker is closed here because the choice arrives as an event rather than as
        // an activity result.
        AppManager.get().finishActivity(CouponsChoiceActivity.class);
        OrderCouponsData couponsData = coupons.item;

        // A null item means the coupon was deselected: the -1 sentinel is restored and the
        // discount drops to 0.
        if (couponsData != null) {
            choiceQuanMoney = couponsData.getBalance();
            giftId = couponsData.getCouponsId();
            isUseQuan = true;
            rtv_has_choice.setVisibility(View.VISIBLE);
            rtv_has_choice.setText("已选1张");
            tv_quan_money.setText(String.format("-￥%s", NumberFormat.dTs(choiceQuanMoney)));
            rl_has_choice_quan.setVisibility(View.VISIBLE);
            tv_has_choice_quan_money.setText(String.format("-￥%s", NumberFormat.dTs(choiceQuanMoney)));
            sb_is_use_dou.setChecked(false);
            setRealPayMoney();
        } else {
            choiceQuanMoney = 0;
            giftId = -1L;
            isUseQuan = false;
            rtv_has_choice.setVisibility(View.GONE);
            tv_quan_money.setText("未使用");
            tv_has_choice_quan_money.setText("-￥0.00");
            rl_has_choice_quan.setVisibility(View.GONE);

        }
        // Whatever the choice, the bean switch goes off and the total is recomputed, so the bean
        // allowance has to be chosen again after a coupon change.
        sb_is_use_dou.setChecked(false);
        setRealPayMoney();

    }


    /**
     * With the switch off, the real-pay row shows only while a coupon is chosen. With it on, the
     * row always shows and the bean discount equals reallyUseDou at 0.01 per bean.
     */
    private void setRealPayMoney() {
        if (!sb_is_use_dou.isChecked()) {
            equalsMoney = 0.00;
            if (isUseQuan) {
                rl_real_pay_money.setVisibility(View.VISIBLE);
            } else {
                rl_real_pay_money.setVisibility(View.GONE);
            }
        } else {
            equalsMoney = reallyUseDou * 0.01;
            rl_has_choice_dou.setVisibility(View.VISIBLE);
            rl_real_pay_money.setVisibility(View.VISIBLE);

        }
        calculateMoney();
    }


    /**
     * Total = goods price + freight - bean discount - coupon discount. For example 100 + 8 - 20 -
     * 15 = 73. A result below zero is shown as 0, and the same text fills the bottom bar and the
     * real-pay row.
     */
    private void calculateMoney() {
        realPayMoney = serviceGoodPrice + freight - equalsMoney - choiceQuanMoney;
        if (realPayMoney < 0) {
            realPayMoney = 0;
        }
        String money = NumberFormat.dTs(realPayMoney);
        tv_bottom_money.setText(money);
        tv_real_pay_money.setText(money);
    }


}
