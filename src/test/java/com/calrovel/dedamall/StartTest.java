package com.calrovel.dedamall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrovel.dedamall.ui.activity.SplashActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.share.Share;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start from its launcher, as a new user and as a stored user, against the shop-server
 * stand-in. Each run prints the screen reached and the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static ShopServer server;

    @BeforeClass
    public static void startServer() {
        server = ShopServer.start(0);
        System.setProperty("mall.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("mall.server");
    }

    /** Lets the main looper and the network threads run for the given milliseconds. */
    static void run(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Starts the app from SplashActivity and follows it to the screen it opens next. */
    static Activity start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(2500);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        Activity screen = open(next);
        run(1500);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + texts(screen.getWindow().getDecorView()));
        return screen;
    }

    /** Opens the screen an Intent names, as the system would. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void newUserReachesLogin() throws Exception {
        Activity screen = start();
        assertEquals(LoginActivity.class, screen.getClass());
    }

    @Test
    public void storedUserReachesTheFourTabs() throws Exception {
        Share.get().saveUserId("1");
        Activity screen = start();
        assertEquals(MainActivity.class, screen.getClass());
        int[] tabs = {R.id.ll_home, R.id.ll_fenlei, R.id.ll_shopping, R.id.ll_my};
        for (int i = tabs.length - 1; i >= 0; i--) {
            screen.findViewById(tabs[i]).performClick();
            run(1000);
            System.out.println("Tab " + i + ": " + texts(screen.findViewById(R.id.fl_content)));
        }
        for (String tag : new String[]{"mainFragment", "classificationFragment", "shoppingFragment", "personInfoFragment"}) {
            assertNotNull(tag, ((MainActivity) screen).getSupportFragmentManager().findFragmentByTag(tag));
        }
        assertTrue(texts(screen.findViewById(R.id.fl_content)).contains("头条"));
    }
}
