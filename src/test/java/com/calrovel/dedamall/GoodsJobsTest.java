/*
 * Exercises the goods screens reached from the home tab: the detail page with its specs,
 * favourites, coupons, freight to a chosen address and sharing; the pre-order list and page with
 * their discussion; and the evaluation and question-and-answer screens. Each test starts with user
 * 1 stored through openGoods or startLoggedIn and taps by visible text or view id. After each
 * write it reads the server back to check what the screen sent, and it waits with until wherever a
 * list refills after a call. imageRes and rows are shared helpers, and CheckoutJobsTest uses
 * imageRes for coupon ticks.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrovel.dedamall.ui.activity.aboutshopping.DedaShoppingActivity;
import com.calrovel.dedamall.ui.activity.address.AddressActivity;
import com.calrovel.dedamall.ui.activity.goodsComment.GoodsCommentActivity;
import com.calrovel.dedamall.ui.activity.goodsask.GoodsAskActivity;
import com.calrovel.dedamall.ui.activity.goodsbooking.BookingListActivity;
import com.calrovel.dedamall.ui.activity.goodsbooking.GoodsBookingActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.AllEvaluateActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionAnswerActivity;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionDetailActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfareActivity;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyActivity;
import com.calrovel.dedamall.ui.activity.setting.SettingActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goods jobs, each from the app's start: goods detail reached from the home tab.
 */
public class GoodsJobsTest extends AppTest {

    /** Starts the app with user 1 stored and taps the goods with that name on the home tab. */
    static Activity openGoods(String name) throws Exception {
        // The name must be tappable text on the home tab; the next started screen is returned
        // without a type check, and for 不粘炒锅 that is the pre-order list rather than goods detail.
        Activity main = startLoggedIn();
        click(main, name);
        return next();
    }

    static int imageRes(ImageView view) {
        // Returns the resource id the view's drawable was made from, which tests compare with
        // R.mipmap constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(Object list) {
        // Unchecked cast that lets list fields in server replies be read as rows of String-keyed
        // maps.
        return (List<Map<String, Object>>) list;
    }

    @Test
    public void viewGoodsDetail() throws Exception {
        Activity detail = openGoods("燕麦营养粉");
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        List<String> texts = texts(detail);
        // Each expected text must match a whole text view exactly, including the trailing spaces
        // in '1件, 500g ' and '电动牙刷   '.
        for (String shown : new String[]{"￥59.00", "精选燕麦，冲调即食", "满100减20", "满0减10", "满减", "赠品", "1件, 500g ",
                "北京市 北京市 朝阳区 管庄路1号", "免运费", "用户评价(2)", "李四", "口感很好，早餐必备", "适合老人吃吗？",
                "很适合，口感细腻", "1个回答", "电动牙刷   "}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        click(detail, R.id.ll_gui_ge);
        // ll_gui_ge and ll_shou_hou switch the same rcv_guige_shouhou list between spec rows and
        // after-sales rows.
        assertTrue(texts(detail.findViewById(R.id.rcv_guige_shouhou)).containsAll(Arrays.asList("产地", "内蒙古")));
        click(detail, R.id.ll_shou_hou);
        assertTrue(texts(detail.findViewById(R.id.rcv_guige_shouhou)).contains("7天无理由退货"));
        assertTrue(detail.findViewById(R.id.rtv_buy).isEnabled());
    }

    @Test
    public void chooseSpecAndAddToCart() throws Exception {
        Activity main = startLoggedIn();
        click(main, "燕麦营养粉");
        Activity detail = next();
        click(detail, R.id.rtv_to_shopping);
        Dialog rules = dialog();
        click(root(rules), "1000g");
        click(rules.findViewById(R.id.tv_plus));
        // Worked: choosing 1000g and pressing plus gives 2 × 109.00 = ￥218.00.
        assertEquals("￥218.00", ((TextView) rules.findViewById(R.id.tv_all_money)).getText().toString());
        click(rules.findViewById(R.id.rtv_confirm));
        until(() -> !rules.isShowing());
        assertFalse(rules.isShowing());
        assertEquals("2件, 1000g", text(detail, R.id.tv_choice));
        // User 1's cart now holds two lines, and the new one is second, with spec 1012 and count
        // 2.
        List<Map<String, Object>> cart = rows(data(server.call("api/mall/shoppingCartList", "userId", "1")).get("shoppingCartList"));
        assertEquals(2, cart.size());
        assertEquals(1012L, cart.get(1).get("specId"));
        assertEquals(2, cart.get(1).get("goodsNum"));
        detail.finish();
        click(main, R.id.ll_shopping);
        // The cart tab fills from the server, so the test waits for 1000g to appear there.
        until(() -> texts(main.findViewById(R.id.fl_content)).contains("1000g"));
        assertTrue(texts(main.findViewById(R.id.fl_content)).contains("1000g"));
    }

    @Test
    public void addAndRemoveFavourite() throws Exception {
        Activity detail = openGoods("燕麦营养粉");
        ImageView star = detail.findViewById(R.id.iv_right2);
        click(star);
        assertTrue(toasted("收藏成功"));
        // The star turns to the green image and the server marks goods 101 as collected; the
        // second tap is waited on with until before isCollect is expected back at 0.
        assertEquals(R.mipmap.star_green_58x56, imageRes(star));
        Map<String, Object> info = data(server.call("api/mall/getGoodsInfo", "goodsId", "101", "userId", "1"));
        assertEquals(1, info.get("isCollect"));
        run(1500);
        click(star);
        until(() -> imageRes(star) == R.mipmap.star_58x56);
        assertEquals(R.mipmap.star_58x56, imageRes(star));
        info = data(server.call("api/mall/getGoodsInfo", "goodsId", "101", "userId", "1"));
        assertEquals(0, info.get("isCollect"));
    }

    @Test
    public void claimCouponFromGoodsDetail() throws Exception {
        Activity detail = openGoods("燕麦营养粉");
        click(detail, R.id.rl_quan);
        Dialog coupons = dialog();
        List<String> texts = texts(root(coupons));
        // The dialog must show both a claimed coupon and one still to claim; after claiming, the
        // coupon at index 1 reports couponIsused 0 and reopening the dialog shows two 已领取.
        assertTrue(texts.toString(), texts.contains("已领取") && texts.contains("立即领取"));
        click(root(coupons), "立即领取");
        assertTrue(toasted("领取成功"));
        assertFalse(coupons.isShowing());
        Map<String, Object> info = data(server.call("api/mall/getGoodsInfo", "goodsId", "101", "userId", "1"));
        assertEquals(0, rows(info.get("coupons")).get(1).get("couponIsused"));
        click(detail, R.id.rl_quan);
        assertEquals(2, Collections.frequency(texts(root(dialog())), "已领取"));
    }

    @Test
    public void freightToChosenAddress() throws Exception {
        Activity first = openGoods("燕麦营养粉");
        click(first, "不粘炒锅   ");
        Activity detail = next();
        // Freight reads 12.00 before and after choosing 张三's address, and the buy button passes
        // the same 12.0 on as the freight extra.
        assertEquals("12.00", text(detail, R.id.tv_freight));
        click(detail, R.id.rl_addr);
        // peekNextStartedActivity reads the Intent without removing it, so next() can still open
        // the address list afterwards.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
        // The address list is told who opened it through fromActivity set to GoodsDetailActivity.
        assertEquals("GoodsDetailActivity", pick.getStringExtra("fromActivity"));
        Activity addresses = next();
        click(addresses, "张三");
        assertTrue(addresses.isFinishing());
        run(1000);
        assertEquals("北京市 北京市 朝阳区 管庄路1号", text(detail, R.id.tv_addr));
        assertEquals("12.00", text(detail, R.id.tv_freight));
        click(detail, R.id.rtv_buy);
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDirectlyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(12.0, buy.getDoubleExtra("freight", -1), 0.001);
    }

    @Test
    public void browsePreOrders() throws Exception {
        Activity list = openGoods("不粘炒锅");
        // Tapping 不粘炒锅 on the home tab opens the pre-order list, not goods detail.
        assertEquals(BookingListActivity.class, list.getClass());
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("不粘炒锅") && texts.contains("￥179.00") && texts.contains("麦饭石涂层，少油烟"));
        click(list, "不粘炒锅");
        // The Intent is peeked, not taken, so next() opens the same screen after its goodsId 104
        // and actId 2 are checked.
        Intent booking = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(GoodsBookingActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals(104L, booking.getLongExtra("goodsId", 0));
        assertEquals(2L, booking.getLongExtra("actId", 0));
        assertEquals(GoodsBookingActivity.class, next().getClass());
    }

    @Test
    public void preOrderPageAndDiscussion() throws Exception {
        Activity list = openGoods("不粘炒锅");
        click(list, "不粘炒锅");
        Activity booking = next();
        List<String> texts = texts(booking);
        // ￥129.0 has one decimal, just as the page prints it.
        assertTrue(texts.toString(), texts.contains("3件已售") && texts.contains("￥129.0"));
        // 项目进展: the first step is drawn green; a row bound again for a later step is grey.
        click(booking, R.id.ll_gui_ge);
        RecyclerView steps = booking.findViewById(R.id.rcv_jinzhan);
        RecyclerView.ViewHolder step = steps.findViewHolderForAdapterPosition(0);
        assertEquals(R.mipmap.ic_logistics_spot_green, imageRes(step.itemView.findViewById(R.id.iv_circle)));
        ((RecyclerView.Adapter) steps.getAdapter()).onBindViewHolder(step, 1);
        assertEquals(View.VISIBLE, step.itemView.findViewById(R.id.view_top).getVisibility());
        assertEquals(R.mipmap.ic_logistics_spot_grey, imageRes(step.itemView.findViewById(R.id.iv_circle)));
        click(booking, R.id.ll_shou_hou);
        texts = texts(booking.findViewById(R.id.rcv_huati));
        assertTrue(texts.toString(), texts.contains("什么时候发货？") && texts.contains("预计十天后"));

        click(booking, R.id.ll_question);
        Activity ask = next();
        assertEquals(GoodsAskActivity.class, ask.getClass());
        type(ask, R.id.fet_content, "能开发票吗");
        run(200);
        // 能开发票吗 is five characters, counted against the 140 limit.
        assertEquals("5/140", text(ask, R.id.tv_length));
        click(ask, R.id.rtv_confirm);
        assertTrue(toasted("提交成功"));
        assertTrue(ask.isFinishing());
        until(() -> texts(booking.findViewById(R.id.rcv_huati)).contains("能开发票吗"));
        texts = texts(booking.findViewById(R.id.rcv_huati));
        // The new topic must come before the older 什么时候发货？, so the newest topic is listed first.
        assertTrue(texts.toString(), texts.indexOf("能开发票吗") >= 0 && texts.indexOf("能开发票吗") < texts.indexOf("什么时候发货？"));

        // The first ll_comment in the topic list belongs to the newest topic, 能开发票吗, so the reply
        // lands under it on the server.
        click(booking.findViewById(R.id.rcv_huati).findViewById(R.id.ll_comment));
        Activity comment = next();
        assertEquals(GoodsCommentActivity.class, comment.getClass());
        assertEquals("众筹预定", text(comment, R.id.tv_title));
        type(comment, R.id.fet_content, "可以开");
        // Reset before submitting, so toasted only sees this reply's 提交成功 and not the question's.
        ShadowToast.reset();
        click(comment, R.id.rtv_confirm);
        assertTrue(toasted("提交成功"));
        until(() -> texts(booking.findViewById(R.id.rcv_huati)).contains("可以开"));
        assertTrue(texts(booking.findViewById(R.id.rcv_huati)).contains("可以开"));
        List<Map<String, Object>> topics = rows(server.call("api/mall/findSshtList", "goodsId", "104", "actId", "2",
                "page", "1", "rows", "10").get("data"));
        // The server's topic list for goods 104 in activity 2 has the new topic first, with the
        // reply as the first entry of its htReply.
        assertEquals("能开发票吗", topics.get(0).get("content"));
        assertEquals("可以开", rows(topics.get(0).get("htReply")).get(0).get("content"));

        click(booking, R.id.rtv_buy);
        // Confirming the spec dialog opens the direct checkout with isReserve 1 and
        // curReservePayType 2.
        click(dialog().findViewById(R.id.rtv_confirm));
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDirectlyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(1, buy.getIntExtra("isReserve", 0));
        assertEquals(2, buy.getIntExtra("curReservePayType", 0));
    }

    @Test
    public void readAllEvaluations() throws Exception {
        Activity detail = openGoods("燕麦营养粉");
        click(detail, R.id.rl_evaluation);
        Activity all = next();
        assertEquals(AllEvaluateActivity.class, all.getClass());
        List<String> texts = texts(all);
        assertTrue(texts.toString(), texts.contains("口感很好，早餐必备") && texts.contains("包装完好，发货快"));
        // Evaluation order is checked by comparing the positions of the two texts.
        assertTrue(texts.indexOf("口感很好，早餐必备") < texts.indexOf("包装完好，发货快"));
    }

    @Test
    public void askQuestion() throws Exception {
        Activity detail = openGoods("燕麦营养粉");
        click(detail, R.id.rl_question_answer);
        Activity qa = next();
        assertEquals(QuestionAnswerActivity.class, qa.getClass());
        assertTrue(texts(qa).contains("适合老人吃吗？"));
        type(qa, R.id.fet_content, "保质期多久？");
        click(qa, R.id.rtv_make_question);
        assertTrue(toasted("发布成功"));
        until(() -> texts(qa.findViewById(R.id.rv_qa)).contains("保质期多久？"));
        List<String> texts = texts(qa.findViewById(R.id.rv_qa));
        // The new question is the first text in rv_qa and the first row on the server, which
        // stores its text under context together with goodsName.
        assertEquals("保质期多久？", texts.get(0));
        List<Map<String, Object>> questions = rows(server.call("api/mall/allQuestionsByGoodsId", "goodsId", "101",
                "page", "1", "rows", "10").get("data"));
        assertEquals("保质期多久？", questions.get(0).get("context"));
        assertEquals("燕麦营养粉", questions.get(0).get("goodsName"));
    }

    @Test
    public void answerQuestionAsBuyer() throws Exception {
        Activity first = openGoods("燕麦营养粉");
        // The question is asked on 电动牙刷, reached from 燕麦营养粉's detail page.
        click(first, "电动牙刷   ");
        Activity detail = next();
        click(detail, R.id.rtv_make_question);
        Activity qa = next();
        type(qa, R.id.fet_content, "续航多久？");
        click(qa, R.id.rtv_make_question);
        assertTrue(toasted("发布成功"));
        until(() -> texts(qa).contains("续航多久？"));
        click(qa, "续航多久？");
        Activity question = next();
        assertEquals(QuestionDetailActivity.class, question.getClass());
        TextView input = question.findViewById(R.id.fet_content);
        assertEquals("我来回答", input.getHint().toString());
        // On the question's page the input is enabled and carries the 我来回答 hint, so user 1 can
        // answer.
        assertTrue(input.isEnabled());
        type(question, R.id.fet_content, "大约一个月");
        click(question, R.id.rtv_make_question);
        assertTrue(toasted("发送成功"));
        // Sending finishes QuestionDetailActivity; the answer then appears in qa's list and again
        // when the question is reopened.
        assertTrue(question.isFinishing());
        until(() -> texts(qa.findViewById(R.id.rv_qa)).contains("大约一个月"));
        assertTrue(texts(qa.findViewById(R.id.rv_qa)).contains("大约一个月"));
        click(qa, "续航多久？");
        assertTrue(texts(next()).contains("大约一个月"));
    }

    @Test
    public void shareGoodsAppAndWelfarePage() throws Exception {
        Activity main = startLoggedIn();
        click(main, "燕麦营养粉");
        Activity detail = next();
        // Toasts are reset just before the share tap, so a null toast() shows the share raised
        // none.
        ShadowToast.reset();
        click(detail, R.id.ll_share);
        // ShareAction.lastShared holds the most recent share, whose address and title are compared
        // here.
        assertEquals("https://www.shop.example/product/index.html?isshare=1&goodsId=101", ShareAction.lastShared().getUrl());
        assertEquals("燕麦营养粉", ShareAction.lastShared().getTitle());
        assertNull(toast());
        assertFalse(detail.isFinishing());

        detail.finish();
        // Goes through the my tab and settings to the about page, whose share button sends the
        // app's download address under the title 示例商城.
        click(main, R.id.ll_my);
        click(main, R.id.rtv_settings);
        Activity settings = next();
        assertEquals(SettingActivity.class, settings.getClass());
        click(settings, R.id.rrl_about_shopping);
        Activity about = next();
        assertEquals(DedaShoppingActivity.class, about.getClass());
        click(about, R.id.rtv_app_share);
        assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=com.calrovel.dedamall", ShareAction.lastShared().getUrl());
        assertEquals("示例商城", ShareAction.lastShared().getTitle());
        assertNull(toast());

        click(main, R.id.ll_home);
        // 会员福利 on the home tab opens the welfare page, whose right-hand icon shares that page and
        // leaves the page open.
        click(main, "会员福利");
        Activity welfare = next();
        assertEquals(MemberWelfareActivity.class, welfare.getClass());
        click(welfare, R.id.iv_right2);
        assertEquals("https://www.mall.example/benefits/member.html?isshare=1", ShareAction.lastShared().getUrl());
        assertEquals("悄悄告诉你，这里可以领健康豆", ShareAction.lastShared().getTitle());
        assertFalse(welfare.isFinishing());
    }
}
