package com.calrovel.dedamall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.Map;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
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

    /**
     * A new server per test (see startServer), so orders, carts and wallets changed by one test
     * never reach the next.
     */
    protected ShopServer server;

    @Before
    public void startServer() {
        // The app's list of open screens outlives a test's Application.
        AppManager.get().AppExit(null);
        server = ShopServer.start(0);
        // Set here because each test builds its first screen only after this method returns, and
        // the app reads the server's address from this property.
        System.setProperty("mall.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mall.server");
        // A static call, so a share identity a test set would otherwise outlive it.
        UMShareAPI.setTestIdentity(null);
    }

    /** Lets the main looper and the network threads run for the given milliseconds. */
    protected static void run(long millis) throws InterruptedException {
        // Each round moves the main looper 50 ms and sleeps 20 ms of real time for the network
        // threads; run(1000) is 20 rounds, 1000 ms of looper time but only about 400 ms of real
        // time. A millis that is not a multiple of 50 rounds up (run(30) is one round); zero or
        // less does nothing.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Starts the app from SplashActivity and follows it to the screen it opens next. */
    protected static Activity start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must finish within 2500 ms of looper time, or the assert below fails.
        run(2500);
        assertTrue(splash.isFinishing());
        return next();
    }

    /** Starts the app with the seeded user 1 stored, as after a login; it reaches MainActivity. */
    protected static Activity startLoggedIn() throws Exception {
        // Stored before start(), which builds the splash that follows on from this state.
        Share.get().saveUserId("1");
        Share.get().saveLoginName("13800000000");
        Share.get().saveUserName("示例用户");
        return start();
    }

    /** Starts the app with the seeded user 2 stored (verified, with a pay password), as after a login. */
    protected static Activity startAsUser2() throws Exception {
        Share.get().saveUserId("2");
        Share.get().saveLoginName("13900000000");
        Share.get().saveUserName("李四");
        // "1" marks the pay password as set; payGatesAndOtherWays stores "0" to take it away.
        Share.get().saveUpdatePwState("1");
        return start();
    }

    /** Opens the screen the app started last, as the system would, and lets it load. */
    protected static Activity next() throws Exception {
        // Takes and removes the oldest Intent not yet read, not the newest; Intents started after
        // it stay queued for the next call.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        Activity screen = open(intent);
        run(1000);
        return screen;
    }

    /** The last Intent the app started; the ones before it are dropped. */
    protected static Intent lastStartedIntent() {
        Intent last = null;
        Intent next;
        // Drains the queue, so afterwards getNextStartedActivity returns null until something new
        // starts.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            last = next;
        }
        assertNotNull("no screen was started", last);
        return last;
    }

    /** The last screen the app started (earlier ones are passed over), opened and loaded. */
    protected static Activity openLastStarted() throws Exception {
        Activity screen = open(lastStartedIntent());
        run(1000);
        return screen;
    }

    /** Opens the screen an Intent names, as the system would. */
    protected static Activity open(Intent intent) throws ClassNotFoundException {
        // The Intent must name its component; with an implicit one getComponent() is null and this
        // throws a NullPointerException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Built with the Intent so the screen's getIntent() carries its extras; setup() takes it
        // to resumed.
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

    /** Taps the view again after the half second in which the app ignores repeated taps. */
    protected static void clickAgain(View view) throws InterruptedException {
        // Real time, 600 ms, above the half second the app ignores a repeated tap.
        Thread.sleep(600);
        click(view);
    }

    /** Taps the shown view with that text (or the nearest clickable view around it). */
    protected static void click(View root, String text) throws InterruptedException {
        View view = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        // Climbs to the nearest clickable ancestor; if none is clickable it stops at the decor
        // root, and clicking that does nothing.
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
        // Sets the text directly, with no key events; only the field's text listeners see it.
        field.setText(text);
    }

    /** The shown view whose text is exactly that, or null. */
    protected static View find(View view, String text) {
        // GONE and INVISIBLE subtrees are both skipped; the match is exact, so a text spanning
        // lines must include its "\n".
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

    /** The first view of that type in the view or below it, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        // Unlike find by text, this ignores visibility; the search is depth first and the root
        // itself counts.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list (a child of the list, or of a RecyclerView below the root) that shows the text. */
    protected static View row(View list, String text) {
        View view = find(list, text);
        assertNotNull("no row shows " + text + " in " + texts(list), view);
        // Stops at a direct child of list, or at an item of a RecyclerView below it; a text
        // outside both climbs past the decor root and fails on the cast.
        while (view.getParent() != list && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The text of the TextView with that id. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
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
        // Empty texts are left out, so positions in the list do not match positions in the view
        // tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Whether the screen comes to show the text within about two seconds (a snackbar shows for one). */
    protected static boolean shows(Activity screen, String text) throws InterruptedException {
        // 40 rounds of run(50) give 2000 ms of looper time; the screen is checked before each
        // round, so text already shown is found at once.
        for (int i = 0; i < 40; i++) {
            if (texts(screen).contains(text)) {
                return true;
            }
            run(50);
        }
        return false;
    }

    /** Lets the app run until the condition holds (at most ten seconds), for answers that arrive late. */
    protected static void until(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of run(100): 10 s of looper time, about 4 s of real time. No failure on
        // timeout; callers assert afterwards.
        for (int i = 0; i < 100 && !holds(condition); i++) {
            run(100);
        }
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (AssertionError | RuntimeException e) {
            return false;
        }
    }

    /** The text of the latest toast, or null. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a toast showed that text, also one that shows its own view (since the last reset). */
    protected static boolean toastShown(String text) {
        // showedToast matches only toasts given a text, so custom-view toasts are read through
        // their views below.
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && texts(toast.getView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a toast with that text was shown, waiting for it (a later one may cover it). */
    protected static boolean toasted(String text) throws InterruptedException {
        until(() -> toastShown(text));
        // until() reports nothing, so the condition is read once more for the result.
        return toastShown(text);
    }

    /** The data of a server reply; fails unless the reply's code is 0. */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object> data(Map<String, Object> reply) {
        // The 0 is boxed to an Integer, so a code that arrives as a Long or a Double fails even
        // when it is zero. A reply without data gives null.
        assertEquals(reply.toString(), 0, reply.get("code"));
        return (Map<String, Object>) reply.get("data");
    }

    /** The dialog shown last; fails when none is showing. */
    protected static Dialog dialog() {
        // The latest dialog stays latest after it is dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            fail("no dialog is showing");
        }
        return dialog;
    }

    /** The view at the root of the dialog's window. */
    protected static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The popup shown last; fails when there is none. */
    protected static PopupWindow popup() {
        // Unlike dialog(), this does not check isShowing; a dismissed popup is still returned.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup is showing", popup);
        return popup;
    }
}
