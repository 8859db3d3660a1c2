package com.calrovel.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line text banner (头条): shows its items one after another, turning every few seconds.
 * A tap reports the item on show.
 */
public class BannerTextView extends TextSwitcher {

    /**
     * 点击回调: type is the animation type, data the text on show and index its position.
     */
    public interface OnItemClick {
        void onItemClick(View view, int type, String data, int index);
    }

    // setAnimType(1): the text rolls up from below; other values fade.
    private static final int ANIM_UP = 1;
    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private final List<String> items = new ArrayList<>();
    private int animType;
    private int index;
    private boolean playing;
    private OnItemClick onItemClick;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % items.size();
            setText(items.get(index));
            postDelayed(this, INTERVAL);
        }
    };

    public BannerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView tv = new TextView(context);
            tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(0xFF333333);
            return tv;
        });
        setAnimType(0);
        setOnClickListener(v -> {
            if (onItemClick != null && !items.isEmpty()) {
                onItemClick.onItemClick(this, animType, items.get(index), index);
            }
        });
    }

    public void addItem(String item) {
        items.add(item);
    }

    public void setAnimType(int animType) {
        this.animType = animType;
        Animation in;
        Animation out;
        if (animType == ANIM_UP) {
            in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        } else {
            in = new AlphaAnimation(0, 1);
            out = new AlphaAnimation(1, 0);
        }
        in.setDuration(ANIM_DURATION);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Shows the current item and starts turning; playing again restarts the timer.
     */
    public void play() {
        removeCallbacks(next);
        if (items.isEmpty()) {
            return;
        }
        playing = true;
        index = index % items.size();
        setCurrentText(items.get(index));
        if (items.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing && items.size() > 1) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
