/*
 * Drop-down menu of three rows built from pop_more. Each row dismisses the popup and then reports
 * a fixed menuType to the optional listener: 0 for ll_message, 1 for ll_home and 2 for ll_collect.
 * The second constructor keeps that wiring and only changes the third row's icon and text. It does
 * not change the number that row reports.
 */
package com.calrovel.dedamall.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrovel.dedamall.R;

/**
 * 标题栏右上角“更多”弹窗：0 消息，1 首页，2 我的收藏（或构造时传入的第三项）
 */
public class MorePopup extends PopupWindow {

    private OnMorePopItemClick onMorePopItemClick;

    public MorePopup(Activity activity) {
        // The true argument makes the popup focusable. With the transparent background set below,
        // outside touches and the back key dismiss it.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_more, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        view.findViewById(R.id.ll_message).setOnClickListener(v -> itemClick(0));
        view.findViewById(R.id.ll_home).setOnClickListener(v -> itemClick(1));
        view.findViewById(R.id.ll_collect).setOnClickListener(v -> itemClick(2));
    }

    /**
     * 第三项换成自定义的图标和文字
     */
    public MorePopup(Activity activity, int iconResId, String text) {
        this(activity);
        // Shows iv_collect with the given icon; the plain constructor never sets its visibility.
        ImageView iv_collect = (ImageView) getContentView().findViewById(R.id.iv_collect);
        iv_collect.setImageResource(iconResId);
        iv_collect.setVisibility(View.VISIBLE);
        ((TextView) getContentView().findViewById(R.id.tv_collect)).setText(text);
    }

    private void itemClick(int menuType) {
        // Dismisses first, so the popup is closed even when no listener is set.
        dismiss();
        if (onMorePopItemClick != null) {
            onMorePopItemClick.onMorePopItemClick(menuType);
        }
    }

    public void setOnMorePopItemClick(OnMorePopItemClick onMorePopItemClick) {
        this.onMorePopItemClick = onMorePopItemClick;
    }

    public interface OnMorePopItemClick {
        void onMorePopItemClick(int menuType);
    }
}
