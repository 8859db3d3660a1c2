/*
 * Confirmation dialog with cancel and OK buttons. Cancel only dismisses. OK calls the optional
 * OnOrderBookConfirm callback and then dismisses. The window is sized to dimension x640 wide with
 * a wrapping height, as in GiftDialog.
 */
package com.calrovel.dedamall.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.calrovel.base.BaseDialog2;
import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

/**
 * 预售商品下单前确认定金规则（未打开“同意定金规则”开关时弹出）
 */
public class OrderBookTipDialog extends BaseDialog2 {

    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R.id.rtv_ok)
    RoundTextView rtv_ok;

    private OnOrderBookConfirm onOrderBookConfirm;

    public OrderBookTipDialog(@NonNull Context context) {
        super(context, R.style.MyAlertDialog);
        initDialog();
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mContext.getResources().getDimensionPixelSize(R.dimen.x640);
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT.
        params.height = -2;
        window.setAttributes(params);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(rtv_cancel).subscribe(o -> dismiss());
        // The callback runs before dismiss, and is skipped if none was set with
        // setOnOrderBookConfirm.
        eventClick(rtv_ok).subscribe(o -> {
            if (onOrderBookConfirm != null) {
                onOrderBookConfirm.onOrderBookConfirm();
            }
            dismiss();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_order_book_tip;
    }

    /**
     * Nothing is injected into this dialog.
     */
    @Override
    protected void injectDagger() {

    }

    public void setOnOrderBookConfirm(OnOrderBookConfirm onOrderBookConfirm) {
        this.onOrderBookConfirm = onOrderBookConfirm;
    }

    public interface OnOrderBookConfirm {
        void onOrderBookConfirm();
    }
}
