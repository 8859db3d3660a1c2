/*
 * Bottom-anchored six-digit PIN pad. Taps on a twelve-cell number grid push digits onto a stack,
 * and after each tap the six display boxes are redrawn from that stack. Once six digits are
 * present, they are joined in entry order and handed to the callback's onSuccess. The close icon
 * dismisses the dialog, and the forgot-password text forwards to the callback's onForgetPwd. The
 * stack and view list are only created in initViewsAndEvents, so they are null before that runs.
 */
package com.calrovel.dedamall.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseDialog2;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.adapter.NumberAdapter;
import com.calrovel.widget.ExpandGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class PasswordDialog extends BaseDialog2 implements AdapterView.OnItemClickListener {
    //输入密码位数
    private static final int NUMBER_COUNT = 6;

    //清除按钮位置
    private static final int NUMBER_BUTTON_CLEAR = 9;

    //0按钮位置
    private static final int NUMBER_BUTTON_ZERO = 10;

    //删除按钮位置
    private static final int NUMBER_BUTTON_DELETE = 11;

    //密码符号
    private static final String PASSWORD_NUMBER_SYMBOL = "*";

    @BindView(R.id.number_1_textView)
    TextView mNumber1TextView;

    @BindView(R.id.number_2_textView)
    TextView mNumber2TextView;

    @BindView(R.id.number_3_textView)
    TextView mNumber3TextView;

    @BindView(R.id.number_4_textView)
    TextView mNumber4TextView;

    @BindView(R.id.number_5_textView)
    TextView mNumber5TextView;

    @BindView(R.id.number_6_textView)
    TextView mNumber6TextView;

    @BindView(R.id.tv_pay_pwd)
    TextView tv_pay_pwd;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    //数字输入网格
    @BindView(R.id.numbers_gridView)
    ExpandGridView mNumbersGridView;

    /**
     * When true, each entered digit is shown as the mask symbol; nothing shown here changes it, so
     * digits stay masked.
     */
    private boolean mIsPassword = true;
    //已输入的数据堆栈
    private Stack<Integer> mNumberStack;

    //显示的输入控件列表
    private List<TextView> mNumberViewList;

    //数字输入适配器
    private NumberAdapter mNumberAdapter;

    /**
     * Stores the callback and builds the dialog, then sizes the window to full screen width with a
     * height read from a dimension resource, pinned to the bottom.
     */
    public PasswordDialog(@NonNull Context context, OnInputNumberCodeCallback onInputNumberCodeCallback) {
        super(context, R.style.MyAlertDialog);
        this.mCallback = onInputNumberCodeCallback;
        initDialog();
        initShowStyle(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelSize(R.dimen.y1260));
    }


    /**
     * No injected fields are needed, so this stays empty.
     */
    @Override
    protected void injectDagger() {

    }

    /**
     * Zeroes the decor view padding so MATCH_PARENT really reaches both screen edges, then applies
     * width, height and bottom gravity through the window attributes.
     */
    private void initShowStyle(int w, int h) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = w;
        wl.height = h;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    protected void initViewsAndEvents() {

        eventClick(iv_close).subscribe(a -> dismiss());
        eventClick(tv_pay_pwd).subscribe(a -> {
            if (mCallback != null) {
                mCallback.onForgetPwd();
            }
        });
        //初始化数据
        mNumberStack = new Stack<>();

        // This order fixes which box shows which stack index: the first box shows the first digit
        // entered and the sixth box the last.
        mNumberViewList = new ArrayList<>();
        mNumberViewList.add(mNumber1TextView);
        mNumberViewList.add(mNumber2TextView);
        mNumberViewList.add(mNumber3TextView);
        mNumberViewList.add(mNumber4TextView);
        mNumberViewList.add(mNumber5TextView);
        mNumberViewList.add(mNumber6TextView);

        mNumberAdapter = new NumberAdapter(mContext);
        mNumbersGridView.setAdapter(mNumberAdapter);
        mNumbersGridView.setOnItemClickListener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_password;
    }

    /**
     * Grid cells 0–8 mean digits 1–9 (position + 1), 9 clears, 10 is zero and 11 deletes. Clear
     * returns early because clearnNumber already redraws. For example, tapping cells 0, 1, 2, 10,
     * 4, 5 pushes 1, 2, 3, 0, 5, 6 and submits "123056".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == NUMBER_BUTTON_CLEAR) {
            clearnNumber();
            return;
        } else if (position == NUMBER_BUTTON_DELETE) {
            deleteNumber();
        } else if (position == NUMBER_BUTTON_ZERO) {
            mNumberStack.push(0);
        } else {
            mNumberStack.push(position + 1);
        }

        refreshNumberViews(mNumberStack);

        // Checked after every tap, so the sixth digit triggers submission at once; iterating a
        // Stack runs bottom to top, which is entry order.
        if (mNumberStack.size() == NUMBER_COUNT) {
            StringBuilder sb = new StringBuilder();
            for (int i : mNumberStack) {
                sb.append(i);
            }
            validation(sb.toString());
        }
    }

    /**
     * Passes the complete code to onSuccess, then empties the stack and closes; with no callback
     * set, nothing happens and the digits stay.
     */
    private void validation(String s) {
        if (mCallback != null) {
            mCallback.onSuccess(s);
            clearnNumber();
            dismiss();
        }
    }

    /**
     * 清空
     */
    public void clearnNumber() {
        // Empties the stack and blanks every box; also called after a successful submit so the
        // boxes are empty afterwards.
        mNumberStack.clear();
        refreshNumberViews(mNumberStack);
    }

    /**
     * 删除
     */
    public void deleteNumber() {
        // Ignores delete on an empty stack, where pop would throw EmptyStackException;
        // deleteNumber does not redraw, so onItemClick refreshes the boxes after it.
        if (mNumberStack.empty() || mNumberStack.size() > NUMBER_COUNT) {
            return;
        }
        mNumberStack.pop();
    }

    /**
     * 刷新
     */
    public void refreshNumberViews(Stack<Integer> mNumberStack) {
        // Walks all six boxes, not only the filled ones, so boxes past the stack size are blanked.
        // With three digits entered, boxes one to three show the symbol and four to six are
        // emptied. The parameter shadows the field, and callers pass the dialog's own stack.
        int stackSize = mNumberViewList.size();
        for (int i = 0; i < stackSize; ++i) {
            if (i < mNumberStack.size()) {
                if (mIsPassword) {
                    mNumberViewList.get(i).setText(PASSWORD_NUMBER_SYMBOL);
                } else {
                    mNumberViewList.get(i).setText(String.valueOf(mNumberStack.get(i)));
                }
            } else {//清空
                mNumberViewList.get(i).setText("");
            }
        }
    }

    /**
     * Receives the finished code and the forgot-password tap; if null, both are ignored.
     */
    private OnInputNumberCodeCallback mCallback;

    /**
     * onSuccess gets the six digits as one string such as "123056"; onForgetPwd fires when the
     * forgot-password text is tapped.
     */
    public interface OnInputNumberCodeCallback {
        void onSuccess(String number);

        void onForgetPwd();
    }

}
