package com.calrovel.dedamall;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.calrovel.dedamall.ui.activity.servicecenter.HelpCenterActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.HelpDetailActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.HelpListActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.ServiceCenterActivity;
import com.calrovel.dedamall.ui.activity.shoppingstore.ShopHomeActivity;
import com.calrovel.dedamall.ui.activity.shoppingstore.ShoppingStoreActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs H1–H10: the service centre, messages, the wallet, coupons, withdrawals and share
 * commission, each from the app's start.
 */
public class ServiceJobsTest extends AppTest {

    /** Starts logged in as user 1 and opens the me tab. */
    private static Activity meTab() throws Exception {
        Activity main = startLoggedIn();
        click(main, R.id.ll_my);
        return main;
    }

    @Test
    public void h1ServiceCentreAndHelp() throws Exception {
        Activity main = meTab();
        click(main, R.id.rtv_service);
        Activity centre = next();
        assertEquals(ServiceCenterActivity.class, centre.getClass());
        click(centre, R.id.rtv_help);
        Activity help = next();
        assertEquals(HelpCenterActivity.class, help.getClass());
        assertTrue(texts(help).containsAll(java.util.Arrays.asList("问题帮助", "订单", "退款", "配送")));
        click(help, "退款");
        Activity list = next();
        assertEquals(HelpListActivity.class, list.getClass());
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("退款", "退款多久到账？", "申请退款后可以取消吗？")));
        TextView first = (TextView) find(list.getWindow().getDecorView(), "退款多久到账？");
        Spanned text = (Spanned) first.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(2, text.getSpanEnd(spans[0]));
        click(list, "退款多久到账？");
        Activity detail = next();
        assertEquals(HelpDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("退款", "退款多久到账？", "退款审核通过后1-3个工作日原路退回。")));
    }

    @Test
    public void h2FindAStore() throws Exception {
        Activity main = meTab();
        click(main, R.id.rtv_healthy);
        Activity stores = next();
        assertEquals(ShopHomeActivity.class, stores.getClass());
        assertTrue(texts(stores).containsAll(java.util.Arrays.asList("朝阳门店", "北京市朝阳区建国路1号", "海淀门店")));
        click(stores, "海淀门店");
        Activity shop = next();
        assertEquals(ShoppingStoreActivity.class, shop.getClass());
        assertTrue(texts(shop).containsAll(java.util.Arrays.asList("10:00-22:00", "北京市海淀区中关村大街2号", "010-60000002")));
    }
}
