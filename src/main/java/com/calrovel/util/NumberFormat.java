package com.calrovel.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * 金额格式化与金额输入校验
 */
public class NumberFormat {

    /**
     * 正确的金额：整数部分无多余的前导 0，最多两位小数，例如 0.5、10、99.99
     */
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");

    private NumberFormat() {
    }

    /**
     * double 转为保留两位小数的字符串（四舍五入），例如 10 → "10.00"，0.125 → "0.13"。
     * Always has a '.' and two decimals and no grouping, whatever the locale.
     */
    public static String dTs(double d) {
        // valueOf uses the shortest decimal form of the double, so 1.005 rounds to 1.01.
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 限制输入框最多输入两位小数（保留已有的其它过滤器）
     */
    public static void filteredTwoDecimal(EditText editText) {
        InputFilter twoDecimal = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after this edit, so typing and pasting are
                // checked alike.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                int dot = result.indexOf('.');
                if (dot < 0) {
                    // With no point the edit is accepted, and the integer part is not checked
                    // here. For example, "007" passes this filter, and checkInputCorrect rejects
                    // it later.
                    return null;
                }
                // A second point or a third decimal digit is refused; the edit is dropped.
                if (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > 2) {
                    // Returning "" drops the whole inserted text. For example, typing "5" after
                    // "12.34" is refused, and pasting "1.234" into an empty field inserts nothing.
                    return "";
                }
                return null;
            }
        };
        // The filter is appended after the existing ones, such as a length limit, so they keep
        // working.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = twoDecimal;
        editText.setFilters(filters);
    }

    /**
     * 检查输入的金额，返回 true 表示金额不正确（格式不对或不大于 0）
     */
    public static boolean checkInputCorrect(String input) {
        // MONEY also rejects signs, spaces, grouping commas and a trailing point such as "5.".
        if (input == null || !MONEY.matcher(input).matches()) {
            return true;
        }
        // BigDecimal compares exactly, so "0.00" and "0" both count as not above zero and return
        // true.
        return new BigDecimal(input).compareTo(BigDecimal.ZERO) <= 0;
    }
}
