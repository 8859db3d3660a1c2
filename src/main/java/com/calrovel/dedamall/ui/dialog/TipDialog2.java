/*
 * Confirm dialog on the dialog_tip2 layout. The constructor inflates and binds the views, sets the
 * message, and sizes the window to the x640 width with wrap-content height. Cancel closes it. OK
 * runs the listener when one is set, then closes it.
 */
package com.calrovel.dedamall.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseDialog2;
import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

/**
 * 带“提示”标题的确认对话框
 */
public class TipDialog2 extends BaseDialog2 {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R.id.rtv_ok)
    RoundTextView rtv_ok;

    /**
     * Shares TipDialog's listener interface, so one implementation serves both dialogs.
     */
    private TipDialog.ConfirmTipDialogClick confirmTipDialogClick;

    public TipDialog2(@NonNull Context context, String content) {
        super(context, R.style.MyAlertDialog);
        initDialog();
        tv_content.setText(content);
        Window window = getWindow();
        // Zero decor padding makes the x640 width the visible width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mContext.getResources().getDimensionPixelSize(R.dimen.x640);
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT.
        params.height = -2;
        window.setAttributes(params);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(rtv_cancel).subscribe(o -> dismiss());
        eventClick(rtv_ok).subscribe(o -> {
            // With no listener set, OK behaves like cancel and only dismisses.
            if (confirmTipDialogClick != null) {
                confirmTipDialogClick.confirmTipDialogClick();
            }
            dismiss();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_tip2;
    }

    @Override
    protected void injectDagger() {

    }

    public void setConfirmTipDialogClick(TipDialog.ConfirmTipDialogClick confirmTipDialogClick) {
        this.confirmTipDialogClick = confirmTipDialogClick;
    }
}
