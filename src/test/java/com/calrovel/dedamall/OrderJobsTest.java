/*
 * Exercises the main order flows end to end as user 1: listing orders by tab, reading a detail,
 * cancelling, tracking logistics, confirming receipt, evaluating with a picked picture, deleting,
 * reminding shipment and buying again. Each test drives the UI through AppTest's helpers, then
 * checks the outcome twice, on screen and through server.call on the API the app uses, read back
 * with orderIds and order. Its static helpers are shared with OrderChecksTest and are used in
 * order: openOrders reaches the list, page finds a tab's fragment view, card narrows to one
 * order's row and confirm answers the dialog a tap raises.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calrovel.dedamall.ui.activity.comment.CommentActivity;
import com.calrovel.dedamall.ui.activity.comment.CommentResultActivity;
import com.calrovel.dedamall.ui.activity.customerservice.CustomerServiceActivity;
import com.calrovel.dedamall.ui.activity.logistics.LogisticsActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.dedamall.ui.fragment.orderfragment.all.OrderAllFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.deliver.OrderDeliverFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.evaluate.OrderEvaluateFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.sign.OrderSignFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Orders and buying again: the order tabs, an order's detail, cancelling,
 * logistics, confirming receipt, evaluating and deleting, from the app's start. Seeded for user 1:
 * order 1 unpaid (五谷代餐粉), 2 paid (竹纤维抹布), 3 shipped (不粘炒锅), 4 received (电动牙刷, 薄荷牙膏).
 * A tall screen lets every order of a list show at once.
 */
@Config(qualifiers = "h4000dp")
public class OrderJobsTest extends AppTest {

    /** Starts the app as user 1 and opens the me tab's order entry with that id. */
    static Activity openOrders(int entry) throws Exception {
        // Goes through the main screen's me tab the way a user does; the entry id decides which
        // tab the list opens on.
        Activity main = startLoggedIn();
        click(main, R.id.ll_my);
        click(main, entry);
        return next();
    }

    /** The view of the order tab's page. */
    static View page(Activity orders, Class<? extends Fragment> tab) {
        // Searches the fragments the support fragment manager holds and returns the first of the
        // class; confirmReceipt reads the evaluate page this way without selecting its tab.
        for (Fragment fragment : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Fails with the tab's name instead of returning null, so a missing page shows up in the
        // message.
        throw new AssertionError("no page " + tab.getSimpleName());
    }

    /** Taps the confirm button of the dialog showing that question. */
    static void confirm(String question) throws InterruptedException {
        // Checks the dialog's texts hold the question before tapping its rtv_ok button; dialog()
        // is asked once for the check and again for the tap.
        assertTrue(texts(root(dialog())).contains(question));
        click(dialog().findViewById(R.id.rtv_ok));
    }

    /** The texts of the row of the list showing that goods name (the order's card). */
    static View card(View list, String goodsName) {
        // Starts from the view showing the goods name and climbs parents until the parent is the
        // rc_view_orders list, so the result is the whole row with that order's buttons and total;
        // for 不粘炒锅 it stops at order 3's row, so its 确认收货 is tapped and not another order's. The
        // name must sit inside that list.
        View view = find(list, goodsName);
        while (!(view.getParent() instanceof RecyclerView && ((View) view.getParent()).getId() == R.id.rc_view_orders)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The ids of user 1's orders the server lists for that tab. */
    @SuppressWarnings("unchecked")
    List<String> orderIds(int status, int evaluate) {
        // Asks for the first page of up to 20 orders with that status and evaluate state and keeps
        // the ids in the server's order; status 0 with evaluate 0 gives all four seeded ids,
        // status 4 with evaluate 1 gives only 4 at the start.
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> order : (List<Map<String, Object>>) data(server.call("api/mall/getOrders", "userId", "1",
                "orderStatus", "" + status, "evaluateState", "" + evaluate, "page", "1", "row", "20")).get("orders")) {
            ids.add((String) order.get("orderId"));
        }
        return ids;
    }

    Map<String, Object> order(String orderId) {
        // Returns one order's orderInfo map, from which tests read orderState and evaluateState
        // after a UI action.
        return (Map<String, Object>) data(server.call("api/mall/getOrderInfo", "orderId", orderId)).get("orderInfo");
    }

    @Test
    public void viewOrdersByStatus() throws Exception {
        Activity orders = openOrders(R.id.ll_orders);
        assertEquals("1", ((TextView) orders.findViewById(R.id.tv_cart_count)).getText().toString());
        List<String> all = texts(page(orders, OrderAllFragment.class));
        // The all page shows all four seeded orders together, which the tall screen allows; order
        // 4's two goods share one card whose line gives the item count and total.
        assertTrue(all.toString(), all.containsAll(Arrays.asList("五谷代餐粉", "去付款", "竹纤维抹布", "提醒发货",
                "不粘炒锅", "查看物流", "确认收货", "电动牙刷", "薄荷牙膏", "待评价", "共3件商品，合计：￥330.80", "评价")));
        click(orders, "待发货");
        List<String> deliver = texts(page(orders, OrderDeliverFragment.class));
        // The deliver tab holds the paid order but not the shipped one; the evaluate tab holds the
        // received one but not the paid one.
        assertTrue(deliver.toString(), deliver.contains("竹纤维抹布") && !deliver.contains("不粘炒锅"));
        click(orders, "待评价");
        List<String> evaluate = texts(page(orders, OrderEvaluateFragment.class));
        assertTrue(evaluate.toString(), evaluate.contains("电动牙刷") && !evaluate.contains("竹纤维抹布"));
        assertEquals(Arrays.asList("1", "2", "3", "4"), orderIds(0, 0));
        assertEquals(Arrays.asList("4"), orderIds(4, 1));
        // With 3 rows a page, the four orders leave one on page 2: 4 = 3 + 1.
        List<?> secondPage = (List<?>) data(server.call("api/mall/getOrders", "userId", "1", "orderStatus", "0",
                "evaluateState", "0", "page", "2", "row", "3")).get("orders");
        assertEquals(1, secondPage.size());
    }

    @Test
    public void viewOrderDetail() throws Exception {
        Activity orders = openOrders(R.id.ll_orders);
        click(page(orders, OrderAllFragment.class), "不粘炒锅");
        Activity detail = next();
        List<String> shown = texts(detail);
        // Order 3 is shipped with a trace, so its detail shows the latest trace, the consignee and
        // address, free shipping, its price, its number and a confirm-receipt button.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("订单详情", "已发货", "快递运输中  >",
                "运输中，到达北京转运中心", "收货人：张三", "北京市 北京市 朝阳区管庄路1号", "包邮", "￥199.00",
                "20261201000003", "确认收货")));
        click(detail, R.id.tv_copy);
        assertTrue(toastShown("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the order number on the system clipboard, read back through the application
        // context.
        assertEquals("20261201000003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail, R.id.rtv_call_service);
        assertTrue(toastShown("在线客服暂不可用"));
        click(detail, R.id.rtv_refund);
        // Online service answers with a toast, while refund and the transport row start customer
        // service and logistics; the starts are checked without opening them.
        assertEquals(CustomerServiceActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail, R.id.ll_transport_info);
        assertEquals(LogisticsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelUnpaidOrder() throws Exception {
        // Goes through rl_buy by hand instead of openOrders because main is needed again below to
        // open the all list.
        Activity main = startLoggedIn();
        click(main, R.id.ll_my);
        click(main, R.id.rl_buy);
        Activity orders = next();
        click(page(orders, com.calrovel.dedamall.ui.fragment.orderfragment.wait.OrderWaitFragment.class), "五谷代餐粉");
        Activity detail = next();
        assertTrue(texts(detail).contains("等待付款"));
        click(detail, R.id.pay_cancel);
        confirm("确定取消订单？");
        // run(500) gives the cancel request and the detail's refresh time before the state text is
        // read.
        run(500);
        assertTrue(texts(detail).contains("已取消"));
        // State 0 is cancelled on the server, and order 1 has left the status-1 list.
        assertEquals(0, order("1").get("orderState"));
        assertFalse(orderIds(1, 0).contains("1"));
        click(main, R.id.ll_orders);
        View cancelled = card(page(next(), OrderAllFragment.class), "五谷代餐粉");
        // A cancelled card offers deleting and buying again.
        assertTrue(texts(cancelled).containsAll(Arrays.asList("删除订单", "再次购买")));
    }

    @Test
    public void trackLogistics() throws Exception {
        // Ships order 2 with carrier YTO and a first trace, then adds a second trace, before the
        // app starts, so the screens load both.
        server.call("staff/shipOrder", "orderId", "2", "shipperCode", "YTO", "logisticCode", "YT20261213",
                "shipperMobile", "95554", "station", "已揽收");
        server.call("staff/addTrace", "orderId", "2", "station", "到达上海分拨中心");
        Activity orders = openOrders(R.id.rl_sign);
        View sign = page(orders, OrderSignFragment.class);
        click(card(sign, "竹纤维抹布"), "查看物流");
        Activity logistics = next();
        List<String> shown = texts(logistics);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("物流详情", "共2件商品", "物流状态：运输中",
                "运输公司：YTO", "运单编号：YT20261213", "官方电话：95554")));
        // Traces are listed newest first: the added station comes above the first one.
        assertTrue(shown.indexOf("到达上海分拨中心") < shown.indexOf("已揽收"));
    }

    @Test
    public void confirmReceipt() throws Exception {
        // Shipping order 2 puts it on the sign tab beside the already shipped order 3.
        server.call("staff/shipOrder", "orderId", "2", "shipperCode", "YTO", "logisticCode", "YT20261213");
        Activity orders = openOrders(R.id.rl_sign);
        View sign = page(orders, OrderSignFragment.class);
        // Confirming from the card sets order 3 to state 4 and moves it from the sign page to the
        // evaluate page without the list being reopened.
        click(card(sign, "不粘炒锅"), "确认收货");
        confirm("确定要确认收货？");
        assertTrue(toastShown("收货成功"));
        assertEquals(4, order("3").get("orderState"));
        assertFalse(texts(sign).contains("不粘炒锅"));
        assertTrue(texts(page(orders, OrderEvaluateFragment.class)).contains("不粘炒锅"));

        click(sign, "竹纤维抹布");
        Activity detail = next();
        // Confirming from the detail's rtv_sign works the same way and turns the detail to 交易成功;
        // afterwards orders 2, 3 and 4 all list under status 4 with evaluate 1.
        click(detail, R.id.rtv_sign);
        confirm("确定要确认收货？");
        assertTrue(texts(detail).contains("交易成功"));
        assertEquals(4, order("2").get("orderState"));
        assertEquals(Arrays.asList("2", "3", "4"), orderIds(4, 1));
    }

    @Test
    public void evaluateOrder() throws Exception {
        // Writes an 8 by 8 PNG into the app's external pictures folder first, so the picture
        // picker has one image to list.
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "photo.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity orders = openOrders(R.id.rl_evaluate);
        click(page(orders, OrderEvaluateFragment.class), "评价");
        Activity comment = next();
        assertTrue(comment instanceof CommentActivity);
        RecyclerView goods = comment.findViewById(R.id.rec_comment);
        // Every goods row gets five stars; only the first gets a written comment and a photo.
        for (int i = 0; i < goods.getChildCount(); i++) {
            ((RatingBar) goods.getChildAt(i).findViewById(R.id.rb_score)).setRating(5);
        }
        ((TextView) goods.getChildAt(0).findViewById(R.id.fet_leaving_msg)).setText("刷得很干净");
        RecyclerView images = goods.getChildAt(0).findViewById(R.id.rc_comment_imgs);
        click(images.getChildAt(0).findViewById(R.id.iv_img));
        // The picker is started for a result, so its request intent is kept and, after the picker
        // finishes, its result code and intent are handed back to the comment screen with
        // receiveResult.
        Intent pick = shadowOf(comment).peekNextStartedActivityForResult().intent;
        Activity picker = next();
        // The picker's list is the first child of the first child of its content view; choosing
        // item 0 and tapping 完成(1/6) selects the one photo.
        ListView pictureList = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        pictureList.performItemClick(pictureList.getChildAt(0), 0, 0);
        click(picker, "完成(1/6)");
        shadowOf(comment).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        run(500);
        click(comment, R.id.tv_right);
        run(2000);
        // After publishing and run(2000) the result screen's start is read from the application's
        // shadow.
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommentResultActivity.class.getName(), result.getComponent().getClassName());
        // The server now marks order 4 with evaluateState 1 and leaves it out of orderIds(4, 1).
        assertEquals(1, order("4").get("evaluateState"));
        assertFalse(orderIds(4, 1).contains("4"));
        assertTrue(texts(open(result)).contains("评价成功"));
    }

    @Test
    public void deleteOrderAndRemindShipping() throws Exception {
        // Cancels order 1 on the server first, so its card offers 删除订单.
        server.call("api/mall/upOrderStatus", "orderId", "1", "orderStatus", "0");
        Activity orders = openOrders(R.id.ll_orders);
        View all = page(orders, OrderAllFragment.class);
        click(card(all, "竹纤维抹布"), "提醒发货");
        // The reminder toast's text contains a line break.
        assertTrue(toastShown("提醒成功，商家会\n尽快为您安排发货"));
        click(card(all, "五谷代餐粉"), "删除订单");
        confirm("确定删除订单？");
        assertTrue(toastShown("订单删除成功"));
        assertFalse(texts(all).contains("五谷代餐粉"));
        // The deleted order's info comes back with null data, and the all list keeps only orders
        // 2, 3 and 4.
        assertNull(server.call("api/mall/getOrderInfo", "orderId", "1").get("data"));
        assertEquals(Arrays.asList("2", "3", "4"), orderIds(0, 0));
    }

    @Test
    public void buyAgain() throws Exception {
        // Cancels order 1 on the server first, so its card offers 再次购买.
        server.call("api/mall/upOrderStatus", "orderId", "1", "orderStatus", "0");
        Activity orders = openOrders(R.id.ll_orders);
        click(card(page(orders, OrderAllFragment.class), "五谷代餐粉"), "再次购买");
        // Buying again closes the order list.
        assertTrue(orders.isFinishing());
        List<?> cart = (List<?>) data(server.call("api/mall/shoppingCartList", "userId", "1")).get("shoppingCartList");
        assertEquals(2, cart.size());
        // The cart then holds two entries, the second for goods 102, compared as a Long.
        assertEquals(102L, ((Map<?, ?>) cart.get(1)).get("goodsId"));
    }
}
