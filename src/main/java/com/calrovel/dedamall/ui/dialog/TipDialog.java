/*
 * Confirm dialog that shows one text with cancel and OK buttons. Each constructor inflates and
 * binds the views, sets the text, then sizes the window, by default to the x640 dimension wide and
 * wrap-content high. Cancel only closes it. OK calls the optional listener, then closes it. The
 * longer constructors replace the button labels after the layout is bound.
 */
package com.calrovel.dedamall.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spanned;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseDialog2;
import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

/**
 * 提示对话框：一段提示文字，取消 / 确定两个按钮
 */
public class TipDialog extends BaseDialog2 {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R.id.rtv_ok)
    RoundTextView rtv_ok;

    private ConfirmTipDialogClick confirmTipDialogClick;

    public TipDialog(@NonNull Context context, String content) {
        // Resolves the default width in pixels from the x640 dimension resource and delegates, so
        // both paths share one setup.
        this(context, content, context.getResources().getDimensionPixelSize(R.dimen.x640));
    }

    /**
     * width 为对话框宽度（像素）
     */
    public TipDialog(@NonNull Context context, String content, int width) {
        super(context, R.style.MyAlertDialog);
        initDialog();
        tv_content.setText(content);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
        initShowStyle(width, -2);
    }

    public TipDialog(@NonNull Context context, String content, String okName) {
        this(context, content);
        // Runs after the delegated constructor has bound rtv_ok, so this label replaces the
        // layout's text.
        rtv_ok.setText(okName);
    }

    public TipDialog(@NonNull Context context, Spanned content, String okName, String cancelName) {
        super(context, R.style.MyAlertDialog);
        initDialog();
        tv_content.setText(content);
        // Uses the inherited mContext for the same x640 width as the other constructors.
        initShowStyle(mContext.getResources().getDimensionPixelSize(R.dimen.x640), -2);
        rtv_ok.setText(okName);
        rtv_cancel.setText(cancelName);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(rtv_cancel).subscribe(o -> dismiss());
        // 先回调再关闭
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
        return R.layout.dialog_tip;
    }

    @Override
    protected void injectDagger() {

    }

    public interface ConfirmTipDialogClick {
        void confirmTipDialogClick();
    }

    public void setConfirmTipDialogClick(ConfirmTipDialogClick confirmTipDialogClick) {
        this.confirmTipDialogClick = confirmTipDialogClick;
    }

    /**
     * w and h are pixel sizes or LayoutParams constants. Zeroing the decor padding makes w the
     * width actually shown.
     */
    private void initShowStyle(int w, int h) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = w;
        params.height = h;
        window.setAttributes(params);
    }
}
