/*
 * Walks the main buying paths end to end: the cart tab's display, edits and deletions; ordering
 * from the cart or from a goods-detail Intent (plain, flash sale, pre-order deposit, free goods);
 * and paying by balance, WeChat or Alipay through to the success screen. Tests start the app, tap
 * through its screens with the AppTest helpers, and then read the server's cart, order and wallet
 * records to confirm what the screens sent. The static helpers for reaching the cart, building a
 * buy-now Intent, submitting an order, typing the pay password and checking toasts are shared with
 * CheckoutChecksTest, so their waits and assertions hold in both classes.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.calrovel.dedamall.ui.activity.CouponsChoiceActivity;
import com.calrovel.dedamall.ui.activity.address.AddressActivity;
import com.calrovel.dedamall.ui.activity.cartdirectlyorder.CartOrderDirectlyActivity;
import com.calrovel.dedamall.ui.activity.fapiao.FaPiaoActivity;
import com.calrovel.dedamall.ui.activity.myorder.MyOrderActivity;
import com.calrovel.dedamall.ui.activity.orderdirectly.FreightHintActivity;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyActivity;
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayActivity;
import com.calrovel.dedamall.ui.activity.paysuccess.PaySuccessActivity;
import com.calrovel.net.response.data.GoodsInfoData;
import com.calrovel.net.response.entity.SpecEntity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cart, checkout and payment, each from the app's start: the cart tab, its checkout,
 * buying from goods detail (its Intent), paying and the success screen.
 */
public class CheckoutJobsTest extends AppTest {

    /** Starts the app as the verified user 2 (pay password set, balance 500), as after a login. */
    /** The checkout's coupons are the ones each test claims. */
    @Before
    public void user2HoldsNoCoupon() {
        // Tests that need a coupon add it with addCoupon after this runs, so each checkout shows
        // only the coupons its own test adds.
        server.call("staff/expireCoupons", "userId", "2");
    }

    /** Opens the cart tab and returns its content. */
    static View cartTab(Activity main) throws Exception {
        // Taps the shopping tab and runs for a second so the cart lines load before fl_content,
        // the tab's content container, is returned.
        click(main, R.id.ll_shopping);
        run(1000);
        return main.findViewById(R.id.fl_content);
    }

    /** The user's cart lines as the server keeps them. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> serverCart(String userId) {
        // The cart arrives as a map whose shoppingCartList holds one map per line; editTheCart
        // indexes it by position, reading 保湿面霜 at 0 and 五谷代餐粉 at 2.
        Map<String, Object> data = (Map<String, Object>) server.call("api/mall/shoppingCartList", "userId", userId).get("data");
        return (List<Map<String, Object>>) data.get("shoppingCartList");
    }

    /** The order as the server keeps it. */
    @SuppressWarnings("unchecked")
    Map<String, Object> order(String orderSn) {
        return (Map<String, Object>) server.call("staff/findOrder", "orderSn", orderSn).get("data");
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> wallet(String userId) {
        // Returns the raw wallet map; payWithBalance reads availablePredeposit from it and
        // placeAnOrderFromTheCart reads integral.
        return (Map<String, Object>) server.call("api/user/getMyWalletInfo", "userId", userId).get("data");
    }

    /** Types the pay password on the PasswordDialog's keypad. */
    static void typePayPassword(String digits) throws InterruptedException {
        // Digits 1 to 9 map to keypad positions 0 to 8 and 0 maps to position 10; e.g. '1' gives
        // 0, '6' gives 5, '0' gives 10.
        GridView keypad = dialog().findViewById(R.id.numbers_gridView);
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            // The click passes a null view, so the keypad's item listener must work from the
            // position alone.
            keypad.performItemClick(null, position, position);
        }
        // After the last digit, a 1.5 s run gives the payment call and its result time to arrive
        // before the caller checks.
        run(1500);
    }

    /** User 2 from the start: cart tab, 结算, the checkout screen loaded. */
    static Activity checkoutFromCart() throws Exception {
        // User 2's cart must have two selected items, because the button is looked up by the exact
        // text 结算(2).
        View cart = cartTab(startAsUser2());
        click(cart, "结算(2)");
        Activity checkout = next();
        // Fails here if 结算 opened any screen other than the cart checkout.
        assertEquals(CartOrderDirectlyActivity.class, checkout.getClass());
        run(1000);
        return checkout;
    }

    /** The Intent goods detail's 立即购买 gives OrderDirectlyActivity (GoodsDetailActivity.buyDirectly). */
    static Intent buyNow(long goodsId, String name, long specId, String specName, double price, int num) {
        // Builds the extras that goods detail's buy button sends, so the direct checkout opens
        // without the detail screen; the flags isCompl, isLimitTime and isReserve go in as 0, and
        // flashSale and preOrderDeposit override them with putExtra.
        GoodsInfoData goods = new GoodsInfoData();
        goods.setGoodsId(goodsId);
        goods.setGoodsName(name);
        goods.setGoodsImage("");
        goods.setGcId(11);
        SpecEntity spec = new SpecEntity();
        spec.setSpecId(specId);
        spec.setSpecName(specName);
        spec.setSpecGoodsPrice(price);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsBean", goods);
        bundle.putSerializable("goodsRulesEntity", spec);
        // Price and spec reach the checkout twice, in the serialised SpecEntity and in the
        // choicedCur extras, and specId also fills specGoodsId, so one argument sets every key
        // that carries it.
        bundle.putDouble("choicedCurPrice", price);
        bundle.putString("choicedCurRule", specName);
        bundle.putLong("choicedCurRuleId", specId);
        bundle.putLong("specGoodsId", specId);
        bundle.putInt("choicedGoodsNum", num);
        bundle.putInt("isCompl", 0);
        bundle.putString("showRule", specName);
        bundle.putInt("isLimitTime", 0);
        bundle.putInt("isReserve", 0);
        bundle.putDouble("freight", 0);
        return new Intent(RuntimeEnvironment.getApplication(), OrderDirectlyActivity.class).putExtras(bundle);
    }

    static Activity openBuyNow(Intent intent) throws Exception {
        // The 2 s run lets the direct checkout load its address, beans and coupons before callers
        // read its texts.
        Activity screen = open(intent);
        run(2000);
        return screen;
    }

    /** Confirms the order on a checkout screen and returns the pay screen it opens. */
    static Activity submit(Activity checkout) throws Exception {
        // Confirms, runs a second for the order call, then requires both an OrderPayActivity and a
        // finishing checkout, so a refused order fails here rather than in a later check.
        click(checkout, R.id.rtv_confirm);
        run(1000);
        Activity pay = next();
        assertEquals(OrderPayActivity.class, pay.getClass());
        assertTrue(checkout.isFinishing());
        return pay;
    }

    /**
     * Asserts that a toast with the text was shown since the last check. (The app re-shows a
     * toast of more than two seconds from a timer, so the latest toast may be an earlier one.)
     */
    static void assertToast(String text) {
        // The failure message includes the number of toasts seen; the reset afterwards means the
        // next call only sees newer toasts, so a text must be shown again to pass a second time.
        assertTrue(text + " not among " + ShadowToast.shownToastCount() + " toasts", ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    /** The check mark's image on the coupon chooser's row that shows the name. */
    static int couponCheck(Activity coupons, String name) {
        // Finds the coupon's row in rcv_discount by its name and returns the resource its check
        // image was made from, for comparison with ic_check_select and ic_check_normol.
        return GoodsJobsTest.imageRes(row(coupons.findViewById(R.id.rcv_discount), name).findViewById(R.id.iv_check));
    }

    @Test
    public void viewTheCart() throws Exception {
        // Taking goods 102 off the shelf turns 五谷代餐粉 into the invalid line that the cart lists as
        // 失效宝贝1件.
        server.call("staff/setOnShelf", "goodsId", "102", "onShelf", "0");
        View cart = cartTab(startAsUser2());
        List<String> texts = texts(cart);
        // A bought line, a free line (struck price, fixed count, outside the total), an invalid one.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("保湿面霜", "￥129.00", "赠品", "竹纤维抹布", "19.90", "x1",
                "失效宝贝1件", "五谷代餐粉", "已选购2件", "￥129.00", "结算(2)")));
        assertEquals(View.GONE, cart.findViewById(R.id.rl_tologin).getVisibility());
        // A bought line opens its goods; a free line opens nothing.
        click(row(cart, "竹纤维抹布"));
        // A null result shows that tapping the free line started nothing; getNextStartedActivity
        // also takes the Intent off the queue, so the next call sees only the 保湿面霜 tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(row(cart, "保湿面霜"));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The package is stripped off, leaving only the simple class name to compare.
        assertEquals("GoodsDetailActivity", detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(106, detail.getLongExtra("goodsId", 0));
    }

    @Test
    public void editTheCart() throws Exception {
        View cart = cartTab(startAsUser2());
        click(row(cart, "保湿面霜").findViewById(R.id.tv_plus));
        click(row(cart, "五谷代餐粉").findViewById(R.id.iv_goods_select));
        // Worked: plus on 保湿面霜 makes 2 × 129 = 258, and selecting 五谷代餐粉 adds 45, giving 4 items
        // and ￥303.00; minus then brings it back to 129 + 45 = 174.00.
        assertTrue(texts(cart).toString(), texts(cart).containsAll(Arrays.asList("已选购4件", "￥303.00", "结算(4)")));
        List<Map<String, Object>> lines = serverCart("2");
        assertEquals(2, lines.get(0).get("goodsNum"));
        // Count and selection are both read from the server, so each tap must be sent there, not
        // just drawn.
        assertEquals(1, lines.get(2).get("isSelected"));
        click(row(cart, "保湿面霜").findViewById(R.id.tv_minus));
        assertEquals(1, serverCart("2").get(0).get("goodsNum"));
        assertTrue(texts(cart).contains("￥174.00"));
    }

    @Test
    public void deleteLinesAndClearInvalidOnes() throws Exception {
        // With 五谷代餐粉 off the shelf, deleting 保湿面霜 and clearing invalid lines leaves only goods
        // 105, the free 竹纤维抹布, on the server and an empty invalid list.
        server.call("staff/setOnShelf", "goodsId", "102", "onShelf", "0");
        View cart = cartTab(startAsUser2());
        click(cart, "编辑");
        click(row(cart, "保湿面霜").findViewById(R.id.iv_goods_select));
        click(cart.findViewById(R.id.tv_cart_del));
        assertFalse(texts(cart).contains("保湿面霜"));
        click(cart, "清空失效商品");
        List<Map<String, Object>> lines = serverCart("2");
        assertEquals(1, lines.size());
        assertEquals(105, ((Number) lines.get(0).get("goodsId")).intValue());
        assertEquals(0, ((android.support.v7.widget.RecyclerView) cart.findViewById(R.id.rv_list_invalid)).getAdapter().getItemCount());
    }

    @Test
    public void placeAnOrderFromTheCart() throws Exception {
        // The chooser below shows this coupon as 满100减20.
        server.call("api/usercoupon/addCoupon", "userId", "2", "couponsId", "1");
        Activity checkout = checkoutFromCart();
        List<String> texts = texts(checkout);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("确认订单", "李四", "保湿面霜", "竹纤维抹布", "￥129.00",
                "1张可用", "共3000颗，可用3000颗，抵￥30.00")));
        assertEquals("0.0", text(checkout, R.id.tv_freight));
        // The coupon first (choosing one turns the beans off), then the beans.
        click(checkout, R.id.rl_quan);
        Activity coupons = next();
        click(coupons, "满100减20");
        click(coupons, R.id.rtv_confirm);
        click(checkout, R.id.sb_is_use_dou);
        // Worked: 129.00 − 20 coupon − 30 for 3000 beans = 79.00, with freight at 0.0.
        assertEquals("79.00", text(checkout, R.id.tv_bottom_money));
        type(checkout, R.id.fet_remark, "工作日送货");
        Activity pay = submit(checkout);
        assertTrue(text(pay, R.id.tv_total_pay).contains("79.00"));

        String orderSn = pay.getIntent().getStringExtra("orderNumber");
        Map<String, Object> order = order(orderSn);
        // State 1 is the unpaid order here; payWithBalance sees state 2 once the order is paid.
        assertEquals(1, order.get("orderState"));
        assertEquals(129.0, order.get("goodsAmount"));
        assertEquals(79.0, order.get("orderAmount"));
        // poinPrice records the 3000 beans spent, after which the wallet's integral reads 0, and
        // one of the cart lines stays on the server.
        assertEquals(3000, order.get("poinPrice"));
        assertEquals("工作日送货", order.get("remark"));
        assertEquals(2, ((List<?>) order.get("goods")).size());
        assertEquals(1, serverCart("2").size());
        assertEquals(0, wallet("2").get("integral"));
        assertEquals(0, ((List<?>) server.call("api/coupons/findOrderUseCoupon", "userId", "2").get("data")).size());
    }

    @Test
    public void couponInvoiceFreightRuleAndAddressAtCheckout() throws Exception {
        server.call("api/usercoupon/addCoupon", "userId", "2", "couponsId", "2");
        server.call("api/usercoupon/addCoupon", "userId", "2", "couponsId", "1");
        Activity checkout = checkoutFromCart();
        // Coupon: choose one, then another (only it stays checked), keep it, then change to none.
        click(checkout, R.id.rl_quan);
        Activity coupons = next();
        assertEquals(CouponsChoiceActivity.class, coupons.getClass());
        // 可用(2) counts the two coupons added at the start of the test.
        assertTrue(texts(coupons).toString(), texts(coupons).containsAll(Arrays.asList("使用优惠券", "可用(2)", "新人10元券", "10.00元")));
        click(coupons, "满100减20");
        click(coupons, "新人10元券");
        // Choosing a second coupon unticks the first, so only one stays checked.
        assertEquals(R.mipmap.ic_check_normol, couponCheck(coupons, "满100减20"));
        assertEquals(R.mipmap.ic_check_select, couponCheck(coupons, "新人10元券"));
        click(coupons, R.id.rtv_confirm);
        assertTrue(coupons.isFinishing());
        assertEquals("-￥10.00", text(checkout, R.id.tv_quan_money));
        // 129.00 − 10.00 = 119.00.
        assertEquals("119.00", text(checkout, R.id.tv_bottom_money));
        click(checkout, R.id.rl_quan);
        coupons = next();
        // Reopening the chooser shows the earlier choice still ticked; tapping it again unticks
        // it, and confirming with none leaves 未使用 and the full 129.00.
        assertEquals(R.mipmap.ic_check_select, couponCheck(coupons, "新人10元券"));
        click(coupons, R.id.rtv_confirm);
        assertEquals("-￥10.00", text(checkout, R.id.tv_quan_money));
        click(checkout, R.id.rl_quan);
        coupons = next();
        click(coupons, "新人10元券");
        click(coupons, R.id.rtv_confirm);
        assertEquals("未使用", text(checkout, R.id.tv_quan_money));
        assertEquals("129.00", text(checkout, R.id.tv_bottom_money));
        // Invoice: company.
        click(checkout, R.id.rl_fa_piao);
        Activity invoice = next();
        assertEquals(FaPiaoActivity.class, invoice.getClass());
        click(invoice, R.id.rb_qi_ye);
        click(invoice, R.id.rtv_confirm);
        assertEquals("企业", text(checkout, R.id.tv_fa_piao));
        // A company invoice makes the checkout show the taxpayer-number row.
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.rl_shui_hao).getVisibility());
        // Freight rule.
        click(checkout, R.id.tv_label_freight);
        Activity rule = next();
        assertEquals(FreightHintActivity.class, rule.getClass());
        run(1000);
        // The rule screen loads HTML into its WebView, and the last loaded data must contain the
        // server's freight-rule image address.
        String html = shadowOf((android.webkit.WebView) rule.findViewById(R.id.mWebView)).getLastLoadData().data;
        assertTrue(html, html.contains(server.url() + "/img/freight-rule.png"));
        // Address in pick mode.
        click(checkout, R.id.ll_set_address);
        Activity addresses = next();
        assertEquals(AddressActivity.class, addresses.getClass());
        // Tapping an address row while picking returns it to the checkout and finishes the list.
        click(addresses, "上海市 上海市 浦东新区世纪大道100号");
        assertTrue(addresses.isFinishing());
        assertTrue(texts(checkout).contains("李四"));
    }

    @Test
    public void buyNowPlacesAnOrder() throws Exception {
        startAsUser2();
        Activity checkout = openBuyNow(buyNow(106, "保湿面霜", 1061, "50ml", 129, 2));
        assertTrue(texts(checkout).toString(), texts(checkout).containsAll(Arrays.asList("确认订单", "李四", "保湿面霜", "x2", "￥258.00")));
        Activity pay = submit(checkout);
        Map<String, Object> order = order(pay.getIntent().getStringExtra("orderNumber"));
        // 2 × 129.00 = 258.00, which the screen, the order amount and the pay screen's totalMoney
        // extra must all agree on.
        assertEquals(258.0, order.get("orderAmount"));
        assertEquals(258.0, pay.getIntent().getDoubleExtra("totalMoney", 0), 0.001);
    }

    @Test
    public void flashSale() throws Exception {
        startAsUser2();
        Intent intent = buyNow(103, "菊花茶", 1031, "50g", 19.9, 1).putExtra("isLimitTime", 1);
        Activity checkout = openBuyNow(intent);
        assertTrue(texts(checkout).contains("￥19.90"));
        assertEquals("8.0", text(checkout, R.id.tv_freight));
        // 19.90 + 8.0 freight = 27.90, the amount the order then stores.
        assertEquals("27.90", text(checkout, R.id.tv_bottom_money));
        Activity pay = submit(checkout);
        assertEquals(27.9, order(pay.getIntent().getStringExtra("orderNumber")).get("orderAmount"));
    }

    @Test
    public void preOrderDeposit() throws Exception {
        startAsUser2();
        // With isReserve 1 and pay type 0, the checkout shows a 50.00 deposit and a 129.00
        // balance; confirming first asks in a dialog, and only the deposit goes to the pay screen
        // as totalMoney.
        Intent intent = buyNow(104, "不粘炒锅", 1041, "30cm", 199, 1).putExtra("isReserve", 1).putExtra("curReservePayType", 0);
        Activity checkout = openBuyNow(intent);
        assertTrue(texts(checkout).toString(), texts(checkout).containsAll(Arrays.asList("定金￥50.00(可抵50.00元)", "尾款￥129.00")));
        click(checkout, R.id.rtv_confirm);
        click(dialog().findViewById(R.id.rtv_ok));
        run(1000);
        Activity pay = next();
        assertEquals(50.0, pay.getIntent().getDoubleExtra("totalMoney", 0), 0.001);
        Map<String, Object> order = order(pay.getIntent().getStringExtra("orderNumber"));
        assertEquals(1, order.get("isReserve"));
        assertEquals(50.0, order.get("reserveOneAmount"));
    }

    @Test
    public void freeGoods() throws Exception {
        startAsUser2();
        Intent intent = buyNow(105, "竹纤维抹布", 1051, "5条装", 0, 1).putExtra("type", 1);
        Activity checkout = openBuyNow(intent);
        // Free goods at price 0 with type 1 cost only the 8.00 freight, so the order stores a
        // goods amount of 0.0 and an order amount of 8.0.
        assertEquals("8.00", text(checkout, R.id.tv_bottom_money));
        Activity pay = submit(checkout);
        Map<String, Object> order = order(pay.getIntent().getStringExtra("orderNumber"));
        assertEquals(0.0, order.get("goodsAmount"));
        assertEquals(8.0, order.get("orderAmount"));
        // The unpaid order's card shows what its pay button sends: the order amount.
        Activity orders = open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("index", 0));
        // until keeps running until the card text appears; the assert after it prints the list's
        // texts if it never does.
        until(() -> texts(orders).contains("共1件商品，合计：￥8.00"));
        assertTrue(texts(orders).toString(), texts(orders).contains("共1件商品，合计：￥8.00"));
    }

    @Test
    public void payWithBalance() throws Exception {
        // Worked: a 129.00 cart order paid from 500.00 leaves 371.00, and the order moves to state
        // 2 with payType 4.
        Activity pay = submit(checkoutFromCart());
        String orderSn = pay.getIntent().getStringExtra("orderNumber");
        assertTrue(texts(pay).toString(), texts(pay).contains("余额支付(剩余￥500.00)"));
        click(pay, R.id.yu_e);
        click(pay, R.id.rtv_confrim);
        typePayPassword("123456");
        Activity success = next();
        assertEquals(PaySuccessActivity.class, success.getClass());
        assertEquals(2, order(orderSn).get("orderState"));
        assertEquals(4, order(orderSn).get("payType"));
        assertEquals(371.0, wallet("2").get("availablePredeposit"));
    }

    @Test
    public void payWithWeChatStaysUnpaid() throws Exception {
        Activity pay = submit(checkoutFromCart());
        String orderSn = pay.getIntent().getStringExtra("orderNumber");
        // Confirms without choosing a method, and the test expects nothing to start; marking the
        // order paid on the server afterwards shows that state 2 can still be set from outside.
        click(pay, R.id.rtv_confrim);
        run(1500);
        // WeChat is not installed: the SDK takes no request, the app stays on the pay screen.
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, order(orderSn).get("orderState"));
        server.call("staff/markPaid", "orderSn", orderSn, "payType", "2");
        assertEquals(2, order(orderSn).get("orderState"));
    }

    @Test
    public void payWithAlipayStaysUnpaid() throws Exception {
        Activity pay = submit(checkoutFromCart());
        String orderSn = pay.getIntent().getStringExtra("orderNumber");
        click(pay, R.id.rb_alipay);
        click(pay, R.id.rtv_confrim);
        // Alipay is not installed: the SDK reports the payment not made, after a while.
        for (int i = 0; i < 30 && !ShadowToast.showedToast("订单未成功支付，请重新支付"); i++) {
            run(1000);
        }
        assertToast("订单未成功支付，请重新支付");
        assertFalse(pay.isFinishing());
        assertEquals(1, order(orderSn).get("orderState"));
    }

    @Test
    public void paySuccess() throws Exception {
        startAsUser2();
        Activity pay = submit(openBuyNow(buyNow(106, "保湿面霜", 1061, "50ml", 129, 1)));
        click(pay, R.id.yu_e);
        click(pay, R.id.rtv_confrim);
        typePayPassword("123456");
        Activity success = next();
        // The one-second run lets the success screen load its details and the coupon dialog before
        // they are read.
        run(1000);
        assertTrue(texts(success).toString(), texts(success).containsAll(Arrays.asList("订单支付成功", "支付方式：余额支付", "订单金额：￥129.00")));
        // The paid order (at least 100) earned a coupon: its image dialog.
        assertEquals("MallCouponsDialog", dialog().getClass().getSimpleName());
        assertEquals(1, ((List<?>) server.call("api/coupons/findOrderUseCoupon", "userId", "2").get("data")).size());
        dialog().dismiss();
        // 查看订单 starts MyOrderActivity at index 0.
        click(success, R.id.rtv_look_order);
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("index", -1));
    }
}
