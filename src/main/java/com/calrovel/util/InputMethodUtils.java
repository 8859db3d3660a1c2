/*
 * Hides or shows the soft keyboard for an activity through InputMethodManager.
 */
package com.calrovel.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘显示/隐藏
 */
public class InputMethodUtils {

    private InputMethodUtils() {
    }

    /**
     * 隐藏软键盘
     */
    public static void hide(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused the decor view still gives a window token, so hiding works instead
        // of failing on null.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 让输入框获取焦点并弹出软键盘
     */
    public static void show(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus comes first since the keyboard is shown for the focused input; SHOW_IMPLICIT marks
        // the request as not an explicit user one.
        editText.requestFocus();
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
