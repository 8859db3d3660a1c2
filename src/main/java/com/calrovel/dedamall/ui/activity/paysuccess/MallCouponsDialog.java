/*
 * Shows a dimmed, wrap-content dialog with a coupon image loaded from a URL and a close button
 * that dismisses it. The URL has to be passed through setImageUrl before the first show(), because
 * onCreate runs on that first show and only then reads it; with no URL the image view keeps its
 * layout defaults. Glide decodes the image as a bitmap, and the callback sizes the view to 80% of
 * the screen width while keeping the image's aspect ratio.
 */
package com.calrovel.dedamall.ui.activity.paysuccess;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.tools.ScreenUtils;
import com.calrovel.dedamall.R;

public class MallCouponsDialog extends Dialog {

    private Context mContext;
    private String mImageUrl;

    public MallCouponsDialog(@NonNull Context context) {
        // Both constructors apply the LoadingDialog style and keep the context, which is later
        // used to read the screen width.
        super(context, R.style.LoadingDialog);
        this.mContext = context;
    }

    public MallCouponsDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.LoadingDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //dialog属性
        init(getContext());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //阴影的透明度，0表示没阴影，1表示全黑。
        lp.dimAmount = 0.4f;
        getWindow().setAttributes(lp);
        //与上面的dimAmount一起使用，使背景变暗
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    private void init(Context context) {
        setContentView(R.layout.dialog_mall_coupons_layout);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        final ImageView iv_coupons = (ImageView) findViewById(R.id.iv_coupons);
        if (!TextUtils.isEmpty(mImageUrl)) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(mImageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int imageWidth = resource.getWidth();
                            int imageHeight = resource.getHeight();
                            // Example: a 1080 px wide screen gives 864; a 600x300 image then gets
                            // height 864*300/600 = 432, so the 2:1 ratio is kept.
                            int screenWidth = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);
                            int screenHeight = (int) (screenWidth * imageHeight / imageWidth);
                            ViewGroup.LayoutParams lp = iv_coupons.getLayoutParams();
                            lp.height = screenHeight;
                            lp.width = screenWidth;
                            // The layout params are changed in place before the bitmap is set, so
                            // the new size applies when the view lays out for the new image.
                            iv_coupons.setImageBitmap(resource);
                        }
                    });
        }
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    public void setImageUrl(String imageUrl){
        this.mImageUrl = imageUrl;
    }

    @Override
    public void show() {
        super.show();
    }
}
