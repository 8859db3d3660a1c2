package com.calrovel.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * An edit text that drops emoji from what is typed or pasted; all other text is kept.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Appended, so android:maxLength of the layout still applies.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new EmojiFilter();
        setFilters(filters);
    }

    private static boolean isEmoji(int cp) {
        return cp > 0xFFFF                          // 表情大多在补充平面
                || cp >= 0x2300 && cp <= 0x23FF     // ⌚ ⏰ …
                || cp >= 0x2600 && cp <= 0x27BF     // ☀ ✂ ❤ …
                || cp >= 0x2B00 && cp <= 0x2BFF     // ⬆ ⭐ …
                || cp == 0x200D || cp == 0x20E3     // joiner and keycap
                || cp >= 0xFE00 && cp <= 0xFE0F     // variation selectors
                || cp == 0x3030 || cp == 0x303D;
    }

    private static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            int i = start;
            while (i < end) {
                int cp = Character.codePointAt(source, i);
                int n = Character.charCount(cp);
                if (isEmoji(cp)) {
                    if (kept == null) {
                        kept = new StringBuilder(end - start);
                        kept.append(source, start, i);
                    }
                } else if (kept != null) {
                    kept.append(source, i, Math.min(i + n, end));
                }
                i += n;
            }
            // null keeps the input as it is.
            return kept == null ? null : kept.toString();
        }
    }
}
