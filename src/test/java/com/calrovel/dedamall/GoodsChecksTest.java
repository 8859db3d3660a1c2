/*
 * Drives the goods detail, booking and question screens against the test shop server, checking
 * where the app limits or refuses an action. Each test first changes server data with staff calls
 * where it needs to, such as stock, an activity's end or an extra coupon. It then opens a goods
 * page through openGoods or from the home screen and taps through the AppTest helpers. Finally it
 * reads back the spec dialog's count and total, toasts, enabled states and the Intents that were
 * started.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyActivity;
import com.calrovel.dedamall.ui.dialog.QuanDialog;
import com.calrovel.share.Share;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.calrovel.dedamall.GoodsJobsTest.openGoods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checks and error paths of the goods pages: the spec dialog's limits, the flash-sale end,
 * stock 0, the coupon states, empty questions and topics, the buyers-only answers and the login gates.
 */
public class GoodsChecksTest extends AppTest {

    /**
     * Reads the count the spec dialog shows, so a test can see where the plus and minus taps
     * stopped.
     */
    private static String count(Dialog rules) {
        return ((TextView) rules.findViewById(R.id.tv_count)).getText().toString();
    }

    /**
     * Reads the dialog's total as formatted text, currency sign included, so assertions compare
     * strings such as "￥118.00".
     */
    private static String total(Dialog rules) {
        return ((TextView) rules.findViewById(R.id.tv_all_money)).getText().toString();
    }

    @Test
    public void ruleDialogStockAndMinimum() throws Exception {
        // Spec 1011 of goods 101 gets storage 2 before the page opens, which makes 2 the dialog's
        // upper bound.
        server.call("staff/setStock", "goodsId", "101", "specId", "1011", "storage", "2");
        Activity detail = openGoods("燕麦营养粉");
        click(detail, R.id.rl_choice);
        Dialog rules = dialog();
        // Minus at the starting count of 1 leaves it at 1, so the count does not drop below one.
        click(rules.findViewById(R.id.tv_minus));
        assertEquals("1", count(rules));
        // Two taps from 1 would reach 3; the second is refused at storage 2, and its toast names
        // that limit.
        click(rules.findViewById(R.id.tv_plus));
        click(rules.findViewById(R.id.tv_plus));
        assertEquals("2", count(rules));
        assertTrue(toasted("库存最多为2"));
        // At count 2 the total is twice the unit price, so one piece costs 59.00.
        assertEquals("￥118.00", total(rules));
    }

    @Test
    public void flashSaleLimitStockAndPriceOverTheLimit() throws Exception {
        Activity detail = openGoods("菊花茶");
        // On a flash-sale goods page the add-to-cart button is hidden, while the page still shows
        // the regular 28.00.
        assertEquals(View.GONE, detail.findViewById(R.id.rtv_to_shopping).getVisibility());
        assertTrue(texts(detail).contains("￥28.00"));
        click(detail, R.id.rl_choice);
        Dialog rules = dialog();
        // A single piece costs the flash price of 19.90.
        assertEquals("￥19.90", total(rules));
        click(rules.findViewById(R.id.tv_plus));
        click(rules.findViewById(R.id.tv_plus));
        assertEquals("3", count(rules));
        // 67.80 equals 2 × 19.90 + 28.00: two pieces at the flash price and the third at the
        // regular price the page shows.
        assertEquals("￥67.80", total(rules));
        click(rules.findViewById(R.id.rtv_confirm));
        // The queued Intent is read, not opened with next(), so the order screen is never built;
        // only its extras are checked, namely the flash-sale flag and the chosen count of 3.
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDirectlyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(1, buy.getIntExtra("isLimitTime", 0));
        assertEquals(3, buy.getIntExtra("choicedGoodsNum", 0));

        // With actId the storage is set on the flash sale's stock for spec 1031, down to 1. The
        // first plus then hits it, and this toast is worded differently from the plain stock
        // toast.
        server.call("staff/setStock", "actId", "1", "goodsId", "103", "specId", "1031", "storage", "1");
        Activity again = openGoods("菊花茶");
        click(again, R.id.rl_choice);
        click(dialog().findViewById(R.id.tv_plus));
        assertTrue(toasted("库存最多为 1 件"));
    }

    @Test
    public void flashPriceOnlyFromTheFlashSale() throws Exception {
        // 薄荷牙膏 (15.90) is in the flash sale at 9.90; opened from the recommendations, it sells
        // at the price the cart charges
        Activity detail = openGoods("燕麦营养粉");
        // find matches text exactly, so the trailing spaces of the recommendation label are part
        // of the string.
        click(detail, "薄荷牙膏   ");
        Activity toothpaste = next();
        click(toothpaste, R.id.rl_choice);
        // Opened from the recommendations, the toothpaste's total is its regular 15.90, not the
        // flash price.
        assertEquals("￥15.90", total(dialog()));
    }

    @Test
    public void preOrderPurchaseLimit() throws Exception {
        // The screen openGoods returns is tapped on the goods name, which starts the booking
        // screen that next() opens.
        Activity list = openGoods("不粘炒锅");
        click(list, "不粘炒锅");
        Activity booking = next();
        click(booking, R.id.rtv_buy);
        Dialog rules = dialog();
        // Three taps from 1 would give 4; the count stops at 3, the purchase limit, and a toast
        // says so.
        for (int i = 0; i < 3; i++) {
            click(rules.findViewById(R.id.tv_plus));
        }
        assertEquals("3", count(rules));
        assertTrue(toasted("限购 3 件"));
    }

    @Test
    public void flashSaleEnd() throws Exception {
        Activity main = startLoggedIn();
        // Activity 1 ends six seconds after this call. The eight seconds run below pass that
        // moment while the detail page stays open, so the page has to notice the end by itself.
        server.call("staff/endActivity", "actId", "1", "afterMillis", "6000");
        click(main, "菊花茶");
        Activity detail = next();
        run(8000);
        assertEquals("已结束", text(detail, R.id.rtv_buy));
        click(detail, R.id.rtv_buy);
        assertTrue(toasted("限时抢购活动已结束"));
        // After the refused tap no screen is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void stockZeroDisablesBuying() throws Exception {
        server.call("staff/setStock", "goodsId", "101", "specId", "1011", "storage", "0");
        Activity detail = openGoods("燕麦营养粉");
        assertFalse(detail.findViewById(R.id.rtv_buy).isEnabled());
        assertFalse(detail.findViewById(R.id.rtv_to_shopping).isEnabled());
        click(detail, R.id.rl_choice);
        assertFalse(dialog().findViewById(R.id.rtv_confirm).isEnabled());
    }

    @Test
    public void couponStatesAndFailedClaim() throws Exception {
        // User 2 is seeded with coupons in both claimed and used states, and the coupon dialog
        // must show both texts.
        Activity main = startAsUser2();
        click(main, "燕麦营养粉");
        Activity detail = next();
        click(detail, R.id.rl_quan);
        List<String> texts = texts(root(dialog()));
        assertTrue(texts.toString(), texts.contains("已领取") && texts.contains("已使用"));

        detail = openGoods("燕麦营养粉");
        click(detail, R.id.rl_quan);
        Dialog coupons = dialog();
        // The dialog is closed before coupon 2 is given to user 1 on the server; after reopening,
        // the claim tap gets the failure toast.
        click(coupons.findViewById(R.id.iv_close));
        server.call("api/usercoupon/addCoupon", "userId", "1", "couponsId", "2");
        run(1500);
        click(detail, R.id.rl_quan);
        click(root(dialog()), "立即领取");
        assertTrue(toasted("领取失败"));
        // The dialog closed with iv_close is showing again after the reopen, and the failed claim
        // leaves it open.
        assertTrue(coupons.isShowing());
    }

    @Test
    public void emptyQuestionsAndTopics() throws Exception {
        Activity detail = openGoods("燕麦营养粉");
        click(detail, R.id.rl_question_answer);
        Activity qa = next();
        click(qa, R.id.rtv_make_question);
        assertTrue(toasted("请输入问题"));

        Activity list = openGoods("不粘炒锅");
        click(list, "不粘炒锅");
        Activity booking = next();
        click(booking, R.id.ll_question);
        Activity ask = next();
        // Only spaces count as empty too: the screen refuses them and stays open.
        type(ask, R.id.fet_content, "  ");
        click(ask, R.id.rtv_confirm);
        assertTrue(toasted("请输入你想说的问题"));
        // toasted looks at toasts since the last reset; without it, the identical refusal expected
        // from the comment screen would be found from the one already shown.
        ShadowToast.reset();
        assertFalse(ask.isFinishing());
        click(booking, R.id.ll_shou_hou);
        // findViewById returns the first ll_comment inside rcv_huati, so this taps the first row's
        // comment button.
        click(booking.findViewById(R.id.rcv_huati).findViewById(R.id.ll_comment));
        Activity comment = next();
        click(comment, R.id.rtv_confirm);
        assertTrue(toasted("请输入你想说的问题"));
    }

    @Test
    public void onlyBuyersAnswer() throws Exception {
        Activity detail = openGoods("燕麦营养粉");
        click(detail, R.id.rl_question_answer);
        Activity qa = next();
        click(qa, "适合老人吃吗？");
        Activity question = next();
        TextView input = question.findViewById(R.id.fet_content);
        // The answer input is disabled, its hint gives the reason and the submit button is off,
        // yet the existing answer is still listed.
        assertEquals("已购买的人才能回答", input.getHint().toString());
        assertFalse(input.isEnabled());
        assertFalse(question.findViewById(R.id.rtv_make_question).isEnabled());
        assertTrue(texts(question).contains("很适合，口感细腻"));
    }

    @Test
    public void loginGates() throws Exception {
        Activity main = startLoggedIn();
        click(main, "燕麦营养粉");
        Activity detail = next();
        // The session ends (logged out elsewhere) while the goods page stays open.
        Share.get().saveUserId("");
        // lastStartedIntent drains every queued Intent and keeps only the last, so each gate check
        // sees just the screen its own tap started.
        click(detail, R.id.iv_right2);
        assertEquals(LoginActivity.class.getName(), lastStartedIntent().getComponent().getClassName());
        click(detail, R.id.rtv_to_shopping);
        assertEquals(LoginActivity.class.getName(), lastStartedIntent().getComponent().getClassName());
        click(detail, R.id.rl_quan);
        // The coupon tap opens no QuanDialog; the latest dialog may be null or some other dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof QuanDialog);
        click(detail, R.id.rl_question_answer);
        Activity qa = next();
        type(qa, R.id.fet_content, "能冲几次？");
        click(qa, R.id.rtv_make_question);
        assertEquals(LoginActivity.class.getName(), lastStartedIntent().getComponent().getClassName());
        // The server still lists exactly one question for goods 101, so the typed question was
        // never sent.
        assertEquals(1, ((List<?>) server.call("api/mall/allQuestionsByGoodsId", "goodsId", "101",
                "page", "1", "rows", "10").get("data")).size());
    }
}
