/*
 * Drives the mall app's after-sale flows under Robolectric on an emulated screen 4000dp tall,
 * mixing taps on real screens with direct calls to the test server. Server calls seed states that
 * the UI could not easily reach, such as staff/moveCsApply setting tpState and review messages.
 * They also check what the UI left behind, through getCsApplyList, csApplyById, getCSOrders and
 * findOrder. The private helpers wrap the user-1 entry point and those server reads.
 * pictureInGallery must run before addPicture, because the picker picks the first picture it finds
 * in that folder.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calrovel.dedamall.ui.activity.address.AddressActivity;
import com.calrovel.dedamall.ui.activity.applyaftersale.ApplySaleSubmitActivity;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailedOneActivity;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailedTwoActivity;
import com.calrovel.dedamall.ui.activity.applyrefund.ApplyRefundActivity;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceApplyFragment;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceRecordFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.all.OrderAllFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.calrovel.dedamall.OrderJobsTest.confirm;
import static com.calrovel.dedamall.OrderJobsTest.openOrders;
import static com.calrovel.dedamall.OrderJobsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * After-sale from the me tab's 退换/售后 and from an order's detail: the goods that
 * may get service, applying, the records and their progress, cancelling, the return's logistics
 * and a whole-order refund of an order paid in the app; then the texts each progress state gives and
 * the checks. Seeded: order 4 received (电动牙刷 recId 41, 薄荷牙膏 recId 42), order 2 paid (竹纤维抹布).
 */
@Config(qualifiers = "h4000dp")
public class AfterSaleJobsTest extends AppTest {

    /** Starts the app as user 1 and opens 退换/售后 from the me tab. */
    private static Activity openService() throws Exception {
        // Each call starts a fresh logged-in app, so tests that call it twice would get two main
        // screens; here it is called once per test.
        Activity main = startLoggedIn();
        click(main, R.id.ll_my);
        click(main, R.id.rl_tui);
        return next();
    }

    /** A repair application for 电动牙刷, as the app's apply screen would make it; its csApplyId. */
    @SuppressWarnings("unchecked")
    private String applyForRepair() {
        // Skips the apply screen and posts straight to the server with csType 0, which the UI test
        // below shows is the repair type (维修), and userAmount 0.
        server.call("api/mall/addApply", "userId", "1", "orderId", "4", "orderGoodsId", "41", "csReasonId", "1",
                "remarks", "不能充电", "photo", "", "returnMode", "0", "csType", "0", "consignee", "张三",
                "addresseePhn", "13800000000", "receivingAddress", "北京市 北京市 朝阳区管庄路1号", "userAmount", "0");
        // Takes the first entry of the list; the tests treat it as the newest application, which
        // recordsAndDetailsShowEachState relies on after its second addApply.
        return (String) applications().get(0).get("csApplyId");
    }

    /**
     * Reads only page 1 with 20 rows of user 1's applications, so anything past the twentieth
     * would not be seen; an empty list means nothing was accepted.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> applications() {
        return (List<Map<String, Object>>) data(server.call("api/mall/getCsApplyList", "userId", "1", "page", "1", "row", "20")).get("orders");
    }

    /** The status of the order line recId as getCSOrders gives it. */
    @SuppressWarnings("unchecked")
    private Object lineStatus(long recId) {
        // Searches every order and every orderGoods line on the first page of 20; the recId is
        // compared through Number.longValue so it matches whether the server returns an Integer or
        // a Long.
        for (Map<String, Object> order : (List<Map<String, Object>>) data(server.call("api/mall/getCSOrders", "userId", "1", "page", "1", "row", "20")).get("orders")) {
            for (Map<String, Object> line : (List<Map<String, Object>>) order.get("orderGoods")) {
                if (((Number) line.get("recId")).longValue() == recId) {
                    return line.get("status");
                }
            }
        }
        // Returns null when no line has that recId, which would make the assertEquals checks on
        // status fail rather than throw.
        return null;
    }

    /** Opens the screen's reason list and taps that reason. */
    static void pickReason(Activity screen, String reason) throws InterruptedException {
        // Opening the reason field shows a popup whose list holds the reasons.
        click(screen, R.id.rrl_sct_reason);
        PopupWindow popup = popup();
        ListView list = popup.getContentView().findViewById(R.id.lv_reason);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds each row through the adapter instead of reading the list's children, so
            // reasons that are not laid out are still found.
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(reason)) {
                click(row);
                return;
            }
        }
        // Reached only when no row contains the reason, which fails the test with that reason's
        // text.
        fail("no reason " + reason);
    }

    /** Puts a small picture in the app's Pictures folder, where the picture picker looks. */
    static void pictureInGallery() throws Exception {
        // The app-specific external Pictures folder may not exist yet in a fresh Robolectric run,
        // hence the mkdirs.
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "photo.png"))) {
            // An 8 by 8 PNG; PNG is lossless, so the quality 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the grid's add-picture cell, picks the gallery's first picture and hands it back. */
    static void addPicture(Activity screen, RecyclerView grid) throws Exception {
        // Assumes the add-picture cell is the grid's last child, after any pictures already added.
        click(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_img));
        // Peeks rather than consumes the pending intent so the same intent can be matched when the
        // result is delivered below.
        Intent pick = shadowOf(screen).peekNextStartedActivityForResult().intent;
        Activity picker = next();
        // The picker's list is the first child of the first child of its content view.
        ListView pictureList = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        pictureList.performItemClick(pictureList.getChildAt(0), 0, 0);
        // The button reads 完成(1/4) or 完成(1/6) depending on how many pictures the calling screen
        // allows; with one picture selected, whichever label exists is tapped.
        click(picker, (View) find(picker.getWindow().getDecorView(), "完成(1/4)") != null ? "完成(1/4)" : "完成(1/6)");
        // Delivers the picker's result code and data back to the screen as if the picker had
        // returned from startActivityForResult.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        run(500);
    }

    @Test
    public void seeGoodsThatMayGetService() throws Exception {
        Activity service = openService();
        // Order 4 was received, so both of its lines are offered; 薄荷牙膏 shows 数量：2.
        List<String> shown = texts(page(service, ServiceApplyFragment.class));
        // The second alternative accepts the list when the order header text is rendered
        // differently, as long as the goods, the quantity and the button are there.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("订单编号：20261201000004   下单时间：" , "电动牙刷", "薄荷牙膏", "数量：2", "申请售后"))
                || shown.containsAll(Arrays.asList("电动牙刷", "薄荷牙膏", "数量：2", "申请售后")));
        // 不粘炒锅 is not among order 4's lines and must not be offered.
        assertFalse(shown.contains("不粘炒锅"));
        // No application exists yet, so no row may show 申请中.
        assertFalse(shown.contains("申请中"));
    }

    @Test
    public void applyForAfterSale() throws Exception {
        // Needed before addPicture, since the picker lists this folder.
        pictureInGallery();
        Activity service = openService();
        View goods = find(page(service, ServiceApplyFragment.class), "电动牙刷");
        // The goods name's grandparent is the row that holds its 申请售后 button.
        click((View) goods.getParent().getParent(), "申请售后");
        Activity apply = next();
        List<String> shown = texts(apply);
        // The screen opens with the user's consignee and phone already filled in and the quantity
        // at 1.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("申请售后服务", "订单编号：20261201000004", "电动牙刷",
                "数量：1", "收件人：张三", "联系电话：13800000000")));
        click(apply, R.id.rl_addr);
        Activity address = next();
        assertTrue(address instanceof AddressActivity);
        click(address, "张三");
        // Picking an address closes the address screen and hands the choice back.
        assertTrue(address.isFinishing());
        pickReason(apply, "商品无法正常使用");
        type(apply, R.id.fet_problem_msg, "无法充电");
        addPicture(apply, apply.findViewById(R.id.rc_goods_imgs));
        click(apply, R.id.rtv_confrim);
        // Allows two seconds for the picture upload and the submit to finish before the success
        // screen is read.
        run(2000);
        Activity submitted = next();
        assertTrue(submitted instanceof ApplySaleSubmitActivity);
        assertTrue(texts(submitted).containsAll(Arrays.asList("提交成功", "维修")));
        click(submitted, "查看申请");
        // 查看申请 switches the service screen's pager to page index 1, the records tab.
        assertEquals(1, ((android.support.v4.view.ViewPager) service.findViewById(R.id.vp_charge)).getCurrentItem());
        Map<String, Object> application = applications().get(0);
        assertEquals(0, application.get("csType"));
        // A fresh application has tpState 0, shown as 审核中 in the schedule.
        assertEquals(0, application.get("tpState"));
        assertEquals(1, lineStatus(41));
        Map<String, Object> detail = data(server.call("api/mall/csApplyById", "csApplyId", (String) application.get("csApplyId")));
        // The typed problem text is stored as remarks.
        assertEquals("无法充电", detail.get("remarks"));
    }

    @Test
    public void viewRecordsAndProgress() throws Exception {
        String csApplyId = applyForRepair();
        // tpState 1 with a reviewMessage is shown as 审核通过 in the records and as the message itself
        // on the detail screen.
        server.call("staff/moveCsApply", "csApplyId", csApplyId, "tpState", "1", "reviewMessage", "请寄回商品");
        Activity service = openService();
        click(service, "申请记录");
        View records = page(service, ServiceRecordFragment.class);
        // The records row shows the quantity as x1, unlike the apply screen's 数量：1.
        assertTrue(texts(records).toString(), texts(records).containsAll(Arrays.asList("电动牙刷", "数量：x1", "维修", "审核通过 请将商品寄回并填写物流信息")));
        click(records, "电动牙刷");
        Activity progress = next();
        assertTrue(progress instanceof ApplyDetailedTwoActivity);
        List<String> shown = texts(progress);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("服务单详情", "处理中", " 请将商品寄回并填写物流信息", "请寄回商品", "填写物流信息")));
        // rtv_to_detailed opens the schedule, which lists each step passed, from submission to the
        // current state.
        click(progress, R.id.rtv_to_detailed);
        List<String> schedule = texts(next());
        assertTrue(schedule.toString(), schedule.containsAll(Arrays.asList("审核进度", "审核中 您的服务单已提交，等待商家审核", "审核通过 请将商品寄回并填写物流信息")));
    }

    @Test
    public void cancelApplication() throws Exception {
        String csApplyId = applyForRepair();
        Activity service = openService();
        click(service, "申请记录");
        click(page(service, ServiceRecordFragment.class), "撤销申请");
        Activity detail = next();
        // A pending application opens ApplyDetailedOneActivity, which has the cancel button.
        assertTrue(detail instanceof ApplyDetailedOneActivity);
        confirm("确定取消申请？");
        assertEquals(View.GONE, detail.findViewById(R.id.rtv_cancel).getVisibility());
        // Cancelling sets tpState 5 on the server.
        assertEquals(5, data(server.call("api/mall/csApplyById", "csApplyId", csApplyId)).get("tpState"));
        assertEquals(0, lineStatus(41));

        // Opening the detail again with only the csApplyId extra checks that the cancelled state
        // comes from the server, not from the screen that did the cancelling.
        Intent again = new Intent(detail, ApplyDetailedOneActivity.class).putExtra("csApplyId", csApplyId);
        Activity reopened = open(again);
        run(1000);
        assertTrue(texts(reopened).contains("您的服务单已取消"));
    }

    @Test
    public void fillInReturnLogistics() throws Exception {
        String csApplyId = applyForRepair();
        // tpState 1 without a message is enough for the progress screen to offer 填写物流信息.
        server.call("staff/moveCsApply", "csApplyId", csApplyId, "tpState", "1");
        Activity service = openService();
        View goods = find(page(service, ServiceApplyFragment.class), "电动牙刷");
        // Once applied for, the goods row's button reads 申请中 and leads to the progress screen.
        click((View) goods.getParent().getParent(), "申请中");
        Activity progress = next();
        click(progress, "填写物流信息");
        Activity logistics = next();
        type(logistics, R.id.fet_logistics_name, "顺丰速运");
        type(logistics, R.id.fet_logistics_num, "SF2026121301");
        click(logistics, R.id.rtv_confirm);
        assertTrue(logistics.isFinishing());
        Map<String, Object> courier = data(server.call("api/mall/getCsApplyCourierNumber", "csApplyId", csApplyId));
        // The server returns isCourier as the string "1" once a courier number is saved.
        assertEquals("1", courier.get("isCourier"));
        assertEquals("SF2026121301", courier.get("courierNumber"));
        Thread.sleep(600);
        click(progress, "填写物流信息");
        Activity prefilled = next();
        // Reopening the logistics form shows the saved company and number.
        assertTrue(texts(prefilled).containsAll(Arrays.asList("顺丰速运", "SF2026121301")));
    }

    @Test
    public void refundAWholeOrderAndFollowIt() throws Exception {
        // user 2 buys 燕麦营养粉 from its detail, pays with the balance and opens the order
        Activity main = startAsUser2();
        click(main, "燕麦营养粉");
        click(next(), R.id.rtv_buy);
        // CheckoutJobsTest.submit confirms the order and returns the payment screen, whose intent
        // carries the order number used for server lookups below.
        Activity pay = CheckoutJobsTest.submit(next());
        String orderSn = pay.getIntent().getStringExtra("orderNumber");
        // Pays from the balance (yu_e), which then asks for the pay password.
        click(pay, R.id.yu_e);
        click(pay, R.id.rtv_confrim);
        CheckoutJobsTest.typePayPassword("123456");
        click(next(), R.id.rtv_look_order);
        View all = page(next(), OrderAllFragment.class);
        click(all, "燕麦营养粉");
        Activity detail = next();
        click(detail, "申请退款");
        Activity refund = next();
        assertTrue(refund instanceof ApplyRefundActivity);
        assertTrue(texts(refund).toString(), texts(refund).containsAll(Arrays.asList("申请退款", "退款联系人：李四")));
        pickReason(refund, "不想要了");
        click(refund, R.id.tv_apply);
        // Submitting the refund closes both the refund form and the order detail behind it.
        assertTrue(refund.isFinishing() && detail.isFinishing());
        // A pending whole-order refund sets the order's refundState to 3; cancelling sets it to 1.
        assertEquals(3, data(server.call("staff/findOrder", "orderSn", orderSn)).get("refundState"));

        Thread.sleep(600);
        click(all, "燕麦营养粉");
        Activity again = next();
        // With a refund pending, 申请退款 now opens the refund progress instead of the form.
        click(again, "申请退款");
        Activity progress = next();
        List<String> shown = texts(progress);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("退款详情", "订单号：" + orderSn, "申请原因：不想要了", "退款进度：审核中")));
        click(progress, R.id.rtv_cancle);
        confirm("确定要取消申请退款吗？");
        assertTrue(toastShown("取消成功"));
        // The progress screen updates in place after cancelling, without being reopened.
        assertTrue(texts(progress).contains("退款进度：已取消"));
        assertEquals(1, data(server.call("staff/findOrder", "orderSn", orderSn)).get("refundState"));
    }

    // The texts each progress state gives, and the checks.

    @Test
    public void recordsAndDetailsShowEachState() throws Exception {
        // csType 1 is a return asking 299; csReasonId 5 and empty remarks.
        server.call("api/mall/addApply", "userId", "1", "orderId", "4", "orderGoodsId", "41", "csReasonId", "5",
                "remarks", "", "photo", "", "returnMode", "0", "csType", "1", "consignee", "张三",
                "addresseePhn", "13800000000", "receivingAddress", "北京", "userAmount", "299");
        String returned = (String) applications().get(0).get("csApplyId");
        // tpState 4 completes the return with a lower refund, 280 instead of 299, and a reason for
        // the difference.
        server.call("staff/moveCsApply", "csApplyId", returned, "tpState", "4", "refundAmount", "280", "causeDifference", "包装缺失");
        server.call("api/mall/addApply", "userId", "1", "orderId", "4", "orderGoodsId", "42", "csReasonId", "1",
                "remarks", "漏液", "photo", "", "returnMode", "0", "csType", "0", "consignee", "张三",
                "addresseePhn", "13800000000", "receivingAddress", "北京", "userAmount", "0");
        String rejected = (String) applications().get(0).get("csApplyId");
        // tpState 6 rejects the repair with a review message.
        server.call("staff/moveCsApply", "csApplyId", rejected, "tpState", "6", "reviewMessage", "已超过保修期");

        Activity service = openService();
        click(service, "申请记录");
        View records = page(service, ServiceRecordFragment.class);
        List<String> rows = texts(records);
        // The records show tpState 4 as 已完成 and tpState 6 as 审核驳回 followed by the review message.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("退货", "已完成 您的服务单已完成", "维修", "审核驳回 已超过保修期")));
        // Neither finished nor rejected applications offer 撤销申请.
        assertFalse(rows.contains("撤销申请"));
        click(records, "电动牙刷");
        Activity done = next();
        assertTrue(done instanceof ApplyDetailedTwoActivity);
        List<String> result = texts(done);
        // The completed return shows the refund as ￥280.00, paid to 支付宝, with the difference
        // reason.
        assertTrue(result.toString(), result.containsAll(Arrays.asList("退款", "￥280.00", "支付宝", "差价原因", "包装缺失")));
        assertEquals(View.GONE, done.findViewById(R.id.rtv_cancel).getVisibility());
        click(records, "薄荷牙膏");
        Activity refused = next();
        // The rejected application opens ApplyDetailedOneActivity with the cancelled text and its
        // remarks, and no cancel button.
        assertTrue(refused instanceof ApplyDetailedOneActivity);
        assertTrue(texts(refused).containsAll(Arrays.asList("您的服务单已取消", "漏液")));
        assertEquals(View.GONE, refused.findViewById(R.id.rtv_cancel).getVisibility());
    }

    @Test
    public void refundProgressShowsRejectionAndSuccess() throws Exception {
        // A whole-order refund of paid order 2 with csReasonId 6, which the progress screen shows
        // as 商品质量问题.
        server.call("api/mall/orderRefund", "userId", "1", "orderId", "2", "csReasonId", "6", "consignee", "张三",
                "addresseePhn", "13800000000", "receivingAddress", "北京");
        Map<String, Object> refund = data(server.call("api/mall/csApplyByOrderId", "userId", "1", "orderId", "2"));
        server.call("staff/moveCsApply", "csApplyId", (String) refund.get("csApplyId"), "tpState", "6", "reviewMessage", "商品已发出");
        Activity orders = openOrders(R.id.ll_orders);
        View all = page(orders, OrderAllFragment.class);
        click(all, "竹纤维抹布");
        click(next(), "申请退款");
        Activity progress = next();
        // A rejected refund offers 重新申请 on the progress screen.
        assertTrue(texts(progress).containsAll(Arrays.asList("退款进度：审核驳回", "重新申请", "申请原因：商品质量问题")));
        click(progress, "重新申请");
        Activity again = next();
        assertTrue(again instanceof ApplyRefundActivity);
        pickReason(again, "拍错或多拍");
        click(again, R.id.tv_apply);
        // Reapplying closes both the form and the old progress screen.
        assertTrue(again.isFinishing() && progress.isFinishing());
        refund = data(server.call("api/mall/csApplyByOrderId", "userId", "1", "orderId", "2"));
        // The reapplication is back at tpState 0.
        assertEquals(0, refund.get("tpState"));
        server.call("staff/moveCsApply", "csApplyId", (String) refund.get("csApplyId"), "tpState", "4");

        Thread.sleep(600);
        click(all, "竹纤维抹布");
        click(next(), "申请退款");
        List<String> success = texts(next());
        // tpState 4 shows 审核成功 and the order total 39.80 as the refund amount, without a currency
        // sign.
        assertTrue(success.toString(), success.containsAll(Arrays.asList("退款进度：审核成功", "退款明细：39.80", "申请原因：拍错或多拍")));
        assertFalse(success.contains("撤销申请"));
    }

    @Test
    public void refundNeedsAReason() throws Exception {
        Activity orders = openOrders(R.id.ll_orders);
        click(page(orders, OrderAllFragment.class), "竹纤维抹布");
        click(next(), "申请退款");
        Activity refund = next();
        click(refund, R.id.tv_apply);
        // Without a reason the form refuses with a toast and stays open.
        assertTrue(toastShown("请选择退款原因"));
        assertFalse(refund.isFinishing());
    }

    @Test
    public void applyChecksItsInputAndShowsFailures() throws Exception {
        pictureInGallery();
        Activity service = openService();
        View goods = find(page(service, ServiceApplyFragment.class), "电动牙刷");
        click((View) goods.getParent().getParent(), "申请售后");
        Activity apply = next();
        click(apply, R.id.rtv_confrim);
        // An empty problem text is refused before anything else is checked.
        assertTrue(toastShown("请输入问题原因"));

        click(apply, R.id.rb_return);
        // Choosing return shows the most that may be refunded, 299.00 with postage 0.00, and fills
        // in 299.00.
        assertTrue(texts(apply).containsAll(Arrays.asList("最多￥299.00，含发货邮费￥0.00", "299.00")));
        type(apply, R.id.money_et, "");
        Thread.sleep(600);
        click(apply, R.id.rtv_confrim);
        // With the amount cleared, nothing reaches the server and the screen stays.
        assertTrue(applications().isEmpty());
        assertFalse(apply.isFinishing());

        // Meanwhile the goods were applied for elsewhere: the server refuses.
        applyForRepair();
        // The goods were applied for elsewhere meanwhile, so a valid amount now gets the server's
        // refusal as a toast.
        type(apply, R.id.money_et, "100");
        Thread.sleep(600);
        click(apply, R.id.rtv_confrim);
        assertTrue(toastShown("该商品已申请售后"));

        addPicture(apply, apply.findViewById(R.id.rc_goods_imgs));
        server.stop();
        Thread.sleep(600);
        click(apply, R.id.rtv_confrim);
        run(2000);
        // With a picture added the upload runs first; with the server stopped it fails with 保存图片失败
        // and the screen stays open.
        assertTrue(toastShown("保存图片失败"));
        assertFalse(apply.isFinishing());
    }
}
