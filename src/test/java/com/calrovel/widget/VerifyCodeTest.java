/*
 * Checks that VerifyCode accepts its current code in any letter case and rejects a shorter or
 * empty input. It also checks that tapping the view replaces the code.
 */
package com.calrovel.widget;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeTest {

    private static String shown(VerifyCode view) throws Exception {
        // The code is read from the private field "code" by reflection, because the view only
        // draws it.
        Field code = VerifyCode.class.getDeclaredField("code");
        code.setAccessible(true);
        return (String) code.get(view);
    }

    @Test
    public void checksTheCodeItShowsIgnoringCaseAndDrawsANewOneOnTap() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerifyCode view = new VerifyCode(activity, null);
        String code = shown(view);
        assertEquals(4, code.length());
        assertTrue(view.isEqualsIgnoreCase(code.toLowerCase()));
        assertTrue(view.isEqualsIgnoreCase(code.toUpperCase()));
        // Dropping the first character or passing "" must both give false.
        assertFalse(view.isEqualsIgnoreCase(code.substring(1)));
        assertFalse(view.isEqualsIgnoreCase(""));

        String before = code;
        // Taps up to five times, because a new random code can equal the old one. The loop stops
        // as soon as the code changes.
        for (int i = 0; i < 5 && before.equals(shown(view)); i++) {
            view.performClick();
        }
        assertNotEquals(before, shown(view));
    }
}
