/*
 * Rescales TextViews between three text-size settings (normal, large and small) kept in the app's
 * default SharedPreferences. The public setTextSize(TextView...) reads the current setting under
 * "textSize" and hands each view to one of three private helpers. Each helper reads the previous
 * setting under "lastTextSize" and moves every view whose pixel size matches a rounded text_size
 * dimen to its counterpart on the new scale. The scales sit four apart in the dimen suffix (small
 * text_size16, normal text_size20, large text_size24), so small to large moves by eight.
 * getTextSize supplies the rounded pixel value used on both sides of each match, and the second
 * public overload sets an absolute size picked from two dimen ids instead.
 */
package com.calrovel.util;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.TextView;

import com.calrovel.base.AppHolder;
import com.calrovel.qiyu_library.R;

/**
 * Holds only static methods; the inputs are the two preference strings and each view's current
 * pixel size.
 */
public class TextUtils {

    /**
     * 设置textView字体大小
     *
     * @param textView textView
     */
    public static void setTextSize(TextView... textView) {
        // Reads the default preferences of the application context, so the result does not depend
        // on which screen calls it.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppHolder.app());
        // A missing key counts as "normal"; any value other than the three handled below falls to
        // default and leaves every view as it is.
        String textSize = sharedPreferences.getString("textSize", "normal");
        switch (textSize) {
            case "normal":
                // Each branch passes the preferences on so the helper can read the previous
                // setting and choose the direction and size of the step.
                setTexSizeNormal(sharedPreferences, textView);
                break;
            case "large":
                // Moving to large goes up four from normal or eight from small.
                setTexSizeLarge(sharedPreferences, textView);
                break;
            case "small":
                // Moving to small goes down four from normal or eight from large.
                setTexSizeSmall(sharedPreferences, textView);
                break;
            default:
                break;
        }
    }

    /**
     * 更换为标准字体 当字体为大或小时
     *
     * @param sharedPreferences SharedPreferences
     * @param textView          textView
     */
    private static void setTexSizeNormal(SharedPreferences sharedPreferences, TextView... textView) {
        // The default equals this helper's own target. If no previous setting is stored, or it is
        // already "normal", the switch matches no case and no view changes.
        String textSize = sharedPreferences.getString("lastTextSize", "normal");
        switch (textSize) {
            // Large to normal: each recognised size drops four in the dimen suffix, from
            // text_size24 → 20 up to text_size56 → 52.
            case "large":
                // Views are handled one by one; an empty argument list does nothing.
                for (TextView tv : textView) {
                    // The match is exact float equality against the rounded dimen, so a view set
                    // in sp or from an unrounded dimension is skipped. The else-if chain stops at
                    // the first hit, so if two dimens round to the same pixel count on a screen,
                    // the earlier branch decides.
                    if (tv.getTextSize() == getTextSize(R.dimen.text_size24)) {
                        // Set in pixels so the already converted value is not scaled again by
                        // density or font scale, and a later call can match it against
                        // getTextSize.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size20));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size26)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size22));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size28)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size24));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size30)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size26));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size32)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size28));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size34)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size30));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size36)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size32));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size38)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size34));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size40)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size36));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size42)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size38));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size44)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size40));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size46)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size42));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size48)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size44));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size50)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size46));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size52)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size48));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size54)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size50));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size56)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size52));
                    }
                }
                break;
            // Small to normal: the opposite shift, from text_size16 → 20 up to text_size48 → 52;
            // sizes outside that range stay as they are.
            case "small":
                for (TextView tv : textView) {
                    if (tv.getTextSize() == getTextSize(R.dimen.text_size16)) {
                        // Because each branch ends the chain, a view just moved from text_size16
                        // to text_size20 is not matched again by the text_size20 branch in the
                        // same pass. Each view therefore moves exactly one step per call.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size20));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size18)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size22));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size20)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size24));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size22)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size26));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size24)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size28));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size26)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size30));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size28)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size32));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size30)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size34));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size32)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size36));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size34)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size38));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size36)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size40));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size38)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size42));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size40)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size44));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size42)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size46));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size44)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size48));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size46)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size50));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size48)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size52));
                    }
                }
                break;
        }

    }

    /**
     * 更换为小号字体 当字体为大或标准时
     *
     * @param sharedPreferences SharedPreferences
     * @param textView          textView
     */
    private static void setTexSizeSmall(SharedPreferences sharedPreferences, TextView... textView) {
        // Same rule as the normal helper: with no stored previous setting, or a previous setting
        // of "small", the default matches no case and nothing changes.
        String textSize = sharedPreferences.getString("lastTextSize", "small");
        switch (textSize) {
            // Normal to small: down four, from text_size20 → 16 up to text_size52 → 48.
            case "normal":
                for (TextView tv : textView) {
                    if (tv.getTextSize() == getTextSize(R.dimen.text_size20)) {
                        // Example: if text_size20 resolves to 30 px and text_size16 to 24 px, a
                        // view at 30 px is set to 24 px.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size16));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size22)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size18));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size24)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size20));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size26)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size22));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size28)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size24));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size30)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size26));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size32)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size28));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size34)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size30));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size36)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size32));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size38)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size34));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size40)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size36));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size42)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size38));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size44)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size40));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size46)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size42));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size48)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size44));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size50)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size46));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size52)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size48));
                    }
                }
                break;
            // Large to small: down eight in one jump, from text_size24 → 16 up to text_size56 →
            // 48, rather than passing through the normal sizes.
            case "large":
                for (TextView tv : textView) {
                    // Views at text_size16 through text_size22 are not listed here, so they keep
                    // their size if present.
                    if (tv.getTextSize() == getTextSize(R.dimen.text_size24)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size16));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size26)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size18));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size28)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size20));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size30)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size22));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size32)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size24));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size34)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size26));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size36)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size28));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size38)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size30));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size40)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size32));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size42)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size34));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size44)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size36));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size46)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size38));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size48)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size40));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size50)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size42));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size52)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size44));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size54)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size46));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size56)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size48));
                    }
                }
                break;
        }

    }

    /**
     * 更换为大号字体 当字体为小或标准时
     *
     * @param sharedPreferences SharedPreferences
     * @param textView          textView
     */
    private static void setTexSizeLarge(SharedPreferences sharedPreferences, TextView... textView) {

        // The default again equals the target, so the first call with no stored previous setting
        // changes nothing. Calling again while both stored values stay the same shifts again, for
        // example text_size20 → 24 → 28, because a view's current size is the only other input.
        String textSize = sharedPreferences.getString("lastTextSize", "large");
        switch (textSize) {
            // Normal to large: up four, from text_size20 → 24 through text_size52 → 56, the top of
            // the dimen range used here.
            case "normal":
                for (TextView tv : textView) {
                    // A view already at text_size54 or text_size56 has no branch and keeps its
                    // size.
                    if (tv.getTextSize() == getTextSize(R.dimen.text_size20)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size24));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size22)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size26));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size24)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size28));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size26)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size30));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size28)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size32));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size30)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size34));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size32)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size36));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size34)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size38));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size36)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size40));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size38)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size42));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size40)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size44));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size42)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size46));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size44)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size48));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size46)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size50));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size48)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size52));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size50)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size54));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size52)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size56));
                    }
                }
                break;
            // Small to large: up eight in one jump, from text_size16 → 24 through text_size48 →
            // 56.
            case "small":
                for (TextView tv : textView) {
                    // Example: a view at text_size30 is matched by the eighth branch and becomes
                    // text_size38; the lower branches are tested first but do not match.
                    if (tv.getTextSize() == getTextSize(R.dimen.text_size16)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size24));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size18)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size26));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size20)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size28));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size22)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size30));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size24)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size32));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size26)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size34));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size28)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size36));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size30)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size38));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size32)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size40));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size34)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size42));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size36)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size44));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size38)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size46));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size40)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size48));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size42)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size50));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size44)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size52));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size46)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size54));
                    } else if (tv.getTextSize() == getTextSize(R.dimen.text_size48)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(R.dimen.text_size56));
                    }
                }
                break;
        }

    }


    /**
     * 获取字体大小dimen的值
     * 转换从sp到px单位的值，通过四舍五入返回一个整数
     *
     * @param id dimen的id
     */
    private static float getTextSize(int id) {
        // Resolved through the application context rather than a view's own context.
        Resources resources = AppHolder.app().getResources();
        float textSize = resources.getDimension(id);//返回值是px
        // Math.round returns an int, widened back to float, so every size compared or set in this
        // class is a whole pixel. Example: 13.5 becomes 14 and 13.4 becomes 13. Sizes set from
        // this value can then be matched exactly on a later call.
        return Math.round(textSize);//四舍五入得到整数值
    }

    /**
     * 统一设值
     */
    public static void setTextSize(int textSizeNormal, int textSizeLarge, TextView... textView) {
        // Uses the same key and default as the other overload, but ignores "lastTextSize" and the
        // views' current sizes, so repeated calls give the same result.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppHolder.app());
        String textSize = defaultSharedPreferences.getString("textSize", "normal");
        // Only "normal" picks the first id; "large", "small" and any other stored value all use
        // textSizeLarge.
        if (textSize.equals("normal")) {
            for (TextView tv : textView) {
                // Both arguments must be dimen resource ids. They go through getTextSize, so the
                // size is rounded like the stepped sizes and the other overload can recognise it
                // later.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextUtils.getTextSize(textSizeNormal));
            }
        } else {
            for (TextView tv : textView) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextUtils.getTextSize(textSizeLarge));
            }
        }
    }


}
