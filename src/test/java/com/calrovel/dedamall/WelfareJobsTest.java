/*
 * Drives user journeys that start from the home screen and passes through each screen by clicking,
 * then reading the screen that was started last. Each journey checks both what a screen shows and
 * what the ShopServer holds afterwards, through server.call on api and staff paths. Some steps
 * only inspect the Intent a click started rather than opening it. firstRecord reads the first
 * free-receive application on a user's list from the server.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import android.support.v7.widget.RecyclerView;

import com.calrovel.dedamall.h5.AndroidJavascriptInterface;
import com.calrovel.dedamall.ui.activity.distribution.DistributionActivity;
import com.calrovel.dedamall.ui.activity.distribution.OrderActivity;
import com.calrovel.dedamall.ui.activity.distribution.ShareFriendActivity;
import com.calrovel.dedamall.ui.activity.freereceive.ConfirmApplyActivity;
import com.calrovel.dedamall.ui.activity.freereceive.FreeApplyActivity;
import com.calrovel.dedamall.ui.activity.freereceive.FreeReceiveActivity;
import com.calrovel.dedamall.ui.activity.freereceive.GetFeedback2Activity;
import com.calrovel.dedamall.ui.activity.main.SearchAnswerActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfareActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfareDetailActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.PrizeRecordActivity;
import com.calrovel.dedamall.ui.activity.myapply.MyApplyActivity;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyActivity;
import com.calrovel.net.response.data.IntegralEquitysData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs from the app's start: the distribution programme, member welfare and free receive.
 */
public class WelfareJobsTest extends AppTest {

    /**
     * User 2 opens 我要分销 from the home icons once a friend's order is paid, and sees the
     * totals and the orders and friends its share brought.
     */
    @Test
    public void distributionShowsTheOrdersAndFriendsOfTheShare() throws Exception {
        // The order is marked paid before the app starts, so the distribution totals read after
        // startup already count it.
        server.call("staff/markPaid", "orderSn", "20261201000001");
        Activity main = startAsUser2();
        click(main, "我要分销");
        Activity distribution = openLastStarted();
        assertEquals(DistributionActivity.class, distribution.getClass());
        // Compares all four header values as one list, so a failure shows every value at once. The
        // grade, total commission, order count and friend count are 普通推广员, 30.73, 5 and 2.
        assertEquals(Arrays.asList("普通推广员", "30.73", "5", "2"), Arrays.asList(text(distribution, R.id.tv_share_grade),
                text(distribution, R.id.tv_total_commission), text(distribution, R.id.tv_total_order), text(distribution, R.id.tv_total_friend)));

        // Each click on the distribution screen starts a new screen, and openLastStarted picks the
        // newest one. That is why the same distribution activity is clicked again at tv_to_friend.
        click(distribution, R.id.tv_to_order);
        Activity orders = openLastStarted();
        assertEquals(OrderActivity.class, orders.getClass());
        // The item count is taken from the adapter and is 5, but the texts only cover the three
        // rows that fit on screen.
        List<String> rows = texts(orders.findViewById(R.id.rcv_order));
        // the paid orders of users 1 and 3, newest first, at 5 % (two friends: the first grade);
        // the fourth and fifth are below the screen's end
        assertEquals(5, ((RecyclerView) orders.findViewById(R.id.rcv_order)).getAdapter().getItemCount());
        // Each commission is 5 % of its order, so 2.25 corresponds to an order of 45.00. The
        // replaceAll removes ", yyyy-MM-dd HH:mm" times, for example ", 2026-12-01 10:30", so the
        // expected string does not depend on when the orders were made.
        assertEquals("[示例用户, 订单号：20261201000001, 佣金2.25元, 示例用户, 订单号：20261201000002, 佣金1.99元, 示例用户, 订单号：20261201000003, 佣金9.95元]",
                rows.toString().replaceAll(", \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d", ""));

        click(distribution, R.id.tv_to_friend);
        Activity friends = openLastStarted();
        assertEquals(ShareFriendActivity.class, friends.getClass());
        List<String> friendRows = texts(friends.findViewById(R.id.rcv_friend));
        // Uses contains checks, so the order of the friend rows is not fixed. The failure message
        // is the whole list.
        assertTrue(friendRows.toString(), friendRows.contains("王五") && friendRows.contains("示例用户") && friendRows.contains("消费614.60元"));
    }

    /**
     * User 1 signs in on 会员福利 (the beans and the running days grow), the lottery page opens
     * and its bridge reaches the search; an equity opens its page; the lottery records are listed.
     */
    @Test
    public void memberWelfareSignsInAndOpensLotteryEquityAndRecords() throws Exception {
        // This journey runs as user 1, unlike the distribution journey, which runs as user 2.
        Activity main = startLoggedIn();
        click(main, "会员福利");
        Activity welfare = openLastStarted();
        assertEquals(MemberWelfareActivity.class, welfare.getClass());
        // Before sign-in the beans show 200个. After sign-in they show 210个, a gain of 10, and the
        // running days show 3.
        assertTrue(texts(welfare).contains("200个"));

        click(welfare, R.id.rtv_get_jifen);
        assertEquals("签到成功", toast());
        List<String> shown = texts(welfare);
        assertTrue(shown.toString(), shown.contains("210个") && shown.contains("已连续签到3天"));
        // Reading the integral back from api/user/getSign proves the 210 was stored on the server
        // and is not only shown on screen.
        assertEquals(210, ((Number) data(server.call("api/user/getSign", "userId", "1")).get("integral")).intValue());

        WebView web = find(welfare.findViewById(R.id.ll_web), WebView.class);
        // The lottery page's URL carries userid=1, the signed-in user.
        assertEquals("https://www.mall.example/benefits/member.html?hidden=1&userid=1", shadowOf(web).getLastLoadedUrl());
        ((AndroidJavascriptInterface) shadowOf(web).getJavascriptInterface("android")).toSearch();
        assertEquals(SearchAnswerActivity.class.getName(), lastStartedIntent().getComponent().getClassName());

        // The row containing 新人10元券 is found first, and then its own tv_confrim is clicked, so
        // another row's button cannot match.
        View equity = row(welfare.findViewById(R.id.rc_view_goods), "新人10元券");
        click(equity.findViewById(R.id.tv_confrim));
        Intent detail = lastStartedIntent();
        assertEquals(MemberWelfareDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The clicked equity is passed whole, as the serializable extra "equitys", and its id is
        // 1.
        assertEquals(1L, ((IntegralEquitysData) detail.getSerializableExtra("equitys")).getId());
        // The detail Intent is opened, and run(500) is called before the WebView's URL is read.
        Activity page = open(detail);
        run(500);
        // detailid=1 in the URL is the id of the equity passed in the Intent. userid=1 is the
        // signed-in user.
        assertEquals("https://www.shop.example/app/benefits/interests.html?hidden=1&detailid=1&couponid=2&userid=1",
                shadowOf(find(page.findViewById(R.id.ll_root), WebView.class)).getLastLoadedUrl());

        // iv_right opens a popup, and its ll_collect entry leads to the prize records.
        click(welfare, R.id.iv_right);
        click(popup().getContentView().findViewById(R.id.ll_collect));
        Activity records = openLastStarted();
        assertEquals(PrizeRecordActivity.class, records.getClass());
        // Only the first record row is checked, and it must read 健康豆x20.
        assertEquals("健康豆x20", texts(records.findViewById(R.id.rc_view_coupon)).get(0));
    }

    /**
     * User 1 takes the free toothbrush (on to the order at price 0), applies for the free
     * cloth, sees the application under 我的申请, and after the staff approve it the cloth is in
     * the cart.
     */
    @Test
    public void freeReceiveTakesGoodsAndAppliesForAConsumable() throws Exception {
        Activity main = startLoggedIn();
        click(main, "领取优惠券");
        Activity free = openLastStarted();
        assertEquals(FreeReceiveActivity.class, free.getClass());

        // The toothbrush's button only has its started Intent inspected, so OrderDirectlyActivity
        // is never opened here.
        click(row(free.findViewById(R.id.rc_view_goods), "电动牙刷").findViewById(R.id.tv_confrim));
        Intent order = lastStartedIntent();
        assertEquals(OrderDirectlyActivity.class.getName(), order.getComponent().getClassName());
        // The defaults -1 and 0 differ from the expected values, so a missing extra fails the
        // check instead of passing by default.
        assertEquals(0.0, order.getDoubleExtra("choicedCurPrice", -1), 0);
        assertEquals(1, order.getIntExtra("type", 0));
        assertEquals(1071L, order.getLongExtra("specGoodsId", 0));
        assertEquals(1L, order.getLongExtra("choicedCurRuleId", 0));

        click(row(free.findViewById(R.id.rc_view_consumables), "竹纤维抹布").findViewById(R.id.tv_confrim));
        Activity apply = openLastStarted();
        assertEquals(FreeApplyActivity.class, apply.getClass());
        // ll_two selects the purchase source that is stored as 天猫 on the server, as checked
        // further down.
        click(apply, R.id.ll_two);
        click(apply, R.id.fet_time);
        // The date field opens a dialog, and its 选择 button confirms the date.
        click(dialog().getWindow().getDecorView(), "选择");
        type(apply, R.id.fet_type, "CG-30");
        type(apply, R.id.fet_num, "SN123");
        click(apply, R.id.rtv_apply);
        Activity confirm = openLastStarted();
        assertEquals(ConfirmApplyActivity.class, confirm.getClass());

        // Application records are read from the server, and the first one must be the new cloth
        // application. auditState 0 is what the list later shows as 申请中.
        Map<String, Object> record = firstRecord("1");
        assertEquals("竹纤维抹布", record.get("goodsName"));
        assertEquals(0, record.get("auditState"));
        // The record id is turned into a string because server.call takes string arguments. The
        // stored subRecordVo keeps what was typed.
        Map<String, Object> stored = data(server.call("api/mall/getApplyForRecord", "subId", String.valueOf(record.get("id"))));
        Map<?, ?> vo = (Map<?, ?>) stored.get("subRecordVo");
        assertEquals("天猫", vo.get("buySource"));
        assertEquals("CG-30", vo.get("modelNumber"));
        assertEquals("SN123", vo.get("productionNumber"));

        click(confirm, R.id.rtv_look_apply);
        Activity mine = openLastStarted();
        assertEquals(MyApplyActivity.class, mine.getClass());
        assertTrue(texts(row(mine.findViewById(R.id.rc_view_records), "竹纤维抹布")).contains("申请中"));

        // Approving the application must return code 0. After that the state becomes 1 and the
        // cloth appears in user 1's cart.
        assertEquals(0, server.call("staff/free/audit", "subId", String.valueOf(record.get("id")), "pass", "true").get("code"));
        assertEquals(1, firstRecord("1").get("auditState"));
        assertTrue(server.call("api/mall/shoppingCartList", "userId", "1").toString().contains("竹纤维抹布"));
    }

    /** GetFeedback2Activity (nothing starts it) records the free goods as taken: the next time is later. */
    @Test
    public void freeGetFeedbackRecordsTheTaking() throws Exception {
        // Starts the app only to sign in user 1, then opens GetFeedback2Activity directly with
        // goodsId 107.
        startLoggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetFeedback2Activity.class);
        intent.putExtra("goodsId", 107L);
        Activity feedback = open(intent);
        run(1000);
        assertTrue(texts(feedback).contains("领取成功"));
        // After taking the goods, verifyIsGet for rule 1 must give flag 3.
        assertEquals(3, data(server.call("api/mall/verifyIsGet", "userId", "1", "ruleId", "1")).get("flag"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> firstRecord(String userId) {
        // The cast is unchecked. An empty list makes get(0) throw instead of returning null.
        List<Map<String, Object>> list = (List<Map<String, Object>>) server.call("api/mall/findSubRecordList", "userId", userId).get("data");
        return list.get(0);
    }
}
