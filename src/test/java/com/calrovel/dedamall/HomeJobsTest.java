/*
 * Robolectric tests that start the app, then drive its home, search, goods-list, category,
 * web-page, gift-pack and push-notification flows by tapping views found by text or id. Most steps
 * check the Intent the app asked the system to start, including its class and extras, or check
 * what a screen shows. The static helpers at the end read Robolectric shadow state: started
 * intents, shown dialogs, toasts and the URLs given to web views. started() takes intents from a
 * queue of started screens, so each tap that starts a screen must be matched by one read, in the
 * same order, before the next screen is checked.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.calrovel.dedamall.db.SearchTextDb;
import com.calrovel.dedamall.ui.activity.AnImportantActivity;
import com.calrovel.dedamall.ui.activity.coinsurance.CoinsuranceActivity;
import com.calrovel.dedamall.ui.activity.companyintroduction.CompanyIntroductionActivity;
import com.calrovel.dedamall.ui.activity.goodsbooking.BookingListActivity;
import com.calrovel.dedamall.ui.activity.goodsbooking.GoodsBookingActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.dedamall.ui.activity.gift.GiftGetActivity;
import com.calrovel.dedamall.ui.activity.main.ArticleListActivity;
import com.calrovel.dedamall.ui.activity.main.DedaHealth2Activity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfareActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.moregoods.MoreGoodsActivity;
import com.calrovel.dedamall.ui.activity.newgoodsfirstsale.NewGoodsFirstSaleActivity;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity;
import com.calrovel.dedamall.ui.activity.searchgoods.SearchGoodsActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.AuthenticityQueryActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.ServiceCenterActivity;
import com.calrovel.dedamall.ui.activity.term.TermActivity;
import com.calrovel.dedamall.ui.adapter.MoreGoodsAdapter;
import com.calrovel.manager.DBManager;
import com.calrovel.net.response.data.QueryGoodsData;
import com.calrovel.share.Event;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home, discovery and content, each run from the app's start.
 */
public class HomeJobsTest extends AppTest {

    /**
     * The home page must show every listed section title and the unread red dot. Each banner page,
     * section item and header button must then start its own screen with the expected extras.
     */
    @Test
    public void browseTheHomePage() throws Exception {
        Activity home = startLoggedIn();
        assertTrue(home instanceof MainActivity);
        List<String> shown = texts(home.findViewById(R.id.fl_content));
        assertTrue(shown.containsAll(Arrays.asList("领取优惠券", "健康药业", "春季养生小知识",
                "新品首发", "限时抢购", "新品预定", "健康食品", "个人护理")));
        // user 1 has unread messages: the red dot
        assertEquals(View.VISIBLE, home.findViewById(R.id.rtv_tip).getVisibility());

        // The Banner's first child is its pager, and that pager's first child is the first banner
        // page, which opens the spring activity page in TermActivity.
        ViewGroup pager = (ViewGroup) ((Banner) home.findViewById(R.id.bn_banner)).getChildAt(0);
        click(pager.getChildAt(0));
        Intent term = started(TermActivity.class);
        assertEquals("https://www.shop.example/web/activity/spring.html", term.getStringExtra("url"));

        click(home, "公司介绍");
        started(CompanyIntroductionActivity.class);
        click(home, "会员福利");
        started(MemberWelfareActivity.class);

        click(section(home, "新品首发"), "电动牙刷");
        started(NewGoodsFirstSaleActivity.class);
        click(section(home, "新品预定"), "不粘炒锅");
        started(BookingListActivity.class);
        click(section(home, "限时抢购"), "菊花茶");
        // Arguments are goodsId, isReserve and activityType: the flash-sale tea (103) carries
        // activityType 1, while the health-food powder (101) carries 0.
        assertGoods(started(GoodsDetailActivity.class), 103, 0, 1);
        click(section(home, "健康食品"), "燕麦营养粉");
        assertGoods(started(GoodsDetailActivity.class), 101, 0, 0);
        // "更多" opens the whole category as a list: category id 1, the section title as the list
        // title, and isBigClass 1.
        click(section(home, "健康食品"), "更多");
        Intent more = started(MoreGoodsActivity.class);
        assertEquals(1, more.getLongExtra("gcBigId", 0));
        assertEquals("健康食品", more.getStringExtra("recommendInfo"));
        assertEquals(1, more.getIntExtra("isBigClass", 0));

        click(home, R.id.ll_article);
        started(ArticleListActivity.class);
        click(home, R.id.ll_search);
        started(SearchGoodsActivity.class);
        click(home, R.id.iv_message);
        started(MessageCenterActivity.class);
    }

    @Test
    public void checkForAnAppUpdate() throws Exception {
        // Publishes version 63 on the test server before the app starts, so the version is in
        // place when the app checks for an update at start-up.
        server.call("staff/publishVersion", "number", "63", "url", "https://www.shop.example/app/dedamall.apk");
        // Without a resolvable browser, the ACTION_VIEW intent for the apk link would have no
        // activity to offer in the chooser.
        addBrowser();
        // user 2 has taken the gift pack, so no gift dialog covers the update dialog
        startAsUser2();
        Dialog dialog = updateDialog();
        assertNotNull("no update dialog", dialog);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否更新最新版本？"));
        // The update dialog must not be dismissible by Back or an outside tap.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog.getWindow().getDecorView(), "立即更新");
        // "立即更新" starts a chooser titled "请选择浏览器" that wraps a view intent for the apk URL.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("请选择浏览器", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.shop.example/app/dedamall.apk", view.getDataString());
    }

    @Test
    public void searchGoods() throws Exception {
        Activity home = startLoggedIn();
        click(home, R.id.ll_search);
        Activity search = next();
        // Hot search words appear in afl_key_word in the order the server gives them.
        assertEquals(Arrays.asList("菊花茶", "牙膏", "营养粉"), texts(search.findViewById(R.id.afl_key_word)));
        type(search, R.id.fet_search, "牙");
        click(search, R.id.tv_right);
        Intent intent = started(MoreGoodsActivity.class);
        assertEquals("牙", intent.getStringExtra("searchText"));
        Activity list = open(intent);
        // Waits before reading the adapter so the search results can load; both goods whose names
        // contain "牙" are listed.
        run(1000);
        assertEquals(Arrays.asList("电动牙刷", "薄荷牙膏"), names(list));
        // Each search is saved to the local search-text table; after one search there is exactly
        // one row, holding the typed text.
        List<SearchTextDb> history = DBManager.DAO.getDao(SearchTextDb.class).loadAll();
        assertEquals(1, history.size());
        assertEquals("牙", history.get(0).getSearchText());

        // the search screen opened again shows the history; a history entry and a hot word search too
        click(home, R.id.ll_search);
        Activity again = next();
        // afl_tab holds the saved history, separate from the hot words in afl_key_word.
        assertEquals(Arrays.asList("牙"), texts(again.findViewById(R.id.afl_tab)));
        click(again.findViewById(R.id.afl_tab), "牙");
        assertEquals("牙", started(MoreGoodsActivity.class).getStringExtra("searchText"));
        click(again, "营养粉");
        assertEquals("营养粉", started(MoreGoodsActivity.class).getStringExtra("searchText"));
    }

    @Test
    public void browseAGoodsListWithSorting() throws Exception {
        Activity home = startLoggedIn();
        click(section(home, "健康食品"), "更多");
        Activity list = next();
        assertEquals("健康食品", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("燕麦营养粉", "五谷代餐粉", "菊花茶"), names(list));
        // Sorting by tv_ren_qi reorders the list so the tea comes first.
        click(list, R.id.tv_ren_qi);
        assertEquals(Arrays.asList("菊花茶", "燕麦营养粉", "五谷代餐粉"), names(list));
        // iv_right switches the list to a staggered grid; the data order from the last sort is
        // kept.
        click(list, R.id.iv_right);
        assertTrue(((RecyclerView) list.findViewById(R.id.rv_goods)).getLayoutManager()
                instanceof android.support.v7.widget.StaggeredGridLayoutManager);
        assertEquals(Arrays.asList("菊花茶", "燕麦营养粉", "五谷代餐粉"), names(list));
        click(list.findViewById(R.id.rv_goods), "菊花茶");
        assertGoods(started(GoodsDetailActivity.class), 103, 0, 1);

        // a pre-order in the kitchen category opens the booking screen
        Intent kitchen = new Intent(RuntimeEnvironment.getApplication(), MoreGoodsActivity.class)
                .putExtra("gcBigId", 21L).putExtra("recommendInfo", "厨房用品");
        Activity kitchenList = open(kitchen);
        run(1000);
        click(kitchenList.findViewById(R.id.rv_goods), "不粘炒锅");
        Intent booking = started(GoodsBookingActivity.class);
        assertEquals(104, booking.getLongExtra("goodsId", 0));
        assertEquals(1, booking.getIntExtra("isReserve", 0));
    }

    @Test
    public void browseCategories() throws Exception {
        Activity home = startLoggedIn();
        // ll_fenlei switches the home screen to the category tab, which then fills fl_content.
        click(home, R.id.ll_fenlei);
        View tab = home.findViewById(R.id.fl_content);
        assertTrue(texts(tab).containsAll(Arrays.asList("推荐区", "热门分类", "营养粉", "茶饮", "护肤", "居家必备")));
        click(tab, "营养粉");
        Intent powder = started(MoreGoodsActivity.class);
        assertEquals(11, powder.getLongExtra("gcBigId", 0));
        // Tapping another left-hand category replaces the right-hand items: kitchen and cleaning
        // appear and "营养粉" is gone.
        click(tab, "家居用品");
        List<String> shown = texts(tab);
        assertTrue(shown.containsAll(Arrays.asList("厨房用品", "清洁用品")));
        assertFalse(shown.contains("营养粉"));
        click(tab, "清洁用品");
        Intent clean = started(MoreGoodsActivity.class);
        assertEquals(22, clean.getLongExtra("gcBigId", 0));
        assertEquals("清洁用品", clean.getStringExtra("recommendInfo"));
        // The cleaning category (id 22) lists only one item once loaded.
        Activity list = open(clean);
        run(1000);
        assertEquals(Arrays.asList("竹纤维抹布"), names(list));
    }

    @Test
    public void browseNewReleases() throws Exception {
        Activity home = startLoggedIn();
        click(section(home, "新品首发"), "电动牙刷");
        Activity releases = next();
        assertTrue(releases instanceof NewGoodsFirstSaleActivity);
        assertTrue(texts(releases).contains("新品首发"));
        RecyclerView goods = releases.findViewById(R.id.rv_goods);
        // The new-releases list holds exactly two goods. Rows are fetched through row() so that
        // each is scrolled into view before its texts are read.
        assertEquals(2, goods.getAdapter().getItemCount());
        assertTrue(texts(row(goods, 0)).containsAll(Arrays.asList("电动牙刷", "￥299.00")));
        View second = row(goods, 1);
        assertTrue(texts(second).containsAll(Arrays.asList("保湿面霜", "￥129.00")));
        click(second);
        assertGoods(started(GoodsDetailActivity.class), 106, 0, 0);
    }

    @Test
    public void readTheHeadlinesAndHealthPages() throws Exception {
        Activity home = startLoggedIn();
        click(home, R.id.ll_article);
        Activity articles = next();
        assertTrue(texts(articles).contains("商城头条"));
        assertEquals("https://www.shop.example/web/message/morning_paper.html?hidden=1", loadedUrl(articles));
        // Back steps one page back in the headlines' own history.
        WebView page = find(articles.getWindow().getDecorView(), WebView.class);
        shadowOf(page).pushEntryToHistory("https://www.shop.example/web/message/morning_paper.html?hidden=1");
        shadowOf(page).pushEntryToHistory("https://www.shop.example/web/message/1.html");
        shadowOf(page).pushEntryToHistory("https://www.shop.example/web/message/2.html");
        click(articles, R.id.iv_back);
        assertEquals("https://www.shop.example/web/message/1.html", page.getUrl());
        assertFalse(articles.isFinishing());

        click(home, "健康药业");
        Activity health = next();
        assertTrue(health instanceof DedaHealth2Activity);
        assertEquals("https://www.shop.example/web/healthy_smart/index.html", loadedUrl(health));
        // Posting backOrClose on the default EventBus must close the health screen within the 300
        // ms run.
        EventBus.getDefault().post(new Event.backOrClose());
        run(300);
        assertTrue(health.isFinishing());

        ViewGroup pager = (ViewGroup) ((Banner) home.findViewById(R.id.bn_banner)).getChildAt(0);
        click(pager.getChildAt(0));
        assertEquals("https://www.shop.example/web/activity/spring.html", loadedUrl(next()));

        // ll_my switches to the personal tab, where rtv_service opens the service centre.
        click(home, R.id.ll_my);
        click(home, R.id.rtv_service);
        Activity service = next();
        assertTrue(service instanceof ServiceCenterActivity);
        click(service, R.id.rtv_authenticity);
        Activity authenticity = next();
        assertTrue(authenticity instanceof AuthenticityQueryActivity);
        assertTrue(texts(authenticity).contains("真伪查询"));
        assertEquals("https://www.pinpaifw.com/Mobile/", loadedUrl(authenticity));

        // nothing starts the nationwide-warranty page: it is opened as the system would
        Activity coinsurance = open(new Intent(RuntimeEnvironment.getApplication(), CoinsuranceActivity.class));
        assertTrue(texts(coinsurance).contains("全国联保"));
        assertEquals("http://repairshop.example/repairshop_index_id_102094.html", loadedUrl(coinsurance));
    }

    @Test
    public void readTheCompanyIntroduction() throws Exception {
        Activity home = startLoggedIn();
        click(home, "公司介绍");
        Activity intro = next();
        assertTrue(intro instanceof CompanyIntroductionActivity);
        String text = ((TextView) intro.findViewById(R.id.tv_introduction)).getText().toString();
        assertTrue(text, text.contains("示例商城是一家经营健康食品、家居用品和个人护理用品的网上商城。"));
        assertTrue(text, text.contains("厂家直供，正品保障。"));
    }

    @Test
    public void claimTheNewMemberGiftPack() throws Exception {
        startLoggedIn();
        // User 1 has not claimed the gift pack, so the gift dialog shows at start; tapping its
        // image closes it and opens GiftGetActivity.
        Dialog gift = dialog();
        click(gift.findViewById(R.id.iv_img));
        assertFalse(gift.isShowing());
        Activity pack = next();
        assertTrue(pack instanceof GiftGetActivity);
        List<String> shown = texts(pack);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("会员福利", "10", "新人10元券", "满0可用",
                "20", "满100减20", "满100可用")));
        click(pack, R.id.rtv_confirm);
        // A successful claim shows a custom-view toast, and the confirm button turns into a link
        // to the user's coupons.
        assertEquals("领取成功", toastViewText());
        assertEquals("查看我的优惠券", ((TextView) pack.findViewById(R.id.rtv_confirm)).getText().toString());
        // After the claim, the server's flag for user 1 reads "0".
        assertEquals("0", ((Map<?, ?>) server.call("api/userLb/isLqlb", "userId", "1").get("data")).get("flag"));
        // the user now holds the pack's coupon: claiming another one is refused
        assertEquals(false, server.call("api/usercoupon/addCoupon", "userId", "1", "couponsId", "2").get("data"));
        // Waits past the half-second limit so the second tap is not ignored; it now opens
        // RedCouponActivity.
        Thread.sleep(600); // the button takes one tap per half second
        click(pack, R.id.rtv_confirm);
        started(RedCouponActivity.class);
    }

    @Test
    public void receivePushNotifications() throws Exception {
        startLoggedIn();
        // Opens a notification whose extras JSON carries messageId 1.
        JPushInterface.openNotification(RuntimeEnvironment.getApplication(), 7, "夏日促销", "{\"messageId\":\"1\"}");
        run(300);
        // The notification must start AnImportantActivity as a new task that clears activities
        // above it.
        Intent intent = started(AnImportantActivity.class);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity important = open(intent);
        // AnImportantActivity must finish itself as soon as it is opened.
        assertTrue(important.isFinishing());
    }

    // ---- helpers, also used by HomeChecksTest ----

    /** The screen the app started last; fails unless it is of that class. */
    static Intent started(Class<? extends Activity> screen) {
        // getNextStartedActivity removes and returns the oldest start not yet read, so skipping a
        // read makes later checks see the wrong screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Compares class names from the intent's component, so an intent without an explicit
        // component fails here with a NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The int extras default to -1 so that a missing extra fails even when 0 is expected; a
     * missing goodsId reads as 0.
     */
    static void assertGoods(Intent intent, long goodsId, int isReserve, int activityType) {
        assertEquals(goodsId, intent.getLongExtra("goodsId", 0));
        assertEquals(isReserve, intent.getIntExtra("isReserve", -1));
        assertEquals(activityType, intent.getIntExtra("activityType", -1));
    }

    /** The home section with that title. */
    static View section(Activity home, String title) {
        RecyclerView sections = home.findViewById(R.id.rv_category_list);
        // Scans only the section views currently attached to the RecyclerView, so a section
        // scrolled out of view is not found and the AssertionError is thrown.
        for (int i = 0; i < sections.getChildCount(); i++) {
            TextView name = sections.getChildAt(i).findViewById(R.id.tv_name);
            if (title.equals(name.getText().toString())) {
                return sections.getChildAt(i);
            }
        }
        throw new AssertionError("no home section " + title);
    }

    /** The goods names a MoreGoodsActivity lists, in order. */
    static List<String> names(Activity list) {
        RecyclerView goods = list.findViewById(R.id.rv_goods);
        List<String> names = new ArrayList<>();
        // Reads the adapter's data rather than the views, so rows not laid out are included. Any
        // adapter other than MoreGoodsAdapter fails the cast.
        for (Object item : ((MoreGoodsAdapter) goods.getAdapter()).getAllData()) {
            names.add(((QueryGoodsData) item).getGoodsName());
        }
        return names;
    }

    /** The row at that position of the list, scrolled into view. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // The scroll and the wait give the layout manager time to lay the row out;
        // findViewByPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        run(100);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    /** The URL the screen's web view was given. */
    static String loadedUrl(Activity screen) {
        WebView web = find(screen.getWindow().getDecorView(), WebView.class);
        assertNotNull("no web view", web);
        // Returns the last URL passed to loadUrl, which does not change when the page moves
        // through history.
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The text of the latest toast that shows its own view. */
    static String toastViewText() {
        // Returns the first text found in the latest toast's own view, or null when that view
        // holds no text.
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        List<String> shown = texts(toast.getView());
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** The update dialog showing, or null. */
    static Dialog updateDialog() {
        // Only a dialog still showing that contains "发现新版本" counts. When several match, the first
        // in shown order wins.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && texts(root(shown)).contains("发现新版本")) {
                return shown;
            }
        }
        return null;
    }

    /** Makes a browser app known to the system, for http(s) links. */
    private static void addBrowser() {
        // The resolve info is registered for this exact apk URL only; any other link still has no
        // browser.
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.BrowserActivity";
        browser.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        browser.activityInfo.applicationInfo.packageName = "com.example.browser";
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.shop.example/app/dedamall.apk"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, browser);
    }

    /** Pulls the list down (refresh) or, scrolled to its end, up (next page). */
    static void pull(PullToRefreshScrollView view, boolean up) throws InterruptedException {
        // Pulling up first scrolls to the end: the offset is max(0, content height − viewport
        // height), e.g. 1500 − 800 = 700, and 0 when the content is shorter than the viewport.
        if (up) {
            View content = view.getRefreshableView().getChildAt(0);
            view.getRefreshableView().scrollTo(0, Math.max(0, content.getHeight() - view.getRefreshableView().getHeight()));
        } else {
            view.getRefreshableView().scrollTo(0, 0);
        }
        long now = android.os.SystemClock.uptimeMillis();
        // The gesture is a press at y 300, then six moves 40 px apart and 10 ms apart, ending 240
        // px away (at 60 going up, 540 going down). The release comes at the last point, 80 ms
        // after the press.
        float y = 300, dy = up ? -40 : 40;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 6; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, 100, y + i * dy, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 100, y + 6 * dy, 0));
        // Waits after the release so the refresh or next-page load can complete before the caller
        // checks the list.
        run(1000);
    }
}
