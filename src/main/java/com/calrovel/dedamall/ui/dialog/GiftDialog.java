/*
 * Popup that shows a gift image loaded from a URL. Tapping the image opens GiftGetActivity and
 * closes the dialog; the close icon only dismisses. The constructor sets the window width from
 * dimension x640 with the height wrapping the content.
 */
package com.calrovel.dedamall.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseDialog2;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.gift.GiftGetActivity;

/**
 * 首页礼包弹窗：点击图片进入领取礼包页面
 */
public class GiftDialog extends BaseDialog2 {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    public GiftDialog(@NonNull Context context, String imageUrl) {
        super(context, R.style.MyAlertDialog);
        // setImageUrl writes into iv_img, so it runs after initDialog.
        initDialog();
        setImageUrl(imageUrl);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mContext.getResources().getDimensionPixelSize(R.dimen.x640);
        // -2 is the value of WindowManager.LayoutParams.WRAP_CONTENT, so the height follows the
        // image.
        params.height = -2;
        window.setAttributes(params);
    }

    public void setImageUrl(String imageUrl) {
        // Only a non-empty URL starting with "http", which covers "https", is loaded. Anything
        // else leaves the image unchanged.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http"))
            Glide.with(mContext).load(imageUrl).into(iv_img);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_close).subscribe(o -> dismiss());
        eventClick(iv_img).subscribe(o -> {
            // The page is started from the dialog's context before the dialog is dismissed.
            mContext.startActivity(new Intent(mContext, GiftGetActivity.class));
            dismiss();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_gift;
    }

    /**
     * Nothing is injected into this dialog.
     */
    @Override
    protected void injectDagger() {

    }
}
