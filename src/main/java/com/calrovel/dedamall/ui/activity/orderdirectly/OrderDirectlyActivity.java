/*
 * Confirm-order screen for buying one chosen goods spec directly. The launch Bundle supplies the
 * goods, spec, quantity, price, freight and optional address. From there the presenter requests
 * the order price, the freight and the coupons, and their callbacks fill the fields that
 * setRealPayMoney and calculateMoney turn into the payable amount. The address, invoice and coupon
 * screens send their choices back as EventBus events, which update the same shared fields and
 * recompute the totals. Confirming checks the address, the loaded price and the invoice fields,
 * then submits the order, and the order callback opens the payment screen with either the full or
 * the deposit amount.
 */
package com.calrovel.dedamall.ui.activity.orderdirectly;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayActivity;
import com.calrovel.dedamall.ui.dialog.ChoiceDouTipDialog;
import com.calrovel.dedamall.ui.dialog.OrderBookTipDialog;
import com.calrovel.dedamall.ui.dialog.UseDouTipDialog;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.bean.AddressListBean;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.bean.OrderPriceBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.BuyGoodsData;
import com.calrovel.net.response.data.GoodsInfoData;
import com.calrovel.net.response.data.OrderCouponsData;
import com.calrovel.net.response.data.OrderPriceData;
import com.calrovel.net.response.entity.SpecEntity;
import com.calrovel.share.Event;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.L;
import com.calrovel.util.NumberFormat;
import com.calrovel.utils.GlideImageLoader;
import com.calrovel.utils.SnackbarUtils;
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

public class OrderDirectlyActivity extends BaseActivity
    implements OrderDirectlyContract.View {
    /**
     * Injected in injectDagger, which also attaches this activity so the presenter's results come
     * back to the callbacks here.
     */
    @Inject
    OrderDirectlyPresent directlyPresent;

    @BindView(R.id.rl_root) RelativeLayout rl_root;
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_title) TextView tv_title;

    @BindView(R.id.ll_address_null) LinearLayout ll_address_null;
    @BindView(R.id.ll_set_address) LinearLayout ll_set_address;
    @BindView(R.id.tv_user_name) TextView tv_user_name;
    @BindView(R.id.tv_default_hint) RoundTextView tv_default_hint;
    @BindView(R.id.tv_user_phone) TextView tv_user_phone;
    @BindView(R.id.tv_user_address) TextView tv_user_address;

    @BindView(R.id.iv_img) ImageView iv_img;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_goods_rule) TextView tv_goods_rule;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.tv_num) TextView tv_num;

    /**
     * Rows for freight and coupons. The coupon amount appears both in the selector row and in the
     * summary row below it.
     */
    @BindView(R.id.tv_freight) TextView tv_freight;
    @BindView(R.id.tv_quan_money) TextView tv_quan_money;
    @BindView(R.id.rl_has_choice_quan) RelativeLayout rl_has_choice_quan;
    @BindView(R.id.tv_has_choice_quan_money) TextView tv_has_choice_quan_money;

    /**
     * Bean section: a switch turns beans on, a chooser sets how many, and a summary row shows the
     * amount deducted.
     */
    @BindView(R.id.tv_dou_money) TextView tv_dou_money;
    @BindView(R.id.iv_dou_tip) ImageView iv_dou_tip;
    @BindView(R.id.sb_is_use_dou) SwitchButton sb_is_use_dou;
    @BindView(R.id.view_use_dou) View view_use_dou;
    @BindView(R.id.tv_dou_describe) TextView tv_dou_describe;
    @BindView(R.id.rtv_has_choice) RoundTextView rtv_has_choice;
    @BindView(R.id.ll_use_dou) LinearLayout ll_use_dou;
    @BindView(R.id.tv_used_dou_num) TextView tv_used_dou_num;
    @BindView(R.id.rll_choice_dou_num) RoundLinearLayout rll_choice_dou_num;
    @BindView(R.id.rl_has_choice_dou) RelativeLayout rl_has_choice_dou;
    @BindView(R.id.tv_has_choice_dou_money) TextView tv_has_choice_dou_money;

    /**
     * Invoice section. The title and tax number inputs are shown or hidden by
     * faPiaoChoiceCallBack.
     */
    @BindView(R.id.tv_fa_piao) TextView tv_fa_piao;
    @BindView(R.id.rl_fa_piao_name) RelativeLayout rl_fa_piao_name;
    @BindView(R.id.fet_person_company) FilterEditText fet_person_company;
    @BindView(R.id.rl_shui_hao) RelativeLayout rl_shui_hao;
    @BindView(R.id.fet_shui_hao) FilterEditText fet_shui_hao;
    @BindView(R.id.rl_fa_piao) RelativeLayout rl_fa_piao;

    /**
     * Goods total, real-pay total and bottom-bar amount. For deposit presale orders the bottom bar
     * keeps the deposit instead.
     */
    @BindView(R.id.tv_all_money) TextView tv_all_money;
    @BindView(R.id.tv_real_pay_money) TextView tv_real_pay_money;
    @BindView(R.id.tv_bottom_money) TextView tv_bottom_money;

    @BindView(R.id.rl_bottom) RelativeLayout rl_bottom;
    @BindView(R.id.rtv_confirm) TextView rtv_confirm;
    @BindView(R.id.fet_remark) FilterEditText fet_remark;

    @BindView(R.id.rtv_add_address) RoundTextView rtv_add_address;
    @BindView(R.id.rl_real_pay_money) RelativeLayout rl_real_pay_money;

    @BindView(R.id.rl_quan) RelativeLayout rl_quan;
    @BindView(R.id.rl_freight) RelativeLayout rl_freight;

    //第一次拿过来的商品规则的信息
    private GoodsInfoData goodsBean;

    /**
     * Its getIsActivity value is sent with the price query and with the order. It must be in the
     * Bundle, or those calls fail.
     */
    private SpecEntity goodsRulesEntity;

    //====精确到具体规格----

    //当前选择的规格名称
    private String choicedCurRule;
    //当前选择的商品价格
    private double choicedCurPrice;
    //当前选择的规格id
    private long choicedCurRuleId;
    //当前选择的具体商品id
    private long specGoodsId;
    //当前选择的商品数量
    private int choicedGoodsNum = 1;
    //当前选择的地址id
    private long curAddressId = -1;

    //======抽离出来的信息=======
    private long goodsId = -1;

    /**
     * Created on the first tap of the bean chooser and reused afterwards, so it keeps the counts
     * passed to its constructor at that first tap.
     */
    private ChoiceDouTipDialog choiceDouTipDialog;

    /**
     * Created lazily on the first tap of the bean tip icon and then reused.
     */
    private UseDouTipDialog douTipDialog;

    // 是否签订了承诺函
    private int isCompl;

    //是否秒杀商品
    private int isLimitTime;

    //是否预售保证金商品
    private int isReserve;

    //预售支付方式
    private int curReservePayType;

    //商品当前的规则
    private String showRule;
    /**
     * Filled by setAddress and sent with the order. It stays null until an address has been set.
     */
    private String provinceName;

    /**
     * Starts from the Bundle value and is replaced by each freight callback, which uses 0 when the
     * result is null.
     */
    private double freight = 0;
    /**
     * Stays at -1 until the price callback stores the goods total. Confirm ignores taps while it
     * is -1. A freight request made before then sends -1.
     */
    private double serviceGoodPrice = -1;

    //使用的优惠券id
    private long giftId = -1;

    //订单类型
    private int mType = 0;

    //可用的优惠券
    private List<OrderCouponsData> canUseCoupons;

    /**
     * Coupons whose isUse is 1 or 2. Like canUseCoupons, it stays null until a non-empty coupon
     * list arrives.
     */
    private List<OrderCouponsData> notCanCoupons;

    /**
     * Set once any coupon comes back, even if none is usable. It controls whether the coupon
     * chooser can open.
     */
    private boolean isHasQuan;

    //所选的优惠券的金额
    private double choiceQuanMoney;

    // 是否使用了优惠券
    private boolean isUseQuan;

    // 发票类型 0:不开发票 1:个人 2企业
    private int faPiaoType;

    //可以使用的豆
    private int useDou;

    //实际使用的豆
    private int reallyUseDou;

    //选择的健康豆对等的金额
    private double equalsMoney;

    //实际支付的金额
    private double realPayMoney;

    /**
     * Deposit and final-payment rows for presale goods. initViewsAndEvents makes them visible only
     * for deposit-paid presale orders.
     */
    @BindView(R.id.rl_first_phase) RelativeLayout rl_first_phase;
    @BindView(R.id.tv_first_phase) TextView tv_first_phase;
    @BindView(R.id.rl_first_book_money) RelativeLayout rl_first_book_money;
    @BindView(R.id.tv_first_book_money) TextView tv_first_book_money;
    @BindView(R.id.rl_second_phase) RelativeLayout rl_second_phase;
    @BindView(R.id.tv_second_phase) TextView tv_second_phase;
    @BindView(R.id.rl_second_book_money) RelativeLayout rl_second_book_money;
    @BindView(R.id.tv_second_book_money) TextView tv_second_book_money;

    @BindView(R.id.sb_agree_ding_jin) SwitchButton sb_agree_ding_jin;
    @BindView(R.id.rl_agree_ding_jin) RelativeLayout rl_agree_ding_jin;

    //首付金额
    private double firstBookMoney;
    //尾款金额
    private double secondBookMoney;

    /**
     * Attaching the view here is what lets the presenter deliver its results to the callback
     * methods of this activity.
     */
    @Override protected void injectDagger() {
        activityComponent().inject(this);
        directlyPresent.attachView(this);
    }

    /**
     * Registers with EventBus first, so results from the address, invoice and coupon screens
     * arrive here. onDestroy unregisters it.
     */
    @Override protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        tv_title.setText("确认订单");

        // The remark and invoice title accept Chinese text. The tax number accepts only letters
        // and digits.
        fet_remark.isSupportChinese(true);
        fet_person_company.isSupportChinese(true);
        fet_shui_hao.setOnlySupportCharAndNum(true);

        eventClick(iv_back).subscribe(o -> {
            close();
        });

        eventClick(rl_root).subscribe(o -> {
            InputMethodUtils.hide(this);
        });

        //运费提示
        eventClick(findViewById(R.id.tv_label_freight)).subscribe(o -> {
            startActivity(FreightHintActivity.class);
        });

        //获取商品的规则
        if (getBundle() != null) {
            Bundle bundle = getBundle();
            goodsBean = (GoodsInfoData) bundle.getSerializable("goodsBean");
            goodsRulesEntity = (SpecEntity) bundle.getSerializable("goodsRulesEntity");
            choicedCurPrice = bundle.getDouble("choicedCurPrice");
            choicedCurRule = bundle.getString("choicedCurRule");
            choicedCurRuleId = bundle.getLong("choicedCurRuleId");
            specGoodsId = bundle.getLong("specGoodsId");
            // getInt returns 0 for a missing key, which would overwrite the field's default of 1.
            choicedGoodsNum = bundle.getInt("choicedGoodsNum");

            freight = bundle.getDouble("freight");
            isCompl = bundle.getInt("isCompl", 0);
            isLimitTime = bundle.getInt("isLimitTime", 0);

            //上个页面传入的是否预售和预售支付方式
            isReserve = bundle.getInt("isReserve", 0);
            curReservePayType = bundle.getInt("curReservePayType", 0);

            showRule = bundle.getString("showRule");

            // The order type is sent as a string with the freight, price and order requests.
            mType = bundle.getInt("type", 0);

            //上个页面传入的地址
            AddressListBean curAddress =
                (AddressListBean) bundle.getSerializable("curAddress");

            // The deposit-agreement switch exists only for presale orders. Its state decides at
            // confirm whether OrderBookTipDialog is shown first.
            if (isReserve == 1) {
                //如果是定金预售，那么让用户确认是否能接受定金预付款发货
                rl_agree_ding_jin.setVisibility(View.VISIBLE);
            } else {
                //不是定金预售商品，那么去掉是否同意定金预付款的确认的提示
                rl_agree_ding_jin.setVisibility(View.GONE);
            }

            // Pay type 1 follows the full-price path in calculateMoney and buyGoodsCallBack. Only
            // other presale pay types get the deposit and final-payment rows.
            if (isReserve == 1 && curReservePayType != 1) {
                //定金预售，显示定金和尾款
                rl_first_book_money.setVisibility(View.VISIBLE);
                rl_second_book_money.setVisibility(View.VISIBLE);
                rl_first_phase.setVisibility(View.VISIBLE);
                rl_second_phase.setVisibility(View.VISIBLE);
            }

            //-------------赋值填充数据------------

            goodsId = goodsBean.getGoodsId();
            String goodsName = goodsBean.getGoodsName();

            // Shows the Bundle freight until a freight callback replaces it.
            tv_freight.setText(String.format("%s", freight));

            //--------------获取默认地址---------------

            if (curAddress != null) {
                setAddress(curAddress);

                this.subscription = directlyPresent.getFreightFromService(
                    curAddress.getProvinceName(), null, goodsId, choicedGoodsNum,
                    serviceGoodPrice, choiceQuanMoney,
                    giftId == -1 ? null : giftId, specGoodsId + "",
                    mType + "");
            } else {
                //显示添加地址的按钮
                ll_address_null.setVisibility(View.VISIBLE);
                this.subscription = directlyPresent.shoppingAddressList();
            }

            GlideImageLoader.setImage(this, goodsBean.getGoodsImage(), iv_img);
            tv_name.setText(goodsName);
            // The rule name must be present in the Bundle, since it is trimmed without a null
            // check.
            tv_goods_rule.setText(choicedCurRule.trim());
            tv_price.setText(
                String.format("￥%s", NumberFormat.dTs(choicedCurPrice)));
            tv_num.setText(String.format("x%s", String.valueOf(choicedGoodsNum)));

            // Requested last. Its callback stores the goods total, asks for coupons and works out
            // the usable beans. this.subscription now refers to this request.
            this.subscription = directlyPresent.getOrderPrice(null, goodsId,
                choicedGoodsNum, specGoodsId, isLimitTime,
                goodsRulesEntity.getIsActivity(), isReserve, mType + "");
        }

        // Both address entries open the address screen. The pick comes back as an event to
        // selectAddressCallBack.
        eventClick(ll_set_address).subscribe(o -> {
            startActivity(AddressActivity.class, new Bundle());
        });

        eventClick(rtv_add_address).subscribe(o -> {
            startActivity(AddressActivity.class, new Bundle());
        });

        //确认下单
        eventClick(rtv_confirm).subscribe(o -> {
            // Checks run in order: address, then loaded price, then invoice fields. The first
            // failing check stops the submission.
            if (curAddressId == -1) {
                showMessage2("请先选择收货地址", 3);
                return;
            }

            //价格还访问没有返回，不能点击，否则报错
            if (serviceGoodPrice == -1) return;

            String invoiceTitle = fet_person_company.getText().toString().trim();

            //发票类型 0:不开发票 1:个人 2企业
            if (faPiaoType == 1 && TextUtils.isEmpty(invoiceTitle)) {
                showMessage2("请填写个人名称", 3);
                return;
            }

            String taxNumber = fet_shui_hao.getText().toString().trim();
            if (faPiaoType == 2) {
                if (TextUtils.isEmpty(invoiceTitle)) {
                    showMessage2("请填写单位名称", 3);
                    return;
                }

                if (TextUtils.isEmpty(taxNumber)) {
                    showMessage2("请填写纳税人识别号", 3);
                    return;
                }
            }

            String remark = fet_remark.getText().toString().trim();

            // Debug log of the order fields passed to buyGoodsToService below.
            L.d("goodsId: "
                + goodsId
                + " ,goodsNum: "
                + choicedGoodsNum
                + " ,goodsSpecId: "
                + specGoodsId
                + " ,goodsSpecName: "
                + showRule
                + " ,remark: "
                + remark
                + " ,goodsName: "
                + goodsBean.getGoodsName()
                + " ,goodsImage: "
                + goodsBean.getGoodsImage()
                + " ,gcId: "
                + goodsBean.getGcId()
                + " ,addressId: "
                + curAddressId
                + " ,poinPrice: "
                + reallyUseDou
                + " ,isInvoice: "
                + (faPiaoType == 0 ? 0 : 1)
                + " ,isReserve: "
                + isReserve
                + " ,isLimitTime: "
                + isLimitTime
                + " ,isActivity: "
                + goodsRulesEntity.getIsActivity()
                + " ,couponId: "
                + (giftId == -1 ? null : giftId)
                + " ,invTitle: "
                + invoiceTitle
                + " ,invCode: "
                + taxNumber
                + " ,isCompl: "
                + isCompl
                + " ,provinceName: "
                + provinceName);

            // Presale orders always send isLimitTime 0 and the raw isActivity. Other orders send
            // isLimitTime and zero isActivity for flash-sale goods. The invoice flag collapses
            // types 1 and 2 to 1.
            if (isReserve == 1) {
                if (sb_agree_ding_jin.isChecked()) {
                    subscription = directlyPresent.buyGoodsToService(goodsId,
                        choicedGoodsNum, specGoodsId, showRule, remark,
                        goodsBean.getGoodsName(), goodsBean.getGoodsImage(),
                        goodsBean.getGcId(), curAddressId, reallyUseDou,
                        faPiaoType == 0 ? 0 : 1, isReserve, 0,
                        goodsRulesEntity.getIsActivity(),
                        giftId == -1 ? null : giftId, invoiceTitle, taxNumber,
                        isCompl, provinceName, mType + "");
                } else {
                    // Without the deposit agreement switched on, the same order is submitted only
                    // from this dialog's confirm action. A new dialog is built on each tap.
                    OrderBookTipDialog dialog = new OrderBookTipDialog(this);
                    dialog.setOnOrderBookConfirm(() -> {
                        subscription = directlyPresent.buyGoodsToService(goodsId,
                            choicedGoodsNum, specGoodsId, showRule, remark,
                            goodsBean.getGoodsName(), goodsBean.getGoodsImage(),
                            goodsBean.getGcId(), curAddressId, reallyUseDou,
                            faPiaoType == 0 ? 0 : 1, isReserve, 0,
                            goodsRulesEntity.getIsActivity(),
                            giftId == -1 ? null : giftId, invoiceTitle,
                            taxNumber, isCompl, provinceName, mType + "");
                    });
                    dialog.show();
                }
            } else {
                subscription = directlyPresent.buyGoodsToService(goodsId,
                    choicedGoodsNum, specGoodsId, showRule, remark,
                    goodsBean.getGoodsName(), goodsBean.getGoodsImage(),
                    goodsBean.getGcId(), curAddressId, reallyUseDou,
                    faPiaoType == 0 ? 0 : 1, isReserve, isLimitTime,
                    isLimitTime == 1 ? 0 : goodsRulesEntity.getIsActivity(),
                    giftId == -1 ? null : giftId, invoiceTitle, taxNumber,
                    isCompl, provinceName, mType + "");
            }
        });

        //运费
        eventClick(rl_freight).subscribe(o -> {

        });

        //商品优惠的点击事件
        eventClick(rl_quan).subscribe(o -> {
            // Stays false until the coupon callback has returned at least one coupon.
            if (!isHasQuan) {
                showMessage(rl_quan, "未达到使用条件");
                return;
            }

            // Passes both coupon lists and the current giftId, which is -1 when none is selected.
            // The choice returns through getDiscountCallBack.
            Bundle bundle = new Bundle();
            bundle.putSerializable("canUseCoupons",
                (Serializable) canUseCoupons);
            bundle.putSerializable("notCanCoupons",
                (Serializable) notCanCoupons);
            bundle.putLong("giftId", giftId);

            startActivity(CouponsChoiceActivity.class, bundle);
        });

        // A total under 1000 usable beans forces the switch back off. On the checked path
        // setRealPayMoney recomputes equalsMoney from the new reallyUseDou and calls
        // calculateMoney again, so the final amount reflects useDou. Example: 3000 usable beans
        // give reallyUseDou 3000 and a deduction of 30.
        sb_is_use_dou.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (useDou < 1000) {
                showMessage(sb_is_use_dou, "未达到使用条件");
                sb_is_use_dou.setChecked(false);
                return;
            }

            if (isChecked) {
                view_use_dou.setVisibility(View.VISIBLE);
                ll_use_dou.setVisibility(View.VISIBLE);

                rl_has_choice_dou.setVisibility(View.VISIBLE);

                //计算一下支付金额
                calculateMoney();

                reallyUseDou = useDou;
            } else {
                view_use_dou.setVisibility(View.GONE);
                ll_use_dou.setVisibility(View.GONE);

                rl_has_choice_dou.setVisibility(View.GONE);

                // setRealPayMoney sees the switch off, sets equalsMoney to 0 and clears the
                // deduction from the totals.
                reallyUseDou = 0;
            }

            setRealPayMoney();

            tv_used_dou_num.setText(String.format("%s", reallyUseDou));

            // Html.fromHtml turns the font tag into red text for the amount. equalsMoney was
            // already updated by setRealPayMoney above.
            String useDouSpanner =
                "<font color='#F74D47'>￥" + NumberFormat.dTs(equalsMoney)
                    + "</font>";

            Spanned spanned =
                Html.fromHtml("健康豆，抵" + useDouSpanner);

            tv_dou_money.setText(spanned);

            tv_has_choice_dou_money.setText(
                String.format("-￥%s", NumberFormat.dTs(equalsMoney)));
        });

        //健康豆提示
        eventClick(iv_dou_tip).subscribe(o -> {
            // Built on the first tap and then reused.
            if (douTipDialog == null) {
                douTipDialog = new UseDouTipDialog(this);
            }
            douTipDialog.show();
        });

        // At exactly 1000 beans the switch can be turned on, but this chooser reports no further
        // options.
        eventClick(rll_choice_dou_num).subscribe(o -> {
            if (useDou <= 1000) {
                SnackbarUtils.Short(rll_choice_dou_num, "无更多选项")
                    .backColor(Color.parseColor("#2D2D2D"))
                    .radius(24)
                    .alpha(0.6f)
                    .gravityFrameLayout(Gravity.CENTER)
                    .messageCenter()
                    .show();
                return;
            }

            // Created only once, with the useDou and reallyUseDou values of that first tap. Later
            // taps reuse the same instance.
            if (choiceDouTipDialog == null) {
                choiceDouTipDialog = new ChoiceDouTipDialog(this, useDou, reallyUseDou);
            }

            // The chosen count becomes reallyUseDou, and setRealPayMoney converts it at 0.01 per
            // bean while the switch is on. Picking 2000 deducts 20.
            choiceDouTipDialog.setOnDouChoiceClick(integer -> {
                reallyUseDou = integer;

                choiceDouTipDialog.dismiss();

                setRealPayMoney();

                tv_used_dou_num.setText(String.format("%s", reallyUseDou));

                String useDouSpanner =
                    "<font color='#F74D47'>￥" + NumberFormat.dTs(equalsMoney)
                        + "</font>";

                Spanned spanned =
                    Html.fromHtml("健康豆，抵" + useDouSpanner);

                tv_dou_money.setText(spanned);

                tv_has_choice_dou_money.setText(
                    String.format("-￥%s", NumberFormat.dTs(equalsMoney)));
            });

            choiceDouTipDialog.show();
        });

        //发票点击事件
        eventClick(rl_fa_piao).subscribe(o -> {
            // The invoice choice comes back as an event to faPiaoChoiceCallBack.
            startActivity(FaPiaoActivity.class);
        });
    }

    /**
     * Stores the address id and province used by confirm and the order. Status 0 marks the default
     * address and shows its hint. Area and detail are joined with no separator.
     */
    private void setAddress(AddressListBean defaultAddr) {
        //地址id
        curAddressId = defaultAddr.getAddressId();
        provinceName = defaultAddr.getProvinceName();

        //设置地址信息
        ll_address_null.setVisibility(View.GONE);

        //名字
        tv_user_name.setText(defaultAddr.getPerson());

        //是否默认
        tv_default_hint.setVisibility(
            defaultAddr.getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);

        //手机号
        tv_user_phone.setText(defaultAddr.getPhone());

        //详细地址
        tv_user_address.setText(
            String.format("%s%s", defaultAddr.getArea(), defaultAddr.getAddress()));
    }

    /**
     * Acts only on a non-empty list. An empty or null result leaves curAddressId at -1 and the
     * add-address panel visible.
     */
    @Override public void shoppingAddressCallBack(AddressListData data) {
        if (data != null
            && data.getShoppingAddressList() != null
            && data.getShoppingAddressList().size() > 0) {
            //获取默认的地址
            AddressListBean defaultAddr = getDefaultAddr(data);

            setAddress(defaultAddr);

            // Sends whatever price and coupon are known now. serviceGoodPrice may still be -1 if
            // the price callback has not arrived.
            this.subscription = directlyPresent.getFreightFromService(
                defaultAddr.getProvinceName(), null, goodsId, choicedGoodsNum,
                serviceGoodPrice, choiceQuanMoney,
                giftId == -1 ? null : giftId, specGoodsId + "", mType + "");
        }
    }

    /**
     * A null result does nothing, so the user stays on this screen. finish removes the confirm
     * screen once the payment screen starts.
     */
    @Override public void buyGoodsCallBack(BuyGoodsData data) {
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNumber", data.getOrderSn());
            // Presale orders not paid in full go to payment with the deposit amount; all other
            // orders use the computed real pay amount.
            bundle.putDouble("totalMoney",
                isReserve == 0 || curReservePayType == 1 ? realPayMoney : firstBookMoney);
            startActivity(OrderPayActivity.class, bundle);
            finish();
        }
    }

    /**
     * A null result counts as free shipping. The bean switch is turned off so beans must be chosen
     * again against the new total, then the totals are recomputed.
     */
    @Override public void getFreightCallBack(FreightBean freightBean) {
        if (freightBean != null) {
            freight = freightBean.getFreight();
        } else {
            freight = 0.00;
        }

        tv_freight.setText(String.format("%s", freight));

        sb_is_use_dou.setChecked(false);

        setRealPayMoney();
    }

    /**
     * Sums every returned goods price into the total and sends each goodsId and price pair as a
     * JSON array to the coupon request. The usable beans are then whole thousands, at least 1000,
     * for goods worth at least 20, capped at half the goods price.
     */
    @Override
    public void getOrderPriceCallBack(OrderPriceData orderPriceData) {
        if (orderPriceData != null
            && orderPriceData.getListMap() != null
            && orderPriceData.getListMap().size() > 0) {

            JSONArray array = new JSONArray();
            double totalPrice = 0;

            for (OrderPriceBean bean : orderPriceData.getListMap()) {
                totalPrice += bean.getGoodsPrice();
                JSONObject object = new JSONObject();
                object.put("goodsId", bean.getGoodsId());
                object.put("price", bean.getGoodsPrice());
                array.add(object);
            }

            //获取优惠券
            this.subscription =
                directlyPresent.getOrderCoupons(array.toJSONString());
            serviceGoodPrice = totalPrice;

            //健康豆总数量
            int integral = orderPriceData.getIntegral();

            //可用的健康豆
            int available = (integral / 1000) * 1000;

            //1.健康豆可用不能少于1000个
            //2.健康豆抵用金额不能超过所购商品（所购商品：不含快递和优惠后的实际价格。可以理解为优惠券的使用范围）最高抵用50%
            //3.商品须满足20元及以上
            if (available < 1000) {
                available = 0;
                useDou = 0;
            } else {
                // The cast truncates, so a total of 19.99 counts as 19 and allows no beans.
                if ((int) totalPrice < 20) {
                    useDou = 0;
                    available = 0;
                } else {
                    // One bean is worth 0.01, so 100 × total / 2 is half the goods price in beans.
                    // A total of 80 gives a cap of 4000, and 3000 available stays 3000.
                    if (available <= 100.0 * totalPrice / 2.0) {
                        useDou = available;
                    } else {
                        // Over the cap, the usable amount is recomputed as whole thousands of the
                        // 50% cap. For example, a total of 60 gives a cap of 3000, so 3000 beans.
                        available = ((int) (100.0 * totalPrice / 2.0 / 1000)) * 1000;
                        useDou = available;
                    }
                }
            }

            // equalsMoney here comes from useDou only for the description text. setRealPayMoney
            // below resets it to 0 or to reallyUseDou × 0.01, depending on the switch.
            reallyUseDou = sb_is_use_dou.isChecked() ? useDou : 0;
            equalsMoney = useDou * 0.01;

            tv_dou_describe.setText(
                "共"
                    + integral
                    + "颗，可用"
                    + available
                    + "颗，抵￥"
                    + NumberFormat.dTs(equalsMoney));

            tv_all_money.setText(
                String.format("￥%s", NumberFormat.dTs(totalPrice)));

            //预售商品才显示定金和尾款
            if (isReserve == 1) {

                // Deposit figures come from the first price entry only. The bottom bar shows the
                // deposit, and calculateMoney leaves it untouched for deposit-paid orders.
                OrderPriceBean bean = orderPriceData.getListMap().get(0);

                //首付款
                firstBookMoney = bean.getOnePayPrice();
                tv_first_phase.setText(String.format("定金￥%s(可抵%s元)",
                    NumberFormat.dTs(firstBookMoney),
                    NumberFormat.dTs(bean.getPledgePrice())));
                tv_first_book_money.setText(
                    String.format("￥%s", NumberFormat.dTs(firstBookMoney)));

                //尾款
                secondBookMoney = bean.getTwoPayPrice();
                tv_second_phase.setText(
                    String.format("尾款￥%s", NumberFormat.dTs(secondBookMoney)));

                //底部
                tv_bottom_money.setText(
                    String.format("￥%s", NumberFormat.dTs(bean.getOnePayPrice())));
            }

            setRealPayMoney();
        }
    }

    /**
     * Splits the coupons by isUse, picks the first usable one and turns the bean switch off so
     * beans are chosen again after the discount. The final block clears the selection flag when
     * nothing is usable.
     */
    @Override
    public void getOrderCouponsCallBack(List<OrderCouponsData> orderCouponsDatas) {
        //还原为未试用的状态的样式
        tv_quan_money.setTextColor(getResources().getColor(R.color.FF999999));

        if (orderCouponsDatas != null && orderCouponsDatas.size() > 0) {
            isHasQuan = true;

            canUseCoupons = new ArrayList<>();
            notCanCoupons = new ArrayList<>();

            for (OrderCouponsData data : orderCouponsDatas) {
                // Only isUse values 1 and 2 mark a coupon as unusable. Any other value counts as
                // usable.
                if (data.getIsUse() != 1 && data.getIsUse() != 2) {
                    //券可用
                    canUseCoupons.add(data);
                } else {
                    //券不可用
                    notCanCoupons.add(data);
                }
            }

            if (canUseCoupons.size() == 0) {
                tv_quan_money.setText("无可用");
            } else {
                //获取排在列表最前面的优惠券
                OrderCouponsData orderCouponsData = canUseCoupons.get(0);

                //优惠的金额
                choiceQuanMoney = orderCouponsData.getBalance();

                //赋值优惠券的id
                giftId = orderCouponsData.getCouponsId();

                isUseQuan = true;
                //使用数量为1的页面显示
                rtv_has_choice.setVisibility(View.VISIBLE);

                rtv_has_choice.setText("已选1张");

                tv_quan_money.setText(String.format("-￥%s",
                    NumberFormat.dTs(choiceQuanMoney)));

                rl_has_choice_quan.setVisibility(View.VISIBLE);

                tv_has_choice_quan_money.setText(String.format("-￥%s",
                    NumberFormat.dTs(choiceQuanMoney)));

                sb_is_use_dou.setChecked(false);

                setRealPayMoney();
            }
        } else {
            //没有返回张数，那么直接就显示无可用
            tv_quan_money.setText("无可用");
        }

        //如果没有可用，那么就还原一下数据
        if (canUseCoupons == null || canUseCoupons.size() == 0) {
            isUseQuan = false;

            rtv_has_choice.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to the first address when none has status 0. The first address with status 0
     * wins.
     */
    private AddressListBean getDefaultAddr(AddressListData data) {
        AddressListBean addressListBean = data.getShoppingAddressList().get(0);

        for (AddressListBean addr : data.getShoppingAddressList()) {
            if (addr.getStatus() == 0) {
                //默认的情况
                addressListBean = addr;
                break;
            }
        }

        return addressListBean;
    }

    /**
     * Runs on the main thread after the address screen posts a pick. It re-requests freight with
     * the current goods price and coupon.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void selectAddressCallBack(Event.selectAddress selectedAddress) {
        AddressListBean bean = selectedAddress.addressListBean;

        setAddress(bean);

        //重新设置运费
        this.subscription = directlyPresent.getFreightFromService(
            bean.getProvinceName(), null, goodsId, choicedGoodsNum,
            serviceGoodPrice, choiceQuanMoney, giftId == -1 ? null : giftId,
            specGoodsId + "", mType + "");
    }

    /**
     * Pairs with the register call in initViewsAndEvents, so no events reach a destroyed activity.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 0 hides both inputs, 1 shows only the title, and 2 shows the title and tax number. Any
     * other value only updates faPiaoType. The typed texts are not cleared.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void faPiaoChoiceCallBack(Event.faPiaoChoice faPiaoChoice) {
        faPiaoType = faPiaoChoice.faPiaoType;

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

    /**
     * Closes the coupon chooser. A null item means no coupon: the amount becomes 0 and giftId -1.
     * setRealPayMoney at the end sets the real-pay row again from the updated isUseQuan, so the
     * final visibility follows the new choice.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getDiscountCallBack(Event.getDiscountCallBack backEvent) {
        //关闭优惠券的页面
        AppManager.get().finishActivity(CouponsChoiceActivity.class);

        if (isReserve == 0) {
            //判断是否使用健康豆或者优惠券的，实际支付金额是否需要显示
            if (isUseQuan || sb_is_use_dou.isChecked()) {
                rl_real_pay_money.setVisibility(View.VISIBLE);
            } else {
                rl_real_pay_money.setVisibility(View.GONE);
            }
        } else {
            rl_real_pay_money.setVisibility(View.GONE);
        }

        OrderCouponsData item = backEvent.item;
        if (item != null) {
            //有使用优惠券的情况
            choiceQuanMoney = item.getBalance();
            giftId = item.getCouponsId();

            isUseQuan = true;

            //使用数量为1的页面显示
            rtv_has_choice.setVisibility(View.VISIBLE);

            rtv_has_choice.setText("已选1张");

            tv_quan_money.setText(
                String.format("-￥%s", NumberFormat.dTs(choiceQuanMoney)));

            rl_has_choice_quan.setVisibility(View.VISIBLE);

            tv_has_choice_quan_money.setText(
                String.format("-￥%s", NumberFormat.dTs(choiceQuanMoney)));

            sb_is_use_dou.setChecked(false);

            setRealPayMoney();
        } else {
            choiceQuanMoney = 0;
            giftId = -1;

            isUseQuan = false;

            rtv_has_choice.setVisibility(View.GONE);
            tv_quan_money.setText("未使用");
            tv_has_choice_quan_money.setText("-￥0.00");
            rl_has_choice_quan.setVisibility(View.GONE);
        }

        sb_is_use_dou.setChecked(false);
        setRealPayMoney();
    }

    //设置真实支付的金钱
    private void setRealPayMoney() {
        if (!sb_is_use_dou.isChecked()) {
            //没有使用健康豆
            equalsMoney = 0;

            if (isUseQuan) {
                //使用了优惠券
                if (isReserve == 0) {
                    //真实支付的文字显示
                    rl_real_pay_money.setVisibility(View.VISIBLE);
                } else {
                    rl_real_pay_money.setVisibility(View.GONE);
                }
            } else {
                rl_real_pay_money.setVisibility(View.GONE);
            }
        } else {
            //使用健康豆
            equalsMoney = reallyUseDou * 0.01;

            rl_has_choice_dou.setVisibility(View.VISIBLE);

            if (isReserve == 0) {
                rl_real_pay_money.setVisibility(View.VISIBLE);
            } else {
                rl_real_pay_money.setVisibility(View.GONE);
            }
        }

        calculateMoney();
    }

    /**
     * The full-price path is goods + freight − beans − coupon, floored at 0. For example, 80 + 10
     * − 30 − 20 = 40. The deposit path uses the final payment instead of the goods total: 50 + 0 −
     * 0 − 60 becomes 0. That path writes only the final-payment row, so realPayMoney there is not
     * what buyGoodsCallBack sends.
     */
    private void calculateMoney() {
        if (isReserve == 0 || curReservePayType == 1) {
            //跟全款一样的流程
            //真实支付金额 = 商品价格 + 运费 - 健康豆抵扣金额 - 优惠券金额
            realPayMoney = serviceGoodPrice + freight - equalsMoney - choiceQuanMoney;

            if (realPayMoney < 0) realPayMoney = 0;

            String realPayMoneySpanner = NumberFormat.dTs(realPayMoney);
            tv_bottom_money.setText(realPayMoneySpanner);
            tv_real_pay_money.setText(realPayMoneySpanner);
        } else {
            realPayMoney = secondBookMoney + freight - equalsMoney - choiceQuanMoney;

            if (realPayMoney < 0) realPayMoney = 0;

            String realPayMoneySpanner = NumberFormat.dTs(realPayMoney);
            tv_second_book_money.setText(realPayMoneySpanner);

        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_directly;
    }
}
