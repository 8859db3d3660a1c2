/*
 * Checks which screen the app reaches when it starts with no stored user and with stored user "1".
 * startAndPrint wraps AppTest's start() and prints the result, and the tests then assert on the
 * screen's class and its contents.
 */
package com.calrovel.dedamall;

import android.app.Activity;

import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.share.Share;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's start from its launcher, as a new user and as a stored user, against the shop-server
 * stand-in. Each run prints the screen reached and the texts on it.
 */
public class StartTest extends AppTest {

    /**
     * Prints the class name and texts of the reached screen before returning it, so a failing run
     * still shows where the launch ended up.
     */
    private static Activity startAndPrint() throws Exception {
        Activity screen = start();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + texts(screen));
        return screen;
    }

    @Test
    public void newUserReachesLogin() throws Exception {
        Activity screen = startAndPrint();
        assertEquals(LoginActivity.class, screen.getClass());
    }

    @Test
    public void storedUserReachesTheFourTabs() throws Exception {
        // Stores user id "1" before start() so that the launch takes the stored-user path to
        // MainActivity instead of LoginActivity.
        Share.get().saveUserId("1");
        Activity screen = startAndPrint();
        assertEquals(MainActivity.class, screen.getClass());
        int[] tabs = {R.id.ll_home, R.id.ll_fenlei, R.id.ll_shopping, R.id.ll_my};
        // Clicks the tabs from last to first, so ll_home is clicked last and the final "头条" check
        // reads its content in fl_content.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(screen, tabs[i]);
            System.out.println("Tab " + i + ": " + texts(screen.findViewById(R.id.fl_content)));
        }
        // After every tab has been clicked, each of the four fragment tags must be found in the
        // fragment manager. The tag is the failure message.
        for (String tag : new String[]{"mainFragment", "classificationFragment", "shoppingFragment", "personInfoFragment"}) {
            assertNotNull(tag, ((MainActivity) screen).getSupportFragmentManager().findFragmentByTag(tag));
        }
        assertTrue(texts(screen.findViewById(R.id.fl_content)).contains("头条"));
    }
}
