/*
 * Drives the wallet, coupon and message screens from the app's start and checks what their input
 * checks and error paths show: toasts, dialog text, and balances read back from the test server.
 * Each test first saves the user id in Share. It then walks the UI with the AppTest helpers and
 * polls with until() before each assert, because the screens fill in after their server calls.
 * Refused top-ups, withdrawals and transfers are checked by reading the server balance of user 2,
 * which stays at 500.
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
import android.widget.TextView;

import com.calrovel.dedamall.ui.activity.balance.BalanceDetailsActivity;
import com.calrovel.dedamall.ui.activity.distribution.password.PasswordView;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.CuxiaoFragment;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageDetailActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.ServiceFragment;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponExpiredFragment;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponHasUseFragment;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponNotUseFragment;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity;
import com.calrovel.share.Share;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.calrovel.dedamall.ServiceJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checks and error paths of the service, message and wallet screens: top-up amounts,
 * withdrawals, coupon codes and tabs, pay passwords, health beans and message taps.
 */
public class ServiceChecksTest extends AppTest {

    /**
     * Saves the user id and login name before start() so that start() sees them. It then goes from
     * the me tab to the wallet and returns the screen that next() gives.
     */
    private static Activity wallet(String userId, String phone) throws Exception {
        Share.get().saveUserId(userId);
        Share.get().saveLoginName(phone);
        Activity main = start();
        click(main, R.id.ll_my);
        click(main, R.id.rtv_my_bag);
        return next();
    }

    /**
     * Taps the view again after the half second in which the app's click throttle drops repeated
     * taps, and gives whether a toast with that text was shown since.
     */
    private static boolean tapToasts(Activity screen, int id, String text) throws InterruptedException {
        // The reset drops toasts from earlier taps, so showedToast can only match a toast raised
        // by this tap.
        ShadowToast.reset();
        clickAgain(screen.findViewById(id));
        return ShadowToast.showedToast(text);
    }

    /**
     * Reads availablePredeposit from the test server rather than from the screen. The tests
     * compare it with a 0.001 tolerance because it comes back as a floating-point number.
     */
    private double balance(String userId) {
        Map<?, ?> data = (Map<?, ?>) server.call("api/user/getMyWalletInfo", "userId", userId).get("data");
        return ((Number) data.get("availablePredeposit")).doubleValue();
    }

    /**
     * Collects the texts again on each call, so an until() around it sees dialog text that appears
     * after the server answers.
     */
    private static List<String> dialogTexts() {
        return texts(root(dialog()));
    }

    @Test
    public void topUpAmountChecks() throws Exception {
        Activity wallet = wallet("2", "13900000000");
        click(wallet, R.id.rtv_recharge);
        Activity recharge = next();
        // An empty field gives the enter-amount toast. "0" and "00.5" both give the correct-amount
        // toast, so a leading zero is refused even when the value is above zero.
        assertTrue(tapToasts(recharge, R.id.rtv_confrim, "请输入金额"));
        type(recharge, R.id.etv_1, "0");
        assertTrue(tapToasts(recharge, R.id.rtv_confrim, "请输入正确的金额"));
        type(recharge, R.id.etv_1, "00.5");
        assertTrue(tapToasts(recharge, R.id.rtv_confrim, "请输入正确的金额"));
        // None of the refused taps changes user 2's server balance from 500.
        until(() -> Math.abs(500.0 - balance("2")) < 0.001);
        assertEquals(500.0, balance("2"), 0.001);
    }

    @Test
    public void withdrawChecks() throws Exception {
        Activity wallet = wallet("2", "13900000000");
        click(wallet, R.id.rtv_withdrawals);
        Activity cash = next();
        // The fields are checked in order: pay way, then the Alipay account, then the name, then
        // the amount. Filling them one at a time therefore walks through each message in turn.
        assertTrue(tapToasts(cash, R.id.tv_getcash, "请选择提现方式"));
        RadioGroup payway = cash.findViewById(R.id.rg_payway);
        payway.check(R.id.rb_alipay);
        assertTrue(tapToasts(cash, R.id.tv_getcash, "请输入支付宝账号"));
        type(cash, R.id.edit_ali_account, "lisi@example.com");
        assertTrue(tapToasts(cash, R.id.tv_getcash, "请输入支付宝名字"));
        type(cash, R.id.edit_ali_name, "李四");
        assertTrue(tapToasts(cash, R.id.tv_getcash, "请输入提现金额"));

        // A wrong pay password: the server's message in a dialog, the balance unchanged.
        type(cash, R.id.edit_money, "50");
        // Waits past the half-second throttle so that this click is not dropped right after the
        // last tapToasts tap.
        Thread.sleep(600);
        click(cash, R.id.tv_getcash);
        // "654321" differs from the "123456" that ServiceJobsTest.withdraw pays with, so the
        // dialog shows the wrong-password message.
        ServiceJobsTest.keypad(dialog(), R.id.numbers_gridView, "654321");
        run(500);
        until(() -> dialogTexts().contains("支付密码错误"));
        assertTrue(dialogTexts().contains("支付密码错误"));
        until(() -> Math.abs(500.0 - balance("2")) < 0.001);
        assertEquals(500.0, balance("2"), 0.001);

        // More than the balance: the code makes no check, the server refuses it.
        type(cash, R.id.edit_money, "800");
        Thread.sleep(600);
        click(cash, R.id.tv_getcash);
        // This is the password that works, so the only thing refused is the amount of 800 against
        // a balance of 500.
        ServiceJobsTest.keypad(dialog(), R.id.numbers_gridView, "123456");
        run(500);
        until(() -> dialogTexts().contains("余额不足"));
        assertTrue(dialogTexts().contains("余额不足"));
        until(() -> Math.abs(500.0 - balance("2")) < 0.001);
        assertEquals(500.0, balance("2"), 0.001);
    }

    @Test
    public void couponCodeAndTabs() throws Exception {
        Share.get().saveUserId("2");
        Activity main = start();
        // Waits for the coupon entry in the home content and then taps it.
        tap(main.findViewById(R.id.fl_content), "我的优惠券");
        Activity coupons = next();
        click(coupons, R.id.rl_coupon);
        Activity mine = next();
        // A blank code and an unknown code each give their own toast.
        assertTrue(tapToasts(mine, R.id.rtv_use, "输入优惠券码"));
        type(mine, R.id.fet_code, "NOSUCHCODE");
        assertTrue(tapToasts(mine, R.id.rtv_use, "优惠券码不存在"));

        // Each tab lists the user's coupons in its state: claimed, used, expired.
        FragmentActivity tabs = (FragmentActivity) mine;
        // The same coupon name appears under both not-used and expired, so a name alone does not
        // identify a coupon's state.
        assertEquals(Arrays.asList("新人10元券"), names(page(tabs, CouponNotUseFragment.class)));
        assertEquals(Arrays.asList("满100减20"), names(page(tabs, CouponHasUseFragment.class)));
        assertEquals(Arrays.asList("新人10元券"), names(page(tabs, CouponExpiredFragment.class)));
        // The first row of the used tab shows its iv_used mark.
        View used = page(tabs, CouponHasUseFragment.class);
        assertEquals(View.VISIBLE, ((RecyclerView) used.findViewById(R.id.rc_view_coupon)).getChildAt(0)
                .findViewById(R.id.iv_used).getVisibility());
        // Each tab title carries its count in parentheses. Before any claim, user 2 has one coupon
        // in each state.
        until(() -> texts(mine).containsAll(Arrays.asList("未使用(1)", "已使用(1)", "已过期(1)")));
        assertTrue(texts(mine).containsAll(Arrays.asList("未使用(1)", "已使用(1)", "已过期(1)")));
    }

    /**
     * Reads tv_discount_name from each row attached to rc_view_coupon. Only laid-out children
     * count, so the result is the shown rows, not the adapter's total.
     */
    private static List<String> names(View view) {
        RecyclerView list = view.findViewById(R.id.rc_view_coupon);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_discount_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void shareTransferWithAWrongPayPassword() throws Exception {
        Activity wallet = wallet("2", "13900000000");
        click(wallet, R.id.ll_dividend);
        Activity money = next();
        click(money, R.id.ll_take_money);
        Dialog amount = dialog();
        // Pressing OK with the amount field empty gives the enter-amount toast, and the dialog
        // stays up for the next try.
        click(amount.findViewById(R.id.tv_ok));
        until(() -> Objects.equals("请输入金额", toast()));
        assertEquals("请输入金额", toast());
        ((EditText) amount.findViewById(R.id.et_money)).setText("30");
        click(amount.findViewById(R.id.tv_ok));
        PopupWindow popup = popup();
        PasswordView password = popup.getContentView().findViewById(R.id.pwd_view);
        // Keys "111111" on the keyboard of the popup's PasswordView. After the wrong-password
        // toast, both the balance (500) and the convertible sum (16.54) are unchanged.
        ServiceJobsTest.keypad((AdapterView<?>) password.findViewById(R.id.gv_keyboard), "111111");
        until(() -> Objects.equals("支付密码错误", toast()));
        assertEquals("支付密码错误", toast());
        until(() -> Math.abs(500.0 - balance("2")) < 0.001);
        assertEquals(500.0, balance("2"), 0.001);
        until(() -> Objects.equals("16.54", ((TextView) money.findViewById(R.id.tv_convertible)).getText().toString()));
        assertEquals("16.54", ((TextView) money.findViewById(R.id.tv_convertible)).getText().toString());
    }

    @Test
    public void noHealthBeanRecords() throws Exception {
        // User 1 is used here because that user has 200 beans and no records. Look-all then gives
        // the no-more-records toast instead of opening a list.
        Activity wallet = wallet("1", "13800000000");
        click(wallet, R.id.ll_integral);
        Activity beans = next();
        until(() -> Objects.equals("200", ((TextView) beans.findViewById(R.id.tv_ji_fen)).getText().toString()));
        assertEquals("200", ((TextView) beans.findViewById(R.id.tv_ji_fen)).getText().toString());
        assertTrue(tapToasts(beans, R.id.tv_look_all, "无更多健康豆明细"));
        // A null here means no activity was started after the screen that next() returned.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The view of the screen's fragment of that class. */
    private static View page(FragmentActivity screen, Class<?> type) {
        // Returns the view of the first attached support fragment that is an instance of the
        // class. If none is attached, it fails with the class name. The view of a fragment whose
        // view is not yet created is null.
        for (android.support.v4.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void messageTapByLinkSite() throws Exception {
        Share.get().saveUserId("2");
        Activity main = start();
        click(main, R.id.ll_my);
        click(main, R.id.iv_msg_hint);
        Activity centre = next();
        // The bell on the me tab opens the message centre for user 2.
        assertEquals(MessageCenterActivity.class, centre.getClass());
        // One tap opens the centre once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(centre, R.id.ll_cu_xiao);
        // Cast to FragmentActivity because page() reads the support fragment manager.
        FragmentActivity promotions = (FragmentActivity) next();
        View promotionList = page(promotions, CuxiaoFragment.class);
        // Each message opens the screen its link names: the promotion opens a detail screen, and
        // the coupon-centre message opens the coupon screen.
        tap(promotionList, "夏日促销");
        Activity detail = next();
        assertEquals(MessageDetailActivity.class, detail.getClass());
        // promotionList still holds the list screen's view after the detail opens, so the tap goes
        // to the list directly.
        tap(promotionList, "领券中心");
        assertEquals(RedCouponActivity.class, next().getClass());

        click(centre, R.id.ll_notify);
        FragmentActivity notices = (FragmentActivity) next();
        View noticeList = page(notices, ServiceFragment.class);
        // The balance notice opens balance details. The cart reminder instead finishes the notice
        // list and leaves the main screen's shoppingFragment showing.
        tap(noticeList, "余额变动");
        assertEquals(BalanceDetailsActivity.class, next().getClass());
        tap(noticeList, "购物车提醒");
        assertTrue(notices.isFinishing());
        assertFalse(((MainActivity) main).getSupportFragmentManager().findFragmentByTag("shoppingFragment").isHidden());
    }
}
