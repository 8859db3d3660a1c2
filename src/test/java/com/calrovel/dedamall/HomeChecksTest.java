/*
 * Checks the rules behind the home, search and goods-list screens: the flash-sale time window,
 * when an update is offered, the stored search history, list sorting and paging, the home icons,
 * the one-time gift pack and opening a push. Tests change server data through staff calls, start
 * the app as a seeded user, and drive the screens with the AppTest helpers and the static helpers
 * of HomeJobsTest. serverNames asks the server directly, so its order can be set beside what the
 * list screen shows for the same parameters. idle moves only the main looper's clock, which lets
 * count-downs pass without real waiting.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calrovel.dedamall.db.SearchTextDb;
import com.calrovel.dedamall.ui.activity.SplashActivity;
import com.calrovel.dedamall.ui.activity.aboutshopping.DedaShoppingActivity;
import com.calrovel.dedamall.ui.activity.distribution.DistributionActivity;
import com.calrovel.dedamall.ui.activity.freereceive.FreeReceiveActivity;
import com.calrovel.dedamall.ui.activity.gift.GiftGetActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.main.DedaHealth2Activity;
import com.calrovel.dedamall.ui.activity.mywallet.MyWalletActivity;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity;
import com.calrovel.dedamall.ui.activity.setting.SettingActivity;
import com.calrovel.manager.DBManager;
import com.calrovel.share.Share;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import cn.iwgang.countdownview.CountdownView;
import cn.jpush.android.api.JPushInterface;

import static com.calrovel.dedamall.HomeJobsTest.assertGoods;
import static com.calrovel.dedamall.HomeJobsTest.names;
import static com.calrovel.dedamall.HomeJobsTest.pull;
import static com.calrovel.dedamall.HomeJobsTest.section;
import static com.calrovel.dedamall.HomeJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the home, search and goods-list screens rest on, and their error paths.
 */
public class HomeChecksTest extends AppTest {

    @Test
    public void flashSaleRunsOnlyInsideItsWindow() throws Exception {
        // the flash sale starts in ten minutes and ends ten minutes later
        server.call("staff/setActivityTime", "actId", "1", "startSeconds", "600", "endSeconds", "1200");
        Activity home = startLoggedIn();
        View flash = section(home, "限时抢购");
        long remain = ((CountdownView) flash.findViewById(R.id.cdv_time)).getRemainTime();
        // The count-down runs to the start, 600 s away. The 540 s lower bound leaves room for the
        // looper time the start-up helpers have already advanced, since each run step idles the
        // looper 50 ms.
        assertTrue("counts down to the start from the server's time: " + remain, remain > 540_000 && remain <= 600_000);
        click(flash, "菊花茶");
        // Before the start a tap gives only a toast and queues no screen.
        assertEquals("活动未开始", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Moves the clock one second past the start, so the count-down reaches zero and the sale
        // switches to running.
        idle(remain + 1000);
        click(section(home, "限时抢购"), "菊花茶");
        assertGoods(started(GoodsDetailActivity.class), 103, 0, 1);
        // from the start, the sale runs until its end
        long running = ((CountdownView) section(home, "限时抢购").findViewById(R.id.cdv_time)).getRemainTime();
        // The count-down now targets the end: 1200 − 600 = 600 s of window, less the little time
        // since the start.
        assertTrue("counts down to the end from the start: " + running, running > 590_000 && running <= 600_000);

        // One second past the end, the same tap toasts that the sale is over.
        idle(running + 1000);
        click(section(home, "限时抢购"), "菊花茶");
        assertEquals("活动已结束", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void updateIsOfferedOnlyForANewerVersionWithADownload() throws Exception {
        // the server's version is 62, the app's own: no dialog at the start, "latest" on the About screen
        Activity home = startAsUser2();
        assertFalse(updateDialogShown());
        click(home, R.id.ll_my);
        // rtv_settings is looked up inside fl_content, the container the ll_my tap fills.
        click(home.findViewById(R.id.fl_content).findViewById(R.id.rtv_settings));
        Activity settings = next();
        assertTrue(settings instanceof SettingActivity);
        click(settings, R.id.rrl_about_shopping);
        Activity about = next();
        assertTrue(about instanceof DedaShoppingActivity);
        click(about, R.id.rtv_sw_update);
        waitFor(about, "当前版本已是最新版本");
        // Lets the "latest version" message go away (a snackbar shows for about a second), so the
        // check after the next tap sees only a newly shown one.
        run(1500);

        // a newer version without a download address: nothing
        server.call("staff/publishVersion", "number", "63", "url", "");
        // Waits out the half second in which the app ignores a repeated tap on the same button.
        Thread.sleep(600);
        click(about, R.id.rtv_sw_update);
        run(500);
        // With an empty url the app offers no dialog and shows no "latest" message either.
        assertFalse(updateDialogShown());
        assertFalse(texts(about).contains("当前版本已是最新版本"));

        // with one: the dialog; with no browser on the phone, a hint
        server.call("staff/publishVersion", "number", "63", "url", "https://www.shop.example/app/dedamall.apk");
        Thread.sleep(600);
        click(about, R.id.rtv_sw_update);
        assertTrue(updateDialogShown());
        click(HomeJobsTest.updateDialog().getWindow().getDecorView(), "立即更新");
        // No activity handles the download link in the test environment, so the app shows a toast
        // and starts no screen.
        assertEquals("请先下载浏览器", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void searchHistoryKeepsSixNewestWithoutRepeats() throws Exception {
        Activity home = startLoggedIn();
        click(home, R.id.ll_search);
        Activity search = next();
        // With no stored history the history area is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.rl_search).getVisibility());
        // Eight searches with "茶" repeated last; each sleep keeps the next tap on tv_right outside
        // the tap-ignore window.
        for (String word : new String[]{"茶", "牙", "粉", "锅", "布", "霜", "刷", "茶"}) {
            type(search, R.id.fet_search, word);
            click(search, R.id.tv_right);
            Thread.sleep(600);
        }
        List<String> stored = new ArrayList<>();
        for (SearchTextDb row : DBManager.DAO.getDao(SearchTextDb.class).loadAll()) {
            stored.add(row.getSearchText());
        }
        // Seven distinct words are stored: the repeated "茶" added no second row.
        assertEquals(7, stored.size());
        assertEquals(7, new HashSet<>(stored).size());

        click(home, R.id.ll_search);
        Activity again = next();
        // Six are shown, newest first: the repeated "茶" moves to the front, and "牙", the oldest of
        // the seven, is left out.
        assertEquals(Arrays.asList("茶", "刷", "霜", "布", "锅", "粉"), texts(again.findViewById(R.id.afl_tab)));

        click(again, R.id.iv_del);
        assertEquals(Collections.emptyList(), texts(again.findViewById(R.id.afl_tab)));
        assertEquals(View.GONE, again.findViewById(R.id.rl_search).getVisibility());
        // iv_del clears the shown tags and every stored row, and hides the history area again.
        assertEquals(0, DBManager.DAO.getDao(SearchTextDb.class).count());
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        Activity home = startLoggedIn();
        click(home, R.id.ll_search);
        Activity search = next();
        type(search, R.id.fet_search, "   ");
        click(search, R.id.tv_right);
        // Blank input is refused with a toast; no screen opens and nothing is stored.
        assertEquals("请输入搜索内容", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, DBManager.DAO.getDao(SearchTextDb.class).count());
    }

    @Test
    public void goodsListSortsByTheChosenCondition() throws Exception {
        // This server order matches what the list shows after tv_zui_xin and after the second
        // price tap.
        assertEquals(Arrays.asList("菊花茶", "五谷代餐粉", "燕麦营养粉"),
                serverNames("gcId", "1", "isBigClass", "1", "conditions", "4", "oby", "asc", "page", "1", "row", "10"));
        assertEquals(Arrays.asList("燕麦营养粉", "五谷代餐粉"),
                serverNames("gcId", "11", "conditions", "1", "page", "1", "row", "10"));
        assertEquals(Arrays.asList("薄荷牙膏", "电动牙刷"),
                serverNames("goodsName", "牙", "conditions", "3", "page", "1", "row", "10"));

        Activity home = startLoggedIn();
        click(section(home, "健康食品"), "更多");
        Activity list = next();
        // The list opened from "更多" starts in the same order as the one tv_zong_he restores later.
        assertEquals(Arrays.asList("燕麦营养粉", "五谷代餐粉", "菊花茶"), names(list));
        click(list, R.id.tv_zui_xin);
        assertEquals(Arrays.asList("菊花茶", "五谷代餐粉", "燕麦营养粉"), names(list));
        click(list, R.id.tv_ren_qi);
        assertEquals(Arrays.asList("菊花茶", "燕麦营养粉", "五谷代餐粉"), names(list));
        click(list, R.id.tv_jia_ge);
        assertEquals(Arrays.asList("燕麦营养粉", "五谷代餐粉", "菊花茶"), names(list));
        // The second price tap is on the same view, so it first waits out the half second; it
        // reverses the order the first price tap gave.
        Thread.sleep(600);
        click(list, R.id.tv_jia_ge);
        assertEquals(Arrays.asList("菊花茶", "五谷代餐粉", "燕麦营养粉"), names(list));
        click(list, R.id.tv_zong_he);
        assertEquals(Arrays.asList("燕麦营养粉", "五谷代餐粉", "菊花茶"), names(list));
    }

    @Test
    public void goodsListPagesByTen() throws Exception {
        // the staff put eight more teas on the shelf: the food category has eleven goods
        for (int i = 1; i <= 8; i++) {
            // Prices run from 11 to 18. With the three foods already there, category 1 holds
            // eleven goods, so page 2 at ten rows holds only one.
            server.call("staff/addGoods", "goodsName", "花草茶" + i, "gcId", "12", "price", String.valueOf(10 + i));
        }
        assertEquals(Arrays.asList("花草茶8"),
                serverNames("gcId", "1", "isBigClass", "1", "conditions", "1", "page", "2", "row", "10"));

        Activity home = startLoggedIn();
        click(section(home, "健康食品"), "更多");
        Activity list = next();
        PullToRefreshScrollView refresh = list.findViewById(R.id.pull_to_refresh_goods);
        // The first page fills ten rows.
        assertEquals(10, names(list).size());

        // a full page: pulling up loads the next one; a short page ends the paging
        pull(refresh, true);
        List<String> names = names(list);
        assertEquals(11, names.size());
        assertEquals("花草茶8", names.get(10));
        pull(refresh, true);
        // Page 2 held fewer than ten, so paging has ended and a second pull up leaves the list
        // unchanged.
        assertEquals(names, names(list));

        // pulling down loads the first page anew
        pull(refresh, false);
        // Pulling down replaces the list with page 1 alone.
        assertEquals(names.subList(0, 10), names(list));
    }

    @Test
    public void homeIconsActByPosition() throws Exception {
        Activity home = startLoggedIn();
        click(home, "领取优惠券");
        started(FreeReceiveActivity.class);
        click(home, "我要分销");
        started(DistributionActivity.class);
        click(home, "客服中心");
        // This icon opens no screen; it only shows a toast.
        assertEquals("在线客服暂不可用", toast());
        click(home, "我的优惠券");
        started(RedCouponActivity.class);
        click(home, "我的钱包");
        started(MyWalletActivity.class);
        click(home, "健康药业");
        started(DedaHealth2Activity.class);

        // after logging out: the login-only icons ask for a login
        Share.get().saveUserId("");
        // Each tap is spaced 600 ms from the one before, like clickAgain, and each login-only icon
        // must start LoginActivity.
        for (String icon : new String[]{"会员福利", "我的钱包", "我要分销", "我的优惠券"}) {
            Thread.sleep(600);
            click(home, icon);
            started(LoginActivity.class);
        }
    }

    @Test
    public void giftPackIsGivenOnce() throws Exception {
        // user 2 has already taken it: no gift dialog, and a claim is refused
        startAsUser2();
        // The gift dialog is recognised by holding an iv_img view; no dialog shown since the start
        // may be both that kind and still showing.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.findViewById(R.id.iv_img) != null && shown.isShowing());
        }
        Activity pack = open(new Intent(RuntimeEnvironment.getApplication(), GiftGetActivity.class));
        run(1000);
        click(pack, R.id.rtv_confirm);
        assertEquals("您已领取过新人礼包", toast());
        // After the refusal the button keeps its "领取" text.
        assertEquals("领取", ((TextView) pack.findViewById(R.id.rtv_confirm)).getText().toString());
    }

    @Test
    public void openedPushStartsTheAppWhenItIsNotRunning() throws Exception {
        startLoggedIn();
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // An empty process list makes the app look not running to code that asks ActivityManager.
        shadowOf(manager).setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
        JPushInterface.openNotification(RuntimeEnvironment.getApplication(), 8, "服务通知", "");
        run(300);
        Intent launch = started(SplashActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application.
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    // ---- helpers ----

    /** Lets the main looper's clock run on (count-downs, timers) without waiting for the network. */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean updateDialogShown() {
        // Any non-null dialog returned by HomeJobsTest.updateDialog counts as shown.
        return HomeJobsTest.updateDialog() != null;
    }

    /** Waits up to two seconds for the screen to show the text. */
    private static void waitFor(Activity screen, String text) throws InterruptedException {
        // On failure the message lists every text the screen shows.
        assertTrue(text + " not in " + texts(screen), shows(screen, text));
    }

    /** The goods names the server lists for these findByGcIdQueryGoods parameters. */
    private List<String> serverNames(String... params) {
        List<String> names = new ArrayList<>();
        // Keeps the reply's order. Each data item is read as a map, and its goodsName is taken.
        for (Object item : (List<?>) server.call("api/mall/findByGcIdQueryGoods", params).get("data")) {
            names.add((String) ((Map<?, ?>) item).get("goodsName"));
        }
        return names;
    }
}
