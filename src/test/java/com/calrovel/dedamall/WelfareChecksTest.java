/*
 * Robolectric tests that drive the member-welfare, distribution, free-goods and application
 * screens the way a user would. Each test starts the app as a given user, clicks views by id or by
 * their text, and follows each newly started activity or intent. It then checks what the screen
 * shows, which toasts appeared, and what the test server stores, read back through server.call.
 * Server records seeded or changed in a step stay in place for the later steps of the same test,
 * so the order of steps matters. The two helpers at the end get the JavaScript bridge from a
 * WebView and count exact text matches.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calrovel.dedamall.h5.AndroidJavascriptInterface;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.counpgoods.CounpGoodsActivity;
import com.calrovel.dedamall.ui.activity.distribution.CardActivity;
import com.calrovel.dedamall.ui.activity.distribution.DistributionRulesActivity;
import com.calrovel.dedamall.ui.activity.distribution.HistoryMoneyActivity;
import com.calrovel.dedamall.ui.activity.dividend.DividendActivity;
import com.calrovel.dedamall.ui.activity.freereceive.FreeApplyActivity;
import com.calrovel.dedamall.ui.activity.freereceive.FreeApplyDetailActivity;
import com.calrovel.dedamall.ui.activity.freereceive.FreeReceiveActivity;
import com.calrovel.dedamall.ui.activity.freereceive.GetFeedbackActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfareActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.myapply.MyApplyActivity;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.dedamall.ui.activity.sharedividend.ShareDividendActivity;
import com.calrovel.share.Share;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checks and error paths of the welfare screens: sign-in once a day, the distribution screens,
 * the free goods' three states, the application form and cancelling an application.
 */
public class WelfareChecksTest extends AppTest {

    /** Signed in today: the screen shows the running days instead of the button; the server refuses a second sign-in. */
    @Test
    public void signInOnlyOnceADay() throws Exception {
        // The first sign-in goes through the UI button; reopening MemberWelfareActivity with a
        // fresh intent then checks the state a signed-in user loads, not just the button's
        // immediate reaction.
        Activity main = startLoggedIn();
        click(main, "会员福利");
        click(openLastStarted(), R.id.rtv_get_jifen);

        Activity again = open(new Intent(RuntimeEnvironment.getApplication(), MemberWelfareActivity.class));
        run(1000);
        assertEquals(View.GONE, again.findViewById(R.id.rtv_get_jifen).getVisibility());
        assertTrue(texts(again).contains("已连续签到3天"));
        // A direct call to the sign endpoint stands in for a second tap, since the button is gone;
        // code 1 with this message is the refusal.
        Map<String, Object> second = server.call("api/user/sign", "userId", "1");
        assertEquals(1, second.get("code"));
        assertEquals("今天已签到", second.get("msg"));
        // The integral read back must match the total from the single sign-in above, so the
        // refused call added nothing.
        assertEquals(210, ((Number) data(server.call("api/user/getSign", "userId", "1")).get("integral")).intValue());
    }

    /** The rules, the card and its share, and the commission records of the distribution programme. */
    @Test
    public void distributionRulesCardAndCommissionRecords() throws Exception {
        // These screens are reached as user 2, whose data includes the commission record checked
        // below.
        Activity main = startAsUser2();
        click(main, "我要分销");
        Activity distribution = openLastStarted();

        click(distribution, R.id.tv_right);
        Activity rules = openLastStarted();
        assertEquals(DistributionRulesActivity.class, rules.getClass());
        assertTrue(((TextView) rules.findViewById(R.id.tv_rules)).getText().toString().startsWith("分享名片给好友"));

        click(distribution, R.id.tv_to_card);
        Activity card = openLastStarted();
        assertEquals(CardActivity.class, card.getClass());
        // Resetting first means the count covers only this share click, so zero means no error
        // toast appeared.
        ShadowToast.reset();
        click(card, R.id.tv_share);
        assertEquals("the share link came (no \"暂无分享链接\", no failure)", 0, ShadowToast.shownToastCount());

        // The history screen is two steps away: the money screen first, then its history button.
        click(distribution, R.id.tv_to_money);
        click(openLastStarted(), R.id.tv_history);
        Activity history = openLastStarted();
        assertEquals(HistoryMoneyActivity.class, history.getClass());
        // The row texts come out flat and in order, so index 0 is the first record's title and
        // index 2 is its amount.
        List<String> rows = texts(history.findViewById(R.id.rcv_history));
        assertEquals("推广订单20261201000002奖金", rows.get(0));
        assertEquals("1.99元", rows.get(2));
    }

    /** verifyIsGet flag 2 (taken, order unpaid: on to its details) and flag 3 (taken: the next time). */
    @Test
    public void freeGoodsAlreadyTaken() throws Exception {
        // Storing user 3 in Share before start() lets the app come up as that user without going
        // through the login steps.
        Share.get().saveUserId("3");
        Share.get().saveLoginName("13712340003");
        Activity main = start();
        click(main, "领取优惠券");
        Activity free = openLastStarted();
        // Only the row containing this goods name is used, so the checks don't depend on the list
        // order.
        View brush = row(free.findViewById(R.id.rc_view_goods), "电动牙刷");
        assertTrue(texts(brush).contains("查看"));

        // For a taken but unpaid item, the button opens GetFeedbackActivity instead of taking the
        // item again.
        click(brush.findViewById(R.id.tv_confrim));
        Activity pending = openLastStarted();
        assertEquals(GetFeedbackActivity.class, pending.getClass());
        assertEquals("已领取成功! \n该订单保留24小时时效，失效后请重新领取 ", ((TextView) pending.findViewById(R.id.tv_hint)).getText().toString());
        click(pending, R.id.tv_pay);
        // Only the intent is inspected here, so the order details screen is never opened; its
        // orderId extra must be the pending order.
        Intent details = lastStartedIntent();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("301", details.getStringExtra("orderId"));

        // The free-goods screen is still open underneath, so its list is reused for the second
        // item.
        click(row(free.findViewById(R.id.rc_view_goods), "菊花茶").findViewById(R.id.tv_confrim));
        Activity taken = openLastStarted();
        String hint = ((TextView) taken.findViewById(R.id.tv_hint)).getText().toString();
        // The times come from the server, so only their format is fixed, as yyyy-MM-dd HH:mm
        // twice.
        assertTrue(hint, hint.matches("已于\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d领取了， \n下次领取时间为：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, taken.findViewById(R.id.iv_fail).getVisibility());
    }

    /** The application form asks for the purchase date, the model and the production number in turn. */
    @Test
    public void applicationFormChecks() throws Exception {
        Activity main = startLoggedIn();
        click(main, "领取优惠券");
        Activity free = openLastStarted();
        // The application form belongs to the consumables list, not the goods list.
        click(row(free.findViewById(R.id.rc_view_consumables), "竹纤维抹布").findViewById(R.id.tv_confrim));
        Activity apply = openLastStarted();
        assertEquals(FreeApplyActivity.class, apply.getClass());

        // the toasts of the form stay up for 3 s and are shown again meanwhile: each is looked for among those shown
        ShadowToast.reset();
        click(apply, R.id.rtv_apply);
        assertTrue(ShadowToast.showedToast("请填写购买时间"));
        // Picking a date in the dialog fills the purchase time, so the next submit fails on the
        // model instead.
        click(apply, R.id.fet_time);
        click(dialog().getWindow().getDecorView(), "选择");
        ShadowToast.reset();
        click(apply, R.id.rtv_apply);
        assertTrue(ShadowToast.showedToast("请填写产品型号"));
        type(apply, R.id.fet_type, "CG-30");
        run(1000); // a second tap on the same button within 1 s is dropped
        ShadowToast.reset();
        click(apply, R.id.rtv_apply);
        assertTrue(ShadowToast.showedToast("请填产品生产编号"));
        // The one record listed for user 1, with auditState 2, is still the only one, so none of
        // the refused submissions reached the server.
        assertTrue(server.call("api/mall/findSubRecordList", "userId", "1").toString().contains("auditState=2"));
        assertEquals(1, ((List<?>) server.call("api/mall/findSubRecordList", "userId", "1").get("data")).size());
    }

    /**
     * An application under review is cancelled on its detail page and from 我的申请; the buttons of
     * 我的申请 follow the audit state.
     */
    @Test
    public void cancelApplicationAndAuditStateButtons() throws Exception {
        // With an application under review for goods 105, the same row opens the detail page
        // instead of the form.
        server.call("api/mall/addSubRecord", "userId", "1", "goodsId", "105", "buySource", "京东", "buyTime", "1765000000000",
                "modelNumber", "CG-30", "productionNumber", "SN1", "specId", "1051", "specName", "5条装");
        Activity main = startLoggedIn();
        click(main, "领取优惠券");
        Activity free = openLastStarted();
        click(row(free.findViewById(R.id.rc_view_consumables), "竹纤维抹布").findViewById(R.id.tv_confrim));
        Activity detail = openLastStarted();
        assertEquals(FreeApplyDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).contains("审核中"));
        click(detail, R.id.tv_cancel);
        assertEquals("取消申请成功", toast());
        // The wait lets the page reload after the cancel succeeds, before its text is read.
        run(500);
        assertTrue(texts(detail).contains("取消"));
        // After cancelling, the stored record's audit state is 3.
        assertTrue(server.call("api/mall/findSubRecordList", "userId", "1").toString().contains("auditState=3"));

        // A second application is seeded so that one can be cancelled from 我的申请.
        server.call("api/mall/addSubRecord", "userId", "1", "goodsId", "105", "buySource", "京东", "buyTime", "1765000000000",
                "modelNumber", "CG-30", "productionNumber", "SN2", "specId", "1051", "specName", "5条装");
        click(main, R.id.ll_my);
        click(main, R.id.rtv_apply);
        Activity mine = openLastStarted();
        assertEquals(MyApplyActivity.class, mine.getClass());
        // The newly seeded pending application is the first row.
        View pending = ((ViewGroup) mine.findViewById(R.id.rc_view_records)).getChildAt(0);
        assertTrue(texts(pending).contains("申请中"));
        click(pending.findViewById(R.id.rtv_confirm));
        View dialogView = dialog().getWindow().getDecorView();
        assertTrue(texts(dialogView).contains("确定取消申请？"));
        click(dialogView.findViewById(R.id.rtv_ok));
        run(500);
        List<String> shown = texts(mine.findViewById(R.id.rc_view_records));
        // Two rows read 申请已取消: the application cancelled on the detail page and the one cancelled
        // just now.
        assertEquals(2, count(shown, "申请已取消"));

        // A failed application's button sends the user back to the free-goods screen and closes
        // 我的申请.
        View failed = row(mine.findViewById(R.id.rc_view_records), "薄荷牙膏");
        assertTrue(texts(failed).contains("申请失败"));
        click(failed.findViewById(R.id.rtv_confirm));
        assertEquals(FreeReceiveActivity.class.getName(), lastStartedIntent().getComponent().getClassName());
        assertTrue(mine.isFinishing());
    }

    /** The lottery page's bridge and the equity page's bridge do what their methods say. */
    @Test
    public void lotteryAndEquityPageBridges() throws Exception {
        Activity main = startLoggedIn();
        click(main, "会员福利");
        Activity welfare = openLastStarted();
        click(row(welfare.findViewById(R.id.rc_view_goods), "新人10元券").findViewById(R.id.tv_confrim));
        Activity equity = openLastStarted();
        // The equity screen's WebView sits under ll_root, and its bridge is taken directly so page
        // calls can be made without running any JavaScript.
        AndroidJavascriptInterface page = bridge(equity.findViewById(R.id.ll_root));
        page.toMessage();
        assertEquals(MessageCenterActivity.class.getName(), lastStartedIntent().getComponent().getClassName());
        page.goCollection();
        assertEquals(CollectionActivity.class.getName(), lastStartedIntent().getComponent().getClassName());

        click(welfare, R.id.rtv_get_jifen);
        AndroidJavascriptInterface lottery = bridge(welfare.findViewById(R.id.ll_web));
        // The page calls hideWheel on the bridge's own thread.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // hideWheel runs on its own thread, as a page call would; any exception is caught by the
        // handler instead of being lost.
        Thread bridge = new Thread(lottery::hideWheel);
        bridge.setUncaughtExceptionHandler((thread, e) -> failure.set(e));
        bridge.start();
        bridge.join();
        // Joining waits for the bridge thread, then the short run lets UI work it posted execute
        // before visibility is checked.
        run(100);
        // A null failure means hideWheel raised nothing when called off the main thread.
        assertNull(failure.get());
        assertEquals(View.GONE, welfare.findViewById(R.id.ll_web).getVisibility());
        // Going to the cart closes both welfare screens and shows the shopping tab in
        // MainActivity.
        lottery.goToShoppingCart();
        run(500);
        assertTrue(welfare.isFinishing() && equity.isFinishing());
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentByTag("shoppingFragment").isVisible());
        lottery.goBackHome();
        run(500);
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentByTag("mainFragment").isVisible());
        // The coupon id given to goToUse arrives as the long extra couponsId, so 2 becomes 2L.
        lottery.goToUse(2);
        Intent coupon = lastStartedIntent();
        assertEquals(CounpGoodsActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals(2L, coupon.getLongExtra("couponsId", 0));
    }

    /** An approved application's button leads to the cart tab. */
    @Test
    public void approvedApplicationLeadsToTheCart() throws Exception {
        server.call("api/mall/addSubRecord", "userId", "1", "goodsId", "108", "buySource", "京东", "buyTime", "1765000000000",
                "modelNumber", "T-2", "productionNumber", "P-002", "specId", "1081", "specName", "120g");
        // The new record's id is read back from the first entry of the list so that the staff
        // audit can approve it.
        Map<?, ?> record = (Map<?, ?>) ((List<?>) server.call("api/mall/findSubRecordList", "userId", "1").get("data")).get(0);
        // Passing the audit turns the row's button into 购物车查看, which leads to the cart tab.
        server.call("staff/free/audit", "subId", String.valueOf(record.get("id")), "pass", "true");
        Activity main = startLoggedIn();
        click(main, R.id.ll_my);
        click(main, R.id.rtv_apply);
        Activity mine = openLastStarted();
        View approved = ((ViewGroup) mine.findViewById(R.id.rc_view_records)).getChildAt(0);
        assertTrue(texts(approved).containsAll(Arrays.asList("薄荷牙膏", "申请成功", "购物车查看")));
        click(approved.findViewById(R.id.rtv_confirm));
        assertTrue(mine.isFinishing());
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentByTag("shoppingFragment").isVisible());
    }

    /** The two share-dividend screens (static, and nothing starts them) open. */
    @Test
    public void shareDividendScreensOpen() throws Exception {
        startLoggedIn();
        // Neither screen is started by the app, so each is opened straight from an intent; both
        // must show the 分享红利 title.
        for (Class<?> screen : new Class<?>[]{DividendActivity.class, ShareDividendActivity.class}) {
            Activity dividend = open(new Intent(RuntimeEnvironment.getApplication(), screen));
            run(300);
            assertTrue(texts(dividend).contains("分享红利"));
        }
    }

    /**
     * find locates the WebView under the given view, and Robolectric's shadow returns the object
     * registered under the name "android", cast to the app's bridge type.
     */
    private static AndroidJavascriptInterface bridge(View web) {
        return (AndroidJavascriptInterface) shadowOf(find(web, WebView.class)).getJavascriptInterface("android");
    }

    /**
     * Only exact matches count, so a longer text that contains the target adds nothing, and an
     * empty list gives 0.
     */
    private static int count(List<String> texts, String text) {
        int count = 0;
        for (String shown : texts) {
            if (shown.equals(text)) {
                count++;
            }
        }
        return count;
    }
}
