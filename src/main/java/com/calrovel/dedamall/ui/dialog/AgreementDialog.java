/*
 * Shows a two-button confirmation dialog whose message is plain text or a Spanned, with optional
 * custom button labels. Each constructor runs initDialog, then fills the bound views and sizes the
 * window. The cancel button only dismisses, while ok first notifies the registered listener and
 * then dismisses.
 */
package com.calrovel.dedamall.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseDialog2;
import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

/**
 * 确定 取消dialog
 */
public class AgreementDialog extends BaseDialog2 {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R.id.rtv_ok)
    RoundTextView rtv_ok;

    /**
     * Listener run by the ok button before dismissal; may stay null, in which case ok just closes
     * the dialog.
     */
    private TipDialog.ConfirmTipDialogClick confirmTipDialogClick;


    /**
     * Width comes from the x640 dimension and height -2 is WRAP_CONTENT; the bound views are
     * touched only after initDialog has run.
     */
    public AgreementDialog(@NonNull Context context, String content) {
        super(context, R.style.MyAlertDialog);
        initDialog();
        tv_content.setText(content);
        initShowStyle(mContext.getResources().getDimensionPixelSize(R.dimen.x640), -2);
    }

    public AgreementDialog(@NonNull Context context, String content, String okName) {
        this(context, content);
        rtv_ok.setText(okName);
    }

    /**
     * Same sizing as the plain-text constructor, but the content is a Spanned and both button
     * labels are replaced.
     */
    public AgreementDialog(@NonNull Context context, Spanned content, String okName, String cancelName) {
        super(context, R.style.MyAlertDialog);
        initDialog();
        tv_content.setText(content);
        initShowStyle(mContext.getResources().getDimensionPixelSize(R.dimen.x640), -2);
        rtv_ok.setText(okName);
        rtv_cancel.setText(cancelName);
    }

    /**
     * LinkMovementMethod makes link spans in info respond to taps; area is the window width in
     * pixels rather than a dimension resource.
     */
    public AgreementDialog(@NonNull Context context, Spanned info, int area) {
        super(context, R.style.MyAlertDialog);
        initDialog();
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(info);
        initShowStyle(area, -2);
    }


    @Override
    protected void initViewsAndEvents() {
        eventClick(rtv_cancel).subscribe(o -> {
            dismiss();
        });

        eventClick(rtv_ok).subscribe(o -> {
            if (confirmTipDialogClick != null) {
                confirmTipDialogClick.confirmTipDialogClick();
            }
            dismiss();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_agreement;
    }

    @Override
    protected void injectDagger() {

    }

    public interface ConfirmTipDialogClick {
        void confirmTipDialogClick();
    }

    public void setConfirmTipDialogClick(TipDialog.ConfirmTipDialogClick confirmTipDialogClick) {
        this.confirmTipDialogClick = confirmTipDialogClick;
    }

    /**
     * Clears the decor view padding so the given width and height apply to the content itself,
     * then writes them back into the window attributes.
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
