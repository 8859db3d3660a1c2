/*
 * Bottom-sheet dialog with a title, two options and a cancel row. The constructor inflates and
 * binds it, then stretches the window to full width along the bottom edge with its own animation
 * style. setContext fills the three texts, and setListenser may be called at any time before a
 * click. Each option click closes the dialog and then reports 1 or 2; cancel only closes it.
 */
package com.calrovel.dedamall.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseDialog2;
import com.calrovel.dedamall.R;

/**
 * 底部二选一对话框：标题、两个选项和取消；选中第一项回调 1，第二项回调 2
 */
public class SelectorDialog extends BaseDialog2 {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    private OnSelectorListener listener;

    public SelectorDialog(@NonNull Context context) {
        super(context, R.style.MyAlertDialog);
        initDialog();
        Window window = getWindow();
        // Clearing the decor view's padding lets MATCH_PARENT reach the screen edges instead of
        // stopping at the window background's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.dialog_animation);
        window.setAttributes(params);
    }

    public void setContext(String title, String first, String second) {
        tv_title.setText(title);
        tv_first.setText(first);
        tv_second.setText(second);
    }

    public void setListenser(OnSelectorListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(tv_first).subscribe(o -> select(1));
        eventClick(tv_second).subscribe(o -> select(2));
        eventClick(tv_cancel).subscribe(o -> dismiss());
    }

    /**
     * Dismisses first, then reports. With no listener set, a choice only closes the dialog.
     */
    private void select(int index) {
        dismiss();
        if (listener != null) {
            listener.onSelect(index);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_selector;
    }

    @Override
    protected void injectDagger() {

    }

    public interface OnSelectorListener {
        /**
         * index is 1 for tv_first and 2 for tv_second; cancel never calls this.
         */
        void onSelect(int index);
    }
}
