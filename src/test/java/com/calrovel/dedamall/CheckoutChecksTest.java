/*
 * Drives the cart tab, the two checkout screens and the pay screen through their refusal paths:
 * empty selections, missing invoice fields or address, beans and coupons that fall short of their
 * conditions, balance payments stopped by a wrong password, a spent balance or a missing real-name
 * check, and pay methods that start nothing. Each test taps through real screens with the AppTest
 * helpers and the static helpers taken from CheckoutJobsTest. It then checks the toasts, dialogs
 * and started Intents they leave, and reads the order or wallet back from the server to confirm
 * what was or was not charged. The @Before step clears user 2's coupons, and the
 * invoice-and-address test counts on that for its 无可用优惠券 toast.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calrovel.dedamall.ui.activity.authentication.AuthenticationFailActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayActivity;
import com.calrovel.dedamall.ui.activity.paysuccess.PaySuccessActivity;
import com.calrovel.dedamall.ui.activity.recharge.RechargeActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPayPwdActivity;
import com.calrovel.share.Share;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import static com.calrovel.dedamall.CheckoutJobsTest.assertToast;
import static com.calrovel.dedamall.CheckoutJobsTest.buyNow;
import static com.calrovel.dedamall.CheckoutJobsTest.cartTab;
import static com.calrovel.dedamall.CheckoutJobsTest.checkoutFromCart;
import static com.calrovel.dedamall.CheckoutJobsTest.openBuyNow;
import static com.calrovel.dedamall.CheckoutJobsTest.submit;
import static com.calrovel.dedamall.CheckoutJobsTest.typePayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The checks and error paths of the cart, the checkout screens and the pay screen.
 */
public class CheckoutChecksTest extends AppTest {

    /**
     * Fetches the server's record of one order by its order number; tests read keys such as
     * orderState, isInvoice, invTitle and invCode from it, and the unchecked cast expects the data
     * entry to be a String-keyed map.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> order(String orderSn) {
        return (Map<String, Object>) server.call("staff/findOrder", "orderSn", orderSn).get("data");
    }

    /**
     * Reads availablePredeposit from the user's wallet info; the cast to Double throws a
     * ClassCastException if the field arrives as another number type, and callers compare the
     * result with a tolerance, e.g. 500.0 within 0.001.
     */
    private double balance(String userId) {
        return (Double) ((Map<?, ?>) server.call("api/user/getMyWalletInfo", "userId", userId).get("data")).get("availablePredeposit");
    }

    /**
     * Runs before each test so that user 2's checkouts offer no coupon unless a test adds one.
     */
    @Before
    public void user2HoldsNoCoupon() {
        server.call("staff/expireCoupons", "userId", "2");
    }

    /**
     * Takes the cart from a full selection down to nothing, then to an empty cart, then to the
     * logged-out state; one tap on the select-all icon clears the selection here, so the footer
     * reads 0 items and ￥0.00.
     */
    @Test
    public void cartSelectionLoginBarAndEmptyCart() throws Exception {
        Activity main = startLoggedIn();
        View cart = cartTab(main);
        // Nothing selected.
        click(cart.findViewById(R.id.iv_all_select));
        assertTrue(texts(cart).containsAll(java.util.Arrays.asList("已选购0件", "￥0.00", "结算(0)")));
        // The button is found by its exact text, so it must read 结算(0) once nothing is selected.
        click(cart, "结算(0)");
        assertToast("请选择您要购买的商品");
        // Edit mode, nothing chosen to delete.
        click(cart, "编辑");
        // With nothing ticked, the delete button refuses with a toast.
        click(cart.findViewById(R.id.tv_cart_del));
        assertToast("请选择您要删除的商品");
        // Deleting the only line leaves the empty cart; 逛逛 goes back home.
        click(row(cart, "燕麦营养粉").findViewById(R.id.iv_goods_select));
        click(cart.findViewById(R.id.tv_cart_del));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_cart_null).getVisibility());
        click(cart.findViewById(R.id.rtv_guangguang));
        // Leaving the cart is checked through the shopping fragment, found by its tag, being
        // hidden after the 逛逛 tap.
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentByTag("shoppingFragment").isHidden());
        // Logged out in the settings, the main screen shown again: the 去登录 bar leads to the login.
        Share.get().saveUserId("");
        Activity loggedOut = open(new Intent(main, MainActivity.class));
        run(1000);
        View bar = cartTab(loggedOut).findViewById(R.id.rl_tologin);
        assertEquals(View.VISIBLE, bar.getVisibility());
        click(bar);
        // Only the target class of the last started Intent is checked; the login screen itself is
        // not run.
        assertEquals(LoginActivity.class.getName(), lastStartedIntent().getComponent().getClassName());
    }

    /**
     * User 1 first, on the cart checkout: the bean row, then the invoice checks, ending with a
     * company invoice stored on the order. Then user 2 with no address, where the coupon and
     * address checks fire and 2000 of the 3000 beans are chosen.
     */
    @Test
    public void checkoutAddressInvoiceCouponAndBeanChecks() throws Exception {
        // User 1: 200 beans, no usable amount.
        Activity main = startLoggedIn();
        click(cartTab(main), "结算(2)");
        Activity checkout = next();
        run(1000);
        // Because none of the 200 beans is usable, the switch and the amount picker each refuse
        // with a toast, while the tip icon still opens UseDouTipDialog.
        assertTrue(texts(checkout).contains("共200颗，可用0颗，抵￥0.00"));
        click(checkout, R.id.sb_is_use_dou);
        assertToast("未达到使用条件");
        click(checkout, R.id.rll_choice_dou_num);
        assertToast("无更多选项");
        click(checkout, R.id.iv_dou_tip);
        assertEquals("UseDouTipDialog", dialog().getClass().getSimpleName());
        dialog().dismiss();
        // Invoice fields.
        click(checkout, R.id.rl_fa_piao);
        Activity invoice = next();
        // The invoice type is chosen on FaPiaoActivity, but its name fields sit on the checkout,
        // so the refusal comes from the checkout's own confirm.
        click(invoice, R.id.rb_ge_ren);
        click(invoice, R.id.rtv_confirm);
        click(checkout, R.id.rtv_confirm);
        assertToast("请填写个人名称");
        click(checkout, R.id.rl_fa_piao);
        invoice = next();
        // Switching to a company invoice changes what the checkout demands: first a unit name,
        // then, once one is typed, the taxpayer number.
        click(invoice, R.id.rb_qi_ye);
        click(invoice, R.id.rtv_confirm);
        click(checkout, R.id.rtv_confirm);
        assertToast("请填写单位名称");
        type(checkout, R.id.fet_person_company, "示例公司");
        run(600);
        click(checkout, R.id.rtv_confirm);
        assertToast("请填写纳税人识别号");
        type(checkout, R.id.fet_shui_hao, "91110000MA0000000X");
        run(600);
        click(checkout, R.id.rtv_confirm);
        run(1000);
        // The pay screen's orderNumber extra is used to read the order back and confirm that the
        // invoice flag, title and tax code reached the server.
        Activity pay = next();
        Map<String, Object> order = order(pay.getIntent().getStringExtra("orderNumber"));
        assertEquals(1, order.get("isInvoice"));
        assertEquals("示例公司", order.get("invTitle"));
        assertEquals("91110000MA0000000X", order.get("invCode"));

        // User 2 without an address and without coupons; 3000 beans, of which a part can be chosen.
        server.call("api/mall/delShoppingAddress", "idStr", "2");
        Activity checkout2 = checkoutFromCart();
        click(checkout2, R.id.rl_quan);
        assertToast("无可用优惠券");
        click(checkout2, R.id.rtv_confirm);
        assertToast("请先选择收货地址");
        // 3000 beans worth ￥30.00 makes 100 beans per yuan, so choosing 2000 in the picker shows
        // -￥20.00.
        assertTrue(texts(checkout2).contains("共3000颗，可用3000颗，抵￥30.00"));
        click(checkout2, R.id.sb_is_use_dou);
        click(checkout2, R.id.rll_choice_dou_num);
        click(dialog().getWindow().getDecorView(), "2000");
        click(dialog().findViewById(R.id.rtv_ok));
        assertEquals("2000", text(checkout2, R.id.tv_used_dou_num));
        assertEquals("-￥20.00", text(checkout2, R.id.tv_has_choice_dou_money));
        // 109.00 is the 129.00 cart total minus the ￥20.00 from 2000 beans, with no coupon
        // applied.
        assertEquals("109.00", text(checkout2, R.id.tv_bottom_money));
    }

    /**
     * Direct purchases by user 2, who holds 3000 beans: goods at 15.9 get neither beans nor a
     * coupon, goods at 45 hit the bean cap, and a blank freight-rule image closes the rule screen.
     */
    @Test
    public void buyNowBeanRulesCouponRowAndFreightRule() throws Exception {
        startAsUser2();
        // Goods under 20: no beans.
        Activity cheap = openBuyNow(buyNow(108, "薄荷牙膏", 1081, "120g", 15.9, 1));
        // The screen's texts are passed as the assertion message, so a failure prints what the
        // checkout actually showed.
        assertTrue(texts(cheap).toString(), texts(cheap).contains("共3000颗，可用0颗，抵￥0.00"));
        click(cheap, R.id.rl_quan);
        assertTrue(texts(cheap).toString(), texts(cheap).contains("未达到使用条件"));
        // Above 50 % of the goods: the 50 % cap, in thousands.
        Activity capped = openBuyNow(buyNow(102, "五谷代餐粉", 1021, "400g", 45, 1));
        // Worked: half of 45 is 22.50 yuan, or 2250 beans; rounding down to whole thousands leaves
        // 2000 beans, ￥20.00.
        assertTrue(texts(capped).toString(), texts(capped).contains("共3000颗，可用2000颗，抵￥20.00"));
        click(capped, R.id.sb_is_use_dou);
        // 45 + 8 freight - 20.
        assertEquals("33.00", text(capped, R.id.tv_bottom_money));
        // No freight rule: the rule screen says so and closes.
        server.call("staff/setFreightRuleImage", "image", "");
        click(capped, R.id.tv_label_freight);
        Activity rule = next();
        run(1000);
        assertToast("暂无运费提示");
        assertTrue(rule.isFinishing());
    }

    /**
     * Three balance refusals against user 2's balance of 500: an order larger than the balance, a
     * wrong password, and a balance spent by another order after the pay screen loaded.
     */
    @Test
    public void balancePaymentBranches() throws Exception {
        startAsUser2();
        // Too much for the balance: the dialog, 去充值.
        Activity pay = submit(openBuyNow(buyNow(107, "电动牙刷", 1071, "白色", 299, 2)));
        click(pay, R.id.yu_e);
        click(pay, R.id.rtv_confrim);
        assertTrue(texts(dialog().getWindow().getDecorView()).toString(),
                texts(dialog().getWindow().getDecorView()).contains("余额不足\n剩余500.00元"));
        click(dialog().findViewById(R.id.rtv_ok));
        assertEquals(RechargeActivity.class.getName(), lastStartedIntent().getComponent().getClassName());

        // Wrong pay password: nothing paid.
        Activity pay2 = submit(openBuyNow(buyNow(106, "保湿面霜", 1061, "50ml", 129, 1)));
        String orderSn = pay2.getIntent().getStringExtra("orderNumber");
        click(pay2, R.id.yu_e);
        click(pay2, R.id.rtv_confrim);
        // A wrong password leaves the order at state 1, the balance at 500, and the pay screen
        // open.
        typePayPassword("654321");
        assertEquals(1, order(orderSn).get("orderState"));
        assertEquals(500.0, balance("2"), 0.001);
        assertFalse(pay2.isFinishing());
        // 忘记 on the password dialog.
        run(600);
        click(pay2, R.id.rtv_confrim);
        // The forgot link on the password dialog starts ResetPayPwdActivity with resetPayPwdStatue
        // 2, while a user with no pay password gets 0 in payGatesAndOtherWays.
        click(dialog().findViewById(R.id.tv_pay_pwd));
        Intent reset = lastStartedIntent();
        assertEquals(ResetPayPwdActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(2, reset.getIntExtra("resetPayPwdStatue", -1));
        dialog().dismiss();

        // The balance spent elsewhere after the screen loaded: the server's 808.
        server.call("api/mall/balancePay", "payPwd", "123456", "orderSn",
                (String) ((Map<?, ?>) server.call("api/mall/buyGoods", "userId", "2", "goodsId", "104", "goodsNum", "2",
                        "goodsSpecId", "1041", "addressId", "2").get("data")).get("orderSn"));
        // Buying two 不粘炒锅 (goods 104) and paying for them directly on the server takes 398, two at
        // 199, leaving 102 of the 500.
        assertEquals(102.0, balance("2"), 0.001);
        run(600);
        click(pay2, R.id.rtv_confrim);
        typePayPassword("123456");
        // The shortage dialog still shows the 500.00 the screen loaded, not the server's 102, and
        // the order stays unpaid at state 1.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("余额不足\n剩余500.00元"));
        assertEquals(1, order(orderSn).get("orderState"));
    }

    /**
     * User 1 has no real-name check, so the balance row is disabled; the test then tries UnionPay
     * and WeChat, and afterwards switches the stored user to 2 to reach the pay-password and
     * real-name gates.
     */
    @Test
    public void payGatesAndOtherWays() throws Exception {
        // Not verified (user 1): no balance payment.
        startLoggedIn();
        // The first coupon is taken on its own, though the order is below its least spend: the
        // server refuses it; without the coupon the order goes through.
        Activity buy = openBuyNow(buyNow(103, "菊花茶", 1031, "50g", 28, 1));
        assertEquals("-￥20.00", text(buy, R.id.tv_quan_money));
        click(buy, R.id.rtv_confirm);
        assertToast("未达到优惠券使用条件");
        click(buy, R.id.rl_quan);
        Activity coupons = next();
        // Tapping the preselected 满100减20 again in the chooser deselects it, leaving 28 + 8
        // freight = 36.00.
        click(coupons, "满100减20");
        click(coupons, R.id.rtv_confirm);
        assertEquals("36.00", text(buy, R.id.tv_bottom_money));
        Activity pay = submit(buy);
        // The order is created even though balance payment is disabled, so its number is kept for
        // the payment checks that follow.
        assertFalse(pay.findViewById(R.id.yu_e).isEnabled());
        assertTrue(texts(pay).toString(), texts(pay).contains("余额支付(未开通余额支付，请先实名认证，设置支付密码)"));
        String orderSn = pay.getIntent().getStringExtra("orderNumber");
        // UnionPay: the server's answer starts nothing; the order stays unpaid.
        click(pay, R.id.rb_yinlianpay);
        click(pay, R.id.rtv_confrim);
        run(1000);
        assertFalse(pay.isFinishing());
        assertEquals(1, order(orderSn).get("orderState"));
        // Paid meanwhile (as WeChat reports it): the server's code 10 counts as paid.
        server.call("staff/markPaid", "orderSn", orderSn, "payType", "2");
        click(pay, R.id.rb_weixinpay);
        click(pay, R.id.rtv_confrim);
        run(1000);
        Activity success = next();
        assertEquals(PaySuccessActivity.class, success.getClass());
        assertTrue(texts(success).contains("支付方式：微信支付"));

        // User 2 without a pay password: the set-password screen.
        Share.get().saveUserId("2");
        Share.get().saveUpdatePwState("0");
        Activity pay2 = submit(openBuyNow(buyNow(106, "保湿面霜", 1061, "50ml", 129, 1)));
        click(pay2, R.id.yu_e);
        click(pay2, R.id.rtv_confrim);
        Intent reset = lastStartedIntent();
        assertEquals(ResetPayPwdActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(0, reset.getIntExtra("resetPayPwdStatue", -1));
        // The real-name check rejected after the screen loaded: the real-name dialog, then the rejection.
        server.call("staff/rejectRealName", "userId", "2");
        run(600);
        click(pay2, R.id.rtv_confrim);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("设置支付密码前，您需要完成实名认证！"));
        click(dialog().findViewById(R.id.rtv_ok));
        assertEquals(AuthenticationFailActivity.class.getName(), lastStartedIntent().getComponent().getClassName());
        assertEquals(OrderPayActivity.class, pay2.getClass());
    }
}
