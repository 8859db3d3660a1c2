package com.calrovel.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * An edit text that drops unwanted characters while typing or pasting. By default it takes the
 * printable ASCII characters only (so no emoji and no Chinese);
 * {@link #isSupportChinese(boolean)} lets Chinese characters and Chinese punctuation in, and
 * {@link #setOnlySupportCharAndNum(boolean)} narrows the ASCII part to letters and digits.
 */
public class FilterEditText extends AppCompatEditText {

    private boolean supportChinese;
    private boolean onlyCharAndNum;

    public FilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Appended, so android:maxLength and other filters of the layout still apply.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new CharFilter();
        setFilters(filters);
    }

    /**
     * 是否允许输入中文
     */
    public void isSupportChinese(boolean supportChinese) {
        this.supportChinese = supportChinese;
    }

    /**
     * 是否只允许输入字母和数字（允许中文时中文仍可输入）
     */
    public void setOnlySupportCharAndNum(boolean onlyCharAndNum) {
        this.onlyCharAndNum = onlyCharAndNum;
    }

    private boolean isAllowed(char c) {
        if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9') {
            return true;
        }
        if (supportChinese && isChinese(c)) {
            return true;
        }
        if (onlyCharAndNum) {
            return false;
        }
        // Printable ASCII, plus line breaks for multi-line fields.
        return c >= ' ' && c <= '~' || c == '\n';
    }

    private static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

    private class CharFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (isAllowed(c)) {
                    if (kept != null) {
                        kept.append(c);
                    }
                } else if (kept == null) {
                    kept = new StringBuilder(end - start);
                    kept.append(source, start, i);
                }
            }
            // null keeps the input as it is.
            return kept == null ? null : kept.toString();
        }
    }
}
