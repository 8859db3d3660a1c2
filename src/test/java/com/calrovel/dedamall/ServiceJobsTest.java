/*
 * Starts the app and walks through the service centre, stores, customer service, messages, wallet,
 * top-up, coupons, withdrawals and share commission, checking both the screens and the test
 * server's data. Each step clicks a view, takes the screen that next() returns and checks its
 * class, then waits with until() for server-filled text before asserting it. Balances, unread
 * counts and coupon counts are read straight from server.call. Staff calls settle a top-up or a
 * withdrawal, so a test can see their effect on the balance and the history. tap() and keypad()
 * are package-visible and ServiceChecksTest uses them too.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.calrovel.dedamall.ui.activity.servicecenter.HelpCenterActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.HelpDetailActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.HelpListActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.ServiceCenterActivity;
import com.calrovel.dedamall.ui.activity.shoppingstore.ShopHomeActivity;
import com.calrovel.dedamall.ui.activity.shoppingstore.ShoppingStoreActivity;

import com.calrovel.dedamall.ui.activity.balance.BalanceActivity;
import com.calrovel.dedamall.ui.activity.balance.BalanceDetailsActivity;
import com.calrovel.dedamall.ui.activity.integral.IntegralActivity;
import com.calrovel.dedamall.ui.activity.integral.IntegralDetailActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenter2Activity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageDetailActivity;
import com.calrovel.dedamall.ui.activity.mywallet.MyWalletActivity;
import com.calrovel.dedamall.ui.activity.recharge.RechargeActivity;

import com.calrovel.dedamall.ui.activity.counpgoods.CounpGoodsActivity;
import com.calrovel.dedamall.ui.activity.distribution.HistoryMoneyActivity;
import com.calrovel.dedamall.ui.activity.distribution.MineMoneyActivity;
import com.calrovel.dedamall.ui.activity.distribution.password.PasswordView;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity2;
import com.calrovel.dedamall.ui.activity.redcoupon.RedReceiveActivity;
import com.calrovel.dedamall.ui.activity.withdraw.GetCashActivity;
import com.calrovel.dedamall.ui.activity.withdraw.GetCashHistoryListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The service centre, messages, the wallet, coupons, withdrawals and share
 * commission, each from the app's start.
 */
public class ServiceJobsTest extends AppTest {

    /** Taps the view with that text once the app shows it. */
    static void tap(View root, String text) throws InterruptedException {
        // Lists and labels fill in after the server answers, so a click made before the text
        // exists would find no view.
        until(() -> find(root, text) != null);
        click(root, text);
    }

    static void tap(Activity screen, String text) throws InterruptedException {
        // Searches the whole decor view, so text in the title bar matches as well.
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Starts logged in as user 1 and opens the me tab. */
    private static Activity meTab() throws Exception {
        Activity main = startLoggedIn();
        click(main, R.id.ll_my);
        return main;
    }

    @Test
    public void serviceCentreAndHelp() throws Exception {
        Activity main = meTab();
        // Each test re-walks from the me tab, so a failure names the first screen that broke.
        click(main, R.id.rtv_service);
        Activity centre = next();
        assertEquals(ServiceCenterActivity.class, centre.getClass());
        click(centre, R.id.rtv_help);
        Activity help = next();
        assertEquals(HelpCenterActivity.class, help.getClass());
        // The help centre lists its categories; tapping one opens that category's question list.
        until(() -> texts(help).containsAll(Arrays.asList("问题帮助", "订单", "退款", "配送")));
        assertTrue(texts(help).containsAll(Arrays.asList("问题帮助", "订单", "退款", "配送")));
        tap(help, "退款");
        Activity list = next();
        assertEquals(HelpListActivity.class, list.getClass());
        until(() -> texts(list).containsAll(Arrays.asList("退款", "退款多久到账？", "申请退款后可以取消吗？")));
        assertTrue(texts(list).containsAll(Arrays.asList("退款", "退款多久到账？", "申请退款后可以取消吗？")));
        // The question text carries exactly one ForegroundColorSpan, over characters 0 and 1.
        // These are the two characters of the category name "退款" that start the question
        // "退款多久到账？".
        TextView first = (TextView) find(list.getWindow().getDecorView(), "退款多久到账？");
        Spanned text = (Spanned) first.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(2, text.getSpanEnd(spans[0]));
        tap(list, "退款多久到账？");
        Activity detail = next();
        assertEquals(HelpDetailActivity.class, detail.getClass());
        // The detail screen shows the category, the question and its answer together.
        until(() -> texts(detail).containsAll(Arrays.asList("退款", "退款多久到账？", "退款审核通过后1-3个工作日原路退回。")));
        assertTrue(texts(detail).containsAll(Arrays.asList("退款", "退款多久到账？", "退款审核通过后1-3个工作日原路退回。")));
    }

    @Test
    public void findAStore() throws Exception {
        Activity main = meTab();
        click(main, R.id.rtv_healthy);
        Activity stores = next();
        assertEquals(ShopHomeActivity.class, stores.getClass());
        // The store list shows names and an address. Tapping a store opens its page with hours,
        // address and phone.
        until(() -> texts(stores).containsAll(Arrays.asList("朝阳门店", "北京市朝阳区建国路1号", "海淀门店")));
        assertTrue(texts(stores).containsAll(Arrays.asList("朝阳门店", "北京市朝阳区建国路1号", "海淀门店")));
        tap(stores, "海淀门店");
        Activity shop = next();
        assertEquals(ShoppingStoreActivity.class, shop.getClass());
        until(() -> texts(shop).containsAll(Arrays.asList("10:00-22:00", "北京市海淀区中关村大街2号", "010-60000002")));
        assertTrue(texts(shop).containsAll(Arrays.asList("10:00-22:00", "北京市海淀区中关村大街2号", "010-60000002")));
    }

    /** From the me tab of user 2 to the wallet. */
    private static Activity wallet() throws Exception {
        // startAsUser2 opens as user 2, who has the wallet, coupon and commission data. The class
        // check makes a wrong route fail here, before any wallet step.
        Activity main = startAsUser2();
        click(main, R.id.ll_my);
        click(main, R.id.rtv_my_bag);
        Activity wallet = next();
        assertEquals(MyWalletActivity.class, wallet.getClass());
        return wallet;
    }

    @Test
    public void chatWithCustomerService() throws Exception {
        Activity main = startLoggedIn();
        // Three entries give the same unavailable toast: the home content, the me tab's phone
        // button and the goods screen's online button. ShadowToast.reset between them keeps one
        // entry's toast from matching the next wait.
        tap(main.findViewById(R.id.fl_content), "客服中心");
        until(() -> Objects.equals("在线客服暂不可用", toast()));
        assertEquals("在线客服暂不可用", toast());
        ShadowToast.reset();
        click(main, R.id.ll_my);
        click(main, R.id.rtv_phone);
        until(() -> Objects.equals("在线客服暂不可用", toast()));
        assertEquals("在线客服暂不可用", toast());
        click(main, R.id.ll_home);
        // The println calls only log screen texts and assert nothing.
        System.out.println("home: " + texts(main.findViewById(R.id.fl_content)));
        tap(main.findViewById(R.id.fl_content), "燕麦营养粉");
        Activity goods = next();
        System.out.println("goods: " + goods.getClass() + texts(goods));
        ShadowToast.reset();
        click(goods, R.id.ll_online);
        until(() -> Objects.equals("在线客服暂不可用", toast()));
        assertEquals("在线客服暂不可用", toast());
    }

    @Test
    public void readMessages() throws Exception {
        Activity main = startLoggedIn();
        click(main, R.id.iv_message);
        Activity centre = next();
        assertEquals(MessageCenterActivity.class, centre.getClass());
        System.out.println("centre: " + texts(centre));
        // The centre shows a badge of 1 and the latest promotion text before the list is opened.
        until(() -> Objects.equals("1", text(centre, R.id.rtv_cu_xiao_num)));
        assertEquals("1", text(centre, R.id.rtv_cu_xiao_num));
        until(() -> Objects.equals("全场满100减20", text(centre, R.id.tv_ms_cu_xiao)));
        assertEquals("全场满100减20", text(centre, R.id.tv_ms_cu_xiao));
        click(centre, R.id.ll_cu_xiao);
        Activity list = next();
        assertEquals(MessageCenter2Activity.class, list.getClass());
        System.out.println("list: " + texts(list));
        // After the promotion list opens, the server reports 0 unread for type 1, while type 2
        // still has 1.
        until(() -> Objects.equals(0, unread("1", 1)));
        assertEquals(0, unread("1", 1));
        until(() -> Objects.equals(1, unread("1", 2)));
        assertEquals(1, unread("1", 2));
        tap(list, "夏日促销");
        Activity detail = next();
        assertEquals(MessageDetailActivity.class, detail.getClass());
        until(() -> Objects.equals("优惠促销", text(detail, R.id.tv_title)));
        assertEquals("优惠促销", text(detail, R.id.tv_title));
        // trim() is needed because the introduction text may carry surrounding whitespace.
        until(() -> Objects.equals("夏日促销：全场满100减20，活动截止本月底。", text(detail, R.id.tv_introduction).trim()));
        assertEquals("夏日促销：全场满100减20，活动截止本月底。", text(detail, R.id.tv_introduction).trim());

        // The "more" menu of the wallet leads there too.
        click(main, R.id.ll_my);
        click(main, R.id.rtv_my_bag);
        Activity wallet = next();
        // iv_right opens the wallet's more popup, whose message entry opens the same centre.
        click(wallet, R.id.iv_right);
        PopupWindow more = popup();
        tap(more.getContentView(), "消息");
        assertEquals(MessageCenterActivity.class, next().getClass());
    }

    /** The unread count the server gives the user for that message type. */
    private int unread(String userId, int msgType) {
        // Scans the per-type entries from getDiscountAndService. It returns -1 when the type is
        // absent, so until() keeps waiting rather than matching a real 0.
        for (Object entry : (List<?>) server.call("api/message/getDiscountAndService", "userId", userId).get("data")) {
            Map<?, ?> type = (Map<?, ?>) entry;
            if (((Number) type.get("msgType")).intValue() == msgType) {
                return ((Number) type.get("msgNum")).intValue();
            }
        }
        return -1;
    }

    @Test
    public void walletAndBalanceHistory() throws Exception {
        Activity wallet = wallet();
        System.out.println("wallet: " + texts(wallet));
        // User 2's wallet shows a balance of 500.00, a dividend of 16.54 (the convertible
        // commission) and 3000 beans.
        until(() -> Objects.equals("500.00", text(wallet, R.id.tv_balance)));
        assertEquals("500.00", text(wallet, R.id.tv_balance));
        until(() -> Objects.equals("16.54", text(wallet, R.id.tv_dividend)));
        assertEquals("16.54", text(wallet, R.id.tv_dividend));
        until(() -> Objects.equals("3000", text(wallet, R.id.tv_integral)));
        assertEquals("3000", text(wallet, R.id.tv_integral));
        click(wallet, R.id.ll_balance);
        Activity balance = next();
        assertEquals(BalanceActivity.class, balance.getClass());
        until(() -> Objects.equals("500.00", text(balance, R.id.tv_balance)));
        assertEquals("500.00", text(balance, R.id.tv_balance));
        click(balance, R.id.ll_details);
        Activity details = next();
        assertEquals(BalanceDetailsActivity.class, details.getClass());
        System.out.println("details: " + texts(details));
        // The records add up to the balance: a top-up of +600.00 and an order payment of -100.00
        // give 500.00.
        until(() -> texts(details).containsAll(Arrays.asList("余额明细", "订单支付", "-100.00", "余额充值", "+600.00")));
        assertTrue(texts(details).containsAll(Arrays.asList("余额明细", "订单支付", "-100.00", "余额充值", "+600.00")));
    }

    @Test
    public void topUp() throws Exception {
        Activity wallet = wallet();
        click(wallet, R.id.rtv_recharge);
        Activity recharge = next();
        assertEquals(RechargeActivity.class, recharge.getClass());
        // Picks a preset amount and Alipay. Confirming goes through the Alipay SDK, whose unpaid
        // result keeps the balance at 500.
        click(recharge, R.id.rtv_3);
        ((RadioGroup) recharge.findViewById(R.id.rg_payway)).check(R.id.rb_alipay);
        click(recharge, R.id.rtv_confrim);
        // The Alipay SDK reports the top-up not paid.
        for (int i = 0; i < 50 && !"订单未成功支付".equals(toast()); i++) {
            run(200);
        }
        until(() -> Objects.equals("订单未成功支付", toast()));
        assertEquals("订单未成功支付", toast());
        until(() -> Math.abs(500.0 - balance("2")) < 0.001);
        assertEquals(500.0, balance("2"), 0.001);
        // An unpaid result leaves the top-up screen open so the user can try again.
        assertFalse(recharge.isFinishing());
        // Code 0 is the staff call's success. Settling the pending order raises the balance from
        // 500 to 600.
        assertEquals(0, server.call("staff/payRecharge", "userId", "2").get("code"));
        until(() -> Math.abs(600.0 - balance("2")) < 0.001);
        assertEquals(600.0, balance("2"), 0.001);
        // A balance screen opened after settlement shows 600.00.
        click(wallet, R.id.ll_balance);
        Activity balance = next();
        until(() -> Objects.equals("600.00", text(balance, R.id.tv_balance)));
        assertEquals("600.00", text(balance, R.id.tv_balance));
    }

    /**
     * Same server read as in ServiceChecksTest: the available pre-deposit as a double.
     */
    private double balance(String userId) {
        Map<?, ?> data = (Map<?, ?>) server.call("api/user/getMyWalletInfo", "userId", userId).get("data");
        return ((Number) data.get("availablePredeposit")).doubleValue();
    }

    @Test
    public void healthBeans() throws Exception {
        Activity wallet = wallet();
        click(wallet, R.id.ll_integral);
        Activity beans = next();
        assertEquals(IntegralActivity.class, beans.getClass());
        System.out.println("beans: " + texts(beans));
        // The beans screen first lists earnings only: check-in and sign-up. ll_use switches it to
        // spending, which shows the order deduction.
        until(() -> Objects.equals("3000", text(beans, R.id.tv_ji_fen)));
        assertEquals("3000", text(beans, R.id.tv_ji_fen));
        until(() -> texts(beans).containsAll(Arrays.asList("签到奖励", "注册赠送")));
        assertTrue(texts(beans).containsAll(Arrays.asList("签到奖励", "注册赠送")));
        until(() -> !texts(beans).contains("订单抵扣"));
        assertFalse(texts(beans).contains("订单抵扣"));
        click(beans, R.id.ll_use);
        until(() -> texts(beans).contains("订单抵扣"));
        assertTrue(texts(beans).contains("订单抵扣"));
        click(beans, R.id.tv_look_all);
        Activity all = next();
        assertEquals(IntegralDetailActivity.class, all.getClass());
        System.out.println("all: " + texts(all));
        // The look-all list holds both kinds together.
        until(() -> texts(all).containsAll(Arrays.asList("健康豆明细", "订单抵扣", "签到奖励", "注册赠送")));
        assertTrue(texts(all).containsAll(Arrays.asList("健康豆明细", "订单抵扣", "签到奖励", "注册赠送")));
    }

    @Test
    public void coupons() throws Exception {
        Activity main = startAsUser2();
        tap(main.findViewById(R.id.fl_content), "我的优惠券");
        Activity coupons = next();
        assertEquals(RedCouponActivity.class, coupons.getClass());
        System.out.println("coupons: " + texts(coupons));
        // Before claiming, user 2 has 1 coupon and 2 unclaimed red packets. Claiming a coupon
        // raises both the title and the server's num0 to 2.
        until(() -> Objects.equals("1优惠券", text(coupons, R.id.tv_coupon)));
        assertEquals("1优惠券", text(coupons, R.id.tv_coupon));
        until(() -> Objects.equals("您有2个红包未领取", text(coupons, R.id.tv_not_receive)));
        assertEquals("您有2个红包未领取", text(coupons, R.id.tv_not_receive));
        tap(coupons, "领取");
        System.out.println("claimed: " + texts(coupons));
        until(() -> Objects.equals("2优惠券", text(coupons, R.id.tv_coupon)));
        assertEquals("2优惠券", text(coupons, R.id.tv_coupon));
        until(() -> Objects.equals(2, couponCount("2", 0)));
        assertEquals(2, couponCount("2", 0));
        click(coupons, R.id.tv_not_receive);
        Activity packets = next();
        assertEquals(RedReceiveActivity.class, packets.getClass());
        System.out.println("packets: " + texts(packets));
        // Claiming the 5.00 red packet adds it to the balance (500 + 5 = 505). The packet leaves
        // the list, and the coupon screen's unclaimed count falls from 2 to 1.
        tap(packets, "5.00元");
        until(() -> Objects.equals("领取成功", toast()));
        assertEquals("领取成功", toast());
        until(() -> Math.abs(505.0 - balance("2")) < 0.001);
        assertEquals(505.0, balance("2"), 0.001);
        until(() -> !texts(packets).contains("5.00元"));
        assertFalse(texts(packets).contains("5.00元"));
        // Gives the coupon screen time to refresh before its count is read.
        run(500);
        until(() -> Objects.equals("您有1个红包未领取", text(coupons, R.id.tv_not_receive)));
        assertEquals("您有1个红包未领取", text(coupons, R.id.tv_not_receive));
        click(coupons, R.id.rl_coupon);
        Activity mine = next();
        assertEquals(RedCouponActivity2.class, mine.getClass());
        System.out.println("mine: " + texts(mine));
        until(() -> texts(mine).containsAll(Arrays.asList("未使用(2)", "已使用(1)", "已过期(1)")));
        assertTrue(texts(mine).containsAll(Arrays.asList("未使用(2)", "已使用(1)", "已过期(1)")));
        // Adding the code DEDA2026 gives a third unused coupon, both on the tab title and on the
        // server.
        type(mine, R.id.fet_code, "DEDA2026");
        click(mine, R.id.rtv_use);
        until(() -> Objects.equals("添加成功", toast()));
        assertEquals("添加成功", toast());
        until(() -> texts(mine).contains("未使用(3)"));
        assertTrue(texts(mine).contains("未使用(3)"));
        until(() -> Objects.equals(3, couponCount("2", 0)));
        assertEquals(3, couponCount("2", 0));
        // Takes the first fragment as the not-used tab, whereas ServiceChecksTest looks the tab up
        // by class.
        View notUsed = ((FragmentActivity) mine).getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = notUsed.findViewById(R.id.rc_view_coupon);
        until(() -> Objects.equals(3, list.getAdapter().getItemCount()));
        assertEquals(3, list.getAdapter().getItemCount());
        // The second row must be attached before getChildAt(1) can reach its button, so this waits
        // for all three rows to be laid out.
        until(() -> list.getChildCount() == 3);
        // The use button of the second coupon opens that coupon's goods list.
        click(list.getChildAt(1).findViewById(R.id.rtv_get));
        Activity goods = next();
        assertEquals(CounpGoodsActivity.class, goods.getClass());
        System.out.println("goods: " + texts(goods));
        until(() -> Objects.equals("燕麦营养粉", firstGoods(goods)));
        assertEquals("燕麦营养粉", firstGoods(goods));
        // tv_jia_ge re-sorts by price. The first item changes, but the 4 items stay.
        click(goods, R.id.tv_jia_ge);
        until(() -> Objects.equals("保湿面霜", firstGoods(goods)));
        assertEquals("保湿面霜", firstGoods(goods));
        until(() -> Objects.equals(4, ((RecyclerView) goods.findViewById(R.id.rv_goods)).getAdapter().getItemCount()));
        assertEquals(4, ((RecyclerView) goods.findViewById(R.id.rv_goods)).getAdapter().getItemCount());
    }

    private static String firstGoods(Activity screen) {
        // Takes the first text in the first row, so it depends on the row's layout order.
        return texts(((RecyclerView) screen.findViewById(R.id.rv_goods)).getChildAt(0)).get(0);
    }

    private int couponCount(String userId, int state) {
        // Reads userCouponCount.num followed by the state, so state 0 reads the key "num0".
        Map<?, ?> data = (Map<?, ?>) server.call("api/usercoupon/findMyCouponsNumber", "userId", userId).get("data");
        return ((Number) ((Map<?, ?>) data.get("userCouponCount")).get("num" + state)).intValue();
    }

    @Test
    public void withdraw() throws Exception {
        Activity wallet = wallet();
        click(wallet, R.id.rtv_withdrawals);
        Activity cash = next();
        assertEquals(GetCashActivity.class, cash.getClass());
        // The hint shows the 500 balance with one decimal ("500.0"), unlike the two decimals on
        // the wallet screens.
        assertEquals("可提现余额500.0元", ((TextView) cash.findViewById(R.id.edit_money)).getHint().toString());
        ((RadioGroup) cash.findViewById(R.id.rg_payway)).check(R.id.rb_weixinpay);
        // No account fields are filled for WeChat, and the withdrawal still goes through with the
        // right password.
        type(cash, R.id.edit_money, "100");
        click(cash, R.id.tv_getcash);
        keypad(dialog(), R.id.numbers_gridView, "123456");
        run(1000);
        // The 100 leaves the balance as soon as the request is made: 500 - 100 = 400, before any
        // payout.
        until(() -> Math.abs(400.0 - balance("2")) < 0.001);
        assertEquals(400.0, balance("2"), 0.001);
        until(() -> texts(dialog().getWindow().getDecorView()).contains("提现申请已提交，待处理中......"));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("提现申请已提交，待处理中......"));
        click(cash, R.id.tv_right);
        Activity history = next();
        assertEquals(GetCashHistoryListActivity.class, history.getClass());
        System.out.println("history: " + texts(history));
        // The history shows the request as pending at -100.
        until(() -> texts(history).containsAll(Arrays.asList("提现记录", "微信提现", "申请中", "-100")));
        assertTrue(texts(history).containsAll(Arrays.asList("提现记录", "微信提现", "申请中", "-100")));
        // payWithdraw is keyed by memberId, not userId.
        assertEquals(0, server.call("staff/payWithdraw", "memberId", "2").get("code"));
        // tv_right was already clicked once, so this waits out the throttle before reopening the
        // history, which then shows the paid state.
        Thread.sleep(600);
        click(cash, R.id.tv_right);
        Activity paid = next();
        until(() -> texts(paid).contains("成功"));
        assertTrue(texts(paid).contains("成功"));
    }

    /** Types the digits on the keypad grid with that id inside the root (positions 0–8 are 1–9, 10 is 0). */
    static void keypad(Dialog dialog, int gridId, String digits) throws InterruptedException {
        // Casts the grid found in the dialog so the AdapterView overload can key the digits.
        keypad((AdapterView<?>) dialog.findViewById(gridId), digits);
    }

    static void keypad(AdapterView<?> grid, String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            // Maps '1'..'9' to positions 0..8 and '0' to 10, so position 9 is never pressed. For
            // example, "654321" presses 5, 4, 3, 2, 1 and then 0.
            int position = digit == '0' ? 10 : digit - '1';
            // Passes the child at that position along with the position, which is also used as the
            // item id.
            grid.performItemClick(grid.getChildAt(position), position, position);
        }
        // A single wait after all the digits lets the last key's handler and any request it starts
        // run.
        run(800);
    }

    @Test
    public void shareCommission() throws Exception {
        Activity wallet = wallet();
        click(wallet, R.id.ll_dividend);
        Activity money = next();
        assertEquals(MineMoneyActivity.class, money.getClass());
        // the friends' paid orders earn 28.48; 11.94 of it is on orders not yet received
        until(() -> Objects.equals("28.48", text(money, R.id.tv_money)));
        assertEquals("28.48", text(money, R.id.tv_money));
        assertEquals("11.94", text(money, R.id.tv_freeze));
        // The convertible sum is the total minus the frozen part: 28.48 - 11.94 = 16.54.
        assertEquals("16.54", text(money, R.id.tv_convertible));
        until(() -> Objects.equals("普通推广员", text(money, R.id.tv_share_grade)));
        assertEquals("普通推广员", text(money, R.id.tv_share_grade));
        until(() -> Objects.equals("王五", text(money, R.id.tv_name_one)));
        assertEquals("王五", text(money, R.id.tv_name_one));
        assertEquals("李四", text(money, R.id.tv_name_three));
        click(money, R.id.ll_take_money);
        Dialog amount = dialog();
        ((EditText) amount.findViewById(R.id.et_money)).setText("10");
        click(amount.findViewById(R.id.tv_ok));
        PopupWindow popup = popup();
        PasswordView password = popup.getContentView().findViewById(R.id.pwd_view);
        keypad((AdapterView<?>) password.findViewById(R.id.gv_keyboard), "123456");
        run(1000);
        until(() -> Math.abs(510.0 - balance("2")) < 0.001);
        assertEquals(510.0, balance("2"), 0.001);
        until(() -> Objects.equals("6.54", text(money, R.id.tv_convertible)));
        assertEquals("6.54", text(money, R.id.tv_convertible));
        assertEquals("28.48", text(money, R.id.tv_money));
        click(money, R.id.tv_history);
        // The history button opens the commission history screen.
        assertEquals(HistoryMoneyActivity.class, next().getClass());
    }
}
