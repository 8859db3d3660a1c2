/*
 * Informational dialog with a single OK button. The constructor inflates and binds the layout,
 * then sizes the window to the x640 dimension wide and wrap-content high. OK only dismisses, and
 * no callback is offered.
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
 * 健康豆使用规则说明
 */
public class UseDouTipDialog extends BaseDialog2 {

    @BindView(R.id.rtv_ok)
    RoundTextView rtv_ok;

    public UseDouTipDialog(@NonNull Context context) {
        super(context, R.style.MyAlertDialog);
        initDialog();
        Window window = getWindow();
        // Removing the decor padding makes the x640 width the visible width rather than that width
        // plus the background inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mContext.getResources().getDimensionPixelSize(R.dimen.x640);
        params.height = -2;
        window.setAttributes(params);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(rtv_ok).subscribe(o -> dismiss());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_use_dou_tip;
    }

    @Override
    protected void injectDagger() {

    }
}
