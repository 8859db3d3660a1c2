package com.calrovel.dedamall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calrovel.dedamall.ui.activity.SplashActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.share.Share;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app as a user would: each test gets a fresh shop-server stand-in
 * and starts the app from SplashActivity; the helpers tap, type, wait and read what is shown.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ShopServer server;

    @Before
    public void startServer() {
        // The app's list of open screens outlives a test's Application.
        AppManager.get().AppExit(null);
        server = ShopServer.start(0);
        System.setProperty("mall.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mall.server");
        UMShareAPI.setTestIdentity(null);
    }

    /** Lets the main looper and the network threads run for the given milliseconds. */
    protected static void run(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Starts the app from SplashActivity and follows it to the screen it opens next. */
    protected static Activity start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(2500);
        assertTrue(splash.isFinishing());
        return next();
    }

    /** Starts the app with the seeded user 1 stored, as after a login; it reaches MainActivity. */
    protected static Activity startLoggedIn() throws Exception {
        Share.get().saveUserId("1");
        Share.get().saveLoginName("13800000000");
        Share.get().saveUserName("示例用户");
        return start();
    }

    /** Opens the screen the app started last, as the system would, and lets it load. */
    protected static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        Activity screen = open(intent);
        run(1000);
        return screen;
    }

    /** Opens the screen an Intent names, as the system would. */
    protected static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view and lets the app answer. */
    protected static void click(View view) throws InterruptedException {
        assertNotNull(view);
        view.performClick();
        run(800);
    }

    protected static void click(Activity screen, int id) throws InterruptedException {
        click(screen.findViewById(id));
    }

    /** Taps the shown view with that text (or the nearest clickable view around it). */
    protected static void click(View root, String text) throws InterruptedException {
        View view = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    protected static void click(Activity screen, String text) throws InterruptedException {
        click(screen.getWindow().getDecorView(), text);
    }

    /** Types the text into the EditText with that id. */
    protected static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
    }

    /** The shown view whose text is exactly that, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown in the view and below it, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    protected static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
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

    /** The text of the latest toast, or null. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog shown last; fails when none is showing. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            fail("no dialog is showing");
        }
        return dialog;
    }
}
