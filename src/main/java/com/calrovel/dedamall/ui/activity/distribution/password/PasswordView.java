/*
 * A vertical layout that inflates six password cells and a 12-key grid keypad and keeps the typed
 * digits in strPassword. Each key tap edits strPassword and redraws the cells as dots. Once six
 * digits are present, it calls inputFinish on the registered listener. The cancel and
 * forgot-password buttons forward to outfo and forgetPwd. Callers set the listener with
 * setOnFinishInput and read the digits with getStrPassword, and every callback is skipped while no
 * listener is set.
 */
package com.calrovel.dedamall.ui.activity.distribution.password;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrovel.dedamall.R;

/**
 * 6 位支付密码输入框 + 数字键盘。输满 6 位回调 inputFinish，取消回调 outfo，忘记密码回调 forgetPwd。
 */
public class PasswordView extends LinearLayout {
    //密码位数
    private static final int PASSWORD_LENGTH = 6;
    //键盘：位置 0-8 为 1-9，9 空，10 为 0，11 删除
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    /**
     * Grid positions of the blank key and the delete key in KEYS.
     */
    private static final int KEY_EMPTY = 9;
    private static final int KEY_DELETE = 11;

    /**
     * Typed digits; never longer than PASSWORD_LENGTH, because appends stop at six.
     */
    private final StringBuilder strPassword = new StringBuilder();
    private final TextView[] tvPass = new TextView[PASSWORD_LENGTH];
    private OnPasswordInputFinish onFinishInput;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_password, this, true);
        // The order of these cells decides which cell stands for which digit position.
        tvPass[0] = (TextView) findViewById(R.id.tv_pass1);
        tvPass[1] = (TextView) findViewById(R.id.tv_pass2);
        tvPass[2] = (TextView) findViewById(R.id.tv_pass3);
        tvPass[3] = (TextView) findViewById(R.id.tv_pass4);
        tvPass[4] = (TextView) findViewById(R.id.tv_pass5);
        tvPass[5] = (TextView) findViewById(R.id.tv_pass6);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (onFinishInput != null) {
                onFinishInput.outfo();
            }
        });
        findViewById(R.id.tv_forget_pwd).setOnClickListener(v -> {
            if (onFinishInput != null) {
                onFinishInput.forgetPwd();
            }
        });

        GridView gvKeyboard = (GridView) findViewById(R.id.gv_keyboard);
        gvKeyboard.setAdapter(new KeyAdapter());
        gvKeyboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The blank key ignores taps without a redraw.
                if (position == KEY_EMPTY) {
                    return;
                }
                // Delete on an empty entry removes nothing but still redraws, and it cannot
                // trigger the callback.
                if (position == KEY_DELETE) {
                    if (strPassword.length() > 0) {
                        strPassword.deleteCharAt(strPassword.length() - 1);
                    }
                } else if (strPassword.length() < PASSWORD_LENGTH) {
                    // A digit is added only while fewer than six are present. A seventh tap
                    // returns before the redraw and the callback, so inputFinish fires once each
                    // time the count reaches six: taps 1 to 6 fire it, a 7th does not, and a
                    // delete followed by another digit fires it again.
                    strPassword.append(KEYS[position]);
                } else {
                    return;
                }
                refreshPassword();
                // 输满 6 位即提交
                if (strPassword.length() == PASSWORD_LENGTH && onFinishInput != null) {
                    onFinishInput.inputFinish();
                }
            }
        });
    }

    private void refreshPassword() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Cell i shows a dot when i is below the typed length. With 4 digits, cells 0 to 3
            // show dots and cells 4 and 5 are blank.
            tvPass[i].setText(i < strPassword.length() ? "●" : "");
        }
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
    }

    /**
     * 已输入的密码
     */
    public String getStrPassword() {
        return strPassword.toString();
    }

    private class KeyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled TextView when the grid passes one; only new views get their size,
            // gravity and text size set.
            TextView key = (TextView) convertView;
            if (key == null) {
                key = new TextView(getContext());
                // Each key is 50dp tall, converted to pixels for the screen's density.
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                key.setGravity(Gravity.CENTER);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }
            key.setText(KEYS[position]);
            // The blank key gets no pressed-state background and every other key gets one from
            // Utils.getStateListDrawable. This is set on every call because a recycled view may
            // have been the blank key.
            key.setBackgroundDrawable(position == KEY_EMPTY ? null : Utils.getStateListDrawable(getContext()));
            return key;
        }
    }
}
