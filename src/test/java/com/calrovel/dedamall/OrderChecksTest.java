/*
 * Drives the order screens through the app's UI against the test server to reach their edge cases.
 * It checks which buttons, totals and enabled states each order state shows, a pre-order's deposit
 * and balance cards, the detail's texts, countdown and logistics fallbacks, beans coming back on
 * cancel, and the server refusing a stale cancel or a second evaluation. It reuses OrderJobsTest's
 * openOrders, page, card and confirm, so a test opens the list, finds a tab's fragment view,
 * narrows to one order's card by goods name and taps inside it. Several tests change the server
 * with server.call before or between taps, so the screen and the server disagree and the refusal
 * path is reached.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.dedamall.ui.fragment.orderfragment.all.OrderAllFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.wait.OrderWaitFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.calrovel.dedamall.OrderJobsTest.card;
import static com.calrovel.dedamall.OrderJobsTest.confirm;
import static com.calrovel.dedamall.OrderJobsTest.openOrders;
import static com.calrovel.dedamall.OrderJobsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The order screens' checks: the buttons and totals each order state shows, pre-orders' deposit
 * and balance, the detail's state texts and time left, logistics without values, the evaluation's
 * checks and the server's refusals.
 */
@Config(qualifiers = "h4000dp")
public class OrderChecksTest extends AppTest {

    /** Taps 发布 again, after the half second in which the screen ignores repeated taps. */
    private static void publishAgain(Activity comment) throws InterruptedException {
        // clickAgain is used instead of click because the same publish button was tapped by the
        // test moments before.
        clickAgain(comment.findViewById(R.id.tv_right));
    }

    @Test
    public void preOrdersShowDepositAndBalanceInsideTheirWindow() throws Exception {
        // Starts as user 2 by hand instead of through openOrders, which logs in as user 1, because
        // the pre-orders looked up below are expected in user 2's list.
        Activity main = startAsUser2();
        click(main, R.id.ll_my);
        click(main, R.id.rl_buy);
        Activity orders = next();
        View wait = page(orders, OrderWaitFragment.class);
        View deposit = card(wait, "燕麦营养粉");
        // A pre-order still owing its deposit shows the deposit button and only the deposit as its
        // total, 20.00 here, the same amount the payment intent carries below.
        assertTrue(texts(deposit).containsAll(Arrays.asList("支付定金", "共1件商品，合计：￥20.00")));
        View open = card(wait, "菊花茶");
        assertTrue(texts(open).containsAll(Arrays.asList("支付尾款", "共1件商品，合计：￥79.00")));
        // Once the balance window is open, the balance button is enabled and the card totals the
        // balance, 79.00.
        assertTrue(open.findViewById(R.id.rtv_confrim).isEnabled());
        View notYet = card(wait, "保湿面霜");
        assertTrue(texts(notYet).contains("支付尾款"));
        // Before the window opens the button still reads as the balance but is disabled, and the
        // rtv_white view is shown beside it.
        assertFalse(notYet.findViewById(R.id.rtv_confrim).isEnabled());
        assertEquals(View.VISIBLE, notYet.findViewById(R.id.rtv_white).getVisibility());

        click(deposit, "燕麦营养粉");
        Activity detail = next();
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("预定详情", "等待付款", "待付定金", "支付定金",
                "个人", "李四")));
        click(detail, R.id.pay_confirm);
        // getNextStartedActivity reads the recorded start without opening the payment screen, so
        // its extras can be checked directly; the double is compared with a 0.001 tolerance.
        Intent pay = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals("20261201000005", pay.getStringExtra("orderNumber"));
        assertEquals(20.0, pay.getDoubleExtra("totalMoney", 0), 0.001);
    }

    @Test
    public void detailShowsEachStateAndTheTimeLeft() throws Exception {
        // Opens user 1's full list, where order 1 is unpaid, 2 paid and 4 received.
        Activity orders = openOrders(R.id.ll_orders);
        View all = page(orders, OrderAllFragment.class);
        click(all, "五谷代餐粉");
        List<String> unpaid = texts(next());
        assertTrue(unpaid.toString(), unpaid.containsAll(Arrays.asList("等待付款", "未支付", "取消订单", "立即支付")));
        // The countdown is matched by pattern: the hours must be 22 and the minutes anywhere from
        // 50 to 59, so a little run time does not break the check.
        assertTrue(unpaid.toString(), unpaid.stream().anyMatch(text -> text.matches("剩22小时5\\d分钟自动关闭")));
        click(all, "竹纤维抹布");
        Activity paid = next();
        assertTrue(texts(paid).containsAll(Arrays.asList("已付款", "申请退款")));
        click(all, "电动牙刷");
        Activity received = next();
        assertTrue(texts(received).containsAll(Arrays.asList("交易成功", "去评价", "联系客服")));
        // On a received order the rtv_confrim button starts customer service rather than
        // confirming anything.
        click(received, R.id.rtv_confrim);
        assertEquals(com.calrovel.dedamall.ui.activity.customerservice.CustomerServiceActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(received).getNextStartedActivity().getComponent().getClassName());
        click(received, R.id.ll_transport_info);
        List<String> logistics = texts(next());
        // A received order with no shipping data shows 无 for carrier, waybill and phone while its
        // state reads as signed.
        assertTrue(logistics.toString(), logistics.containsAll(Arrays.asList("物流状态：已签收", "运输公司：无", "运单编号：无", "官方电话：无")));

        // Cancels order 1 on the server and opens its detail by intent with that id, so the screen
        // loads the cancelled state fresh instead of through the list.
        server.call("api/mall/upOrderStatus", "orderId", "1", "orderStatus", "0");
        Intent intent = new Intent(orders, OrderDetailsActivity.class).putExtra("orderId", "1");
        Activity cancelled = open(intent);
        run(1000);
        assertTrue(texts(cancelled).contains("已取消"));
        // A cancelled order hides the whole bottom bar of buttons.
        assertEquals(View.GONE, cancelled.findViewById(R.id.rl_bottom).getVisibility());
    }

    @Test
    public void serverRefusesAStaleCancel() throws Exception {
        Activity orders = openOrders(R.id.rl_buy);
        click(page(orders, OrderWaitFragment.class), "五谷代餐粉");
        Activity detail = next();
        // The server cancels order 1 after the detail has loaded it as unpaid, so the screen still
        // offers the cancel button.
        server.call("api/mall/upOrderStatus", "orderId", "1", "orderStatus", "0");
        click(detail, R.id.pay_cancel);
        confirm("确定取消订单？");
        // The server's refusal arrives as a toast and the detail keeps its earlier 等待付款 text
        // instead of switching to cancelled.
        assertTrue(toastShown("订单当前状态不能进行该操作"));
        assertTrue(texts(detail).contains("等待付款"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cancellingAnOrderGivesBackItsBeans() throws Exception {
        // User 2's coupons are expired first so the checkout below runs with none of them.
        server.call("staff/expireCoupons", "userId", "2");
        Activity checkout = CheckoutJobsTest.checkoutFromCart();
        // Switches on paying with beans before submitting, so the order draws beans from the
        // wallet.
        click(checkout, R.id.sb_is_use_dou);
        Activity pay = CheckoutJobsTest.submit(checkout);
        String orderSn = pay.getIntent().getStringExtra("orderNumber");
        // The detail needs an order id, so the order number from the pay screen's intent is turned
        // into an id through the staff findOrder call.
        Activity detail = open(new Intent(pay, OrderDetailsActivity.class)
                .putExtra("orderId", (String) data(server.call("staff/findOrder", "orderSn", orderSn)).get("orderId")));
        run(1000);
        click(detail, R.id.pay_cancel);
        confirm("确定取消订单？");
        // After the cancel the wallet is back at 3000 beans, and the first bean record is the
        // refund: remark with the order number, quantity 3000, type 1.
        assertEquals(3000, data(server.call("api/user/getMyWalletInfo", "userId", "2")).get("integral"));
        Map<String, Object> back = ((List<Map<String, Object>>) server.call("api/mywallet/integralDetails", "userId", "2").get("data")).get(0);
        assertEquals(Arrays.asList("订单取消 " + orderSn, 3000, 1), Arrays.asList(back.get("remark"), back.get("quantity"), back.get("type")));
    }

    @Test
    public void evaluationChecksItsScoresAndShowsTheServersRefusal() throws Exception {
        Activity orders = openOrders(R.id.rl_evaluate);
        click(card(page(orders, com.calrovel.dedamall.ui.fragment.orderfragment.evaluate.OrderEvaluateFragment.class), "电动牙刷"), "评价");
        Activity comment = next();
        // Publishing with no goods scored gives the goods-score toast first.
        click(comment, R.id.tv_right);
        assertTrue(toastShown("请给商品打个分吧"));
        RecyclerView goods = comment.findViewById(R.id.rec_comment);
        // Scores every goods row the RecyclerView has laid out; the class's tall screen keeps all
        // rows laid out as children.
        for (int i = 0; i < goods.getChildCount(); i++) {
            ((RatingBar) goods.getChildAt(i).findViewById(R.id.rb_score)).setRating(4);
        }
        RatingBar logistics = comment.findViewById(R.id.rb_wuliu);
        logistics.setRating(3);
        // The bar is set to 3 and back to 0, so it ends unscored after having changed, and
        // publishing asks for a logistics score.
        logistics.setRating(0);
        publishAgain(comment);
        assertTrue(toastShown("请给物流评分"));
        logistics.setRating(5);
        RatingBar service = comment.findViewById(R.id.rb_fuwu);
        service.setRating(3);
        // The same 3-then-0 step for the service bar leads to the service-score toast once
        // logistics is scored.
        service.setRating(0);
        publishAgain(comment);
        assertTrue(toastShown("请给平台服务评分"));
        service.setRating(5);

        // Meanwhile the order was evaluated elsewhere: the server refuses a second evaluation.
        server.call("api/mall/addGoodsComment", "userId", "1", "orderId", "4", "userName", "示例用户",
                "logisticsScore", "5", "serviceScore", "5", "gevalIsAnonymous", "1",
                "goodsComments", "{\"evaluate\":[{\"goodsId\":\"107\",\"gevalContent\":\"好\",\"gevalScore\":\"5\",\"gevalImage\":\"null\"}]}");
        // With every score given, publishing passes the screen's checks and reaches the server,
        // which answers that order 4 is already evaluated.
        publishAgain(comment);
        run(2000);
        assertTrue(toastShown("该订单已评价"));
        // After the refusal the comment screen stays open.
        assertFalse(comment.isFinishing());
    }
}
