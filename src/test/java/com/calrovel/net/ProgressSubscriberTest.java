/*
 * Runs one ShopServer for the whole class and puts its url() in the system property mall.server
 * before any Api is built. Each test builds an Api with api() and passes a listener that writes
 * into an AtomicReference. await then runs the main looper until that reference is set, so the
 * test can check which of onNext, onFail or onError was called.
 */
package com.calrovel.net;

import android.app.Activity;
import android.os.Looper;

import com.calrovel.base.BaseApp;
import com.calrovel.net.response.bean.CartListBean;
import com.calrovel.net.response.data.SplashData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ProgressSubscriber's rules, through Api against the shop-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressSubscriberTest {

    private static ShopServer server;

    @BeforeClass
    public static void startServer() {
        // Started once for all tests, and stopped in stopServer.
        server = ShopServer.start(0);
        System.setProperty("mall.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clears the property so that test classes running later do not see a stopped server.
        System.clearProperty("mall.server");
    }

    private Api api() {
        // Builds a fresh activity for each call. The Api gets the app component's OkHttpClient
        // together with that activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new Api(BaseApp.get(activity).getAppComponent().getOkHttpClient(), activity);
    }

    /** Runs the main looper until the reference is set. */
    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // Runs at most 500 rounds of idling the looper and sleeping 10 ms, which is about 5
        // seconds. It returns null if nothing arrived, and the caller's assertions then fail.
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Idles once more so that callbacks posted during the last sleep have run before the value
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ref.get();
    }

    @Test
    public void successGivesTheData() throws Exception {
        AtomicReference<List<SplashData>> got = new AtomicReference<>();
        api().getSplashImg(got::set);
        List<SplashData> splash = await(got);
        assertNotNull(splash);
        assertFalse(splash.isEmpty());
        // Image URLs must begin with the server's own url.
        assertTrue(splash.get(0).getResUrl().startsWith(server.url()));
    }

    @Test
    public void successWithoutDataStillCallsOnNext() throws Exception {
        AtomicReference<String> called = new AtomicReference<>();
        // A successful call that carries no data must still reach onNext, with null data.
        api().wxlogin("unbound-unionid", data -> called.set(data == null ? "null data" : "data"));
        assertEquals("null data", await(called));
    }

    @Test
    public void failingCodeGoesToOnFail() throws Exception {
        AtomicReference<BaseResponse> failed = new AtomicReference<>();
        AtomicReference<Object> other = new AtomicReference<>();
        api().shoppingCartList(new HttpOnNextListener2<CartListBean>() {
            @Override
            public void onNext(CartListBean bean) {
                other.set(bean);
            }

            @Override
            public void onFail(BaseResponse response) {
                failed.set(response);
            }
        });
        BaseResponse response = await(failed);
        assertNotNull(response);
        // onFail must receive a nonzero code and a message, and onNext must never run.
        assertTrue(response.getCode() != 0);
        assertNotNull(response.getMsg());
        assertNull(other.get());
    }

    @Test
    public void networkErrorGoesToOnError() throws Exception {
        // Starting and then stopping a server gives an address where nothing listens, so the
        // request fails at the network level.
        ShopServer closed = ShopServer.start(0);
        closed.stop();
        System.setProperty("mall.server", closed.url());
        AtomicReference<Throwable> error = new AtomicReference<>();
        try {
            api().shoppingCartList(new HttpOnNextListener2<CartListBean>() {
                @Override
                public void onNext(CartListBean bean) {
                }

                @Override
                public void onError(Throwable e) {
                    error.set(e);
                }
            });
            assertNotNull(await(error));
        } finally {
            // Restores the property even if the assertion fails, so later tests reach the running
            // server.
            System.setProperty("mall.server", server.url());
        }
    }
}
