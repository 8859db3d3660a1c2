// Stand-in for the swipe-menu RecyclerView library's SwipeMenuRecyclerView: a RecyclerView whose
// items offer the menu buttons made by the SwipeMenuCreator. Here the menu opens on a long press
// of an item, as a row of buttons over the item's right end (left-menu buttons first); a tap on a
// button is reported to the SwipeMenuItemClickListener, and a tap elsewhere closes the menu.
package com.umeng.myrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener swipeMenuItemClickListener;
    private final GestureDetector gestureDetector;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View item = findChildViewUnder(e.getX(), e.getY());
                if (item != null) {
                    openMenu(item);
                }
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.swipeMenuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.swipeMenuItemClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    private void openMenu(View item) {
        final int position = getChildAdapterPosition(item);
        if (swipeMenuCreator == null || position == NO_POSITION) {
            return;
        }
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, getAdapter().getItemViewType(position));
        List<SwipeMenuItem> items = new ArrayList<>(leftMenu.getMenuItems());
        items.addAll(rightMenu.getMenuItems());
        if (items.isEmpty()) {
            return;
        }
        LinearLayout row = new LinearLayout(getContext());
        final PopupWindow menu = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int menuWidth = 0;
        for (SwipeMenuItem menuItem : items) {
            ImageView button = new ImageView(getContext());
            button.setScaleType(ImageView.ScaleType.CENTER);
            button.setBackground(menuItem.getBackground());
            button.setImageDrawable(menuItem.getImage());
            int height = menuItem.getHeight() == ViewGroup.LayoutParams.MATCH_PARENT
                    ? item.getHeight() : menuItem.getHeight();
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (swipeMenuItemClickListener != null) {
                        swipeMenuItemClickListener.onItemClick(new SwipeMenuBridge(menu, position));
                    }
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(menuItem.getWidth(), height));
            menuWidth += menuItem.getWidth();
        }
        menu.setOutsideTouchable(true);
        menu.showAsDropDown(item, item.getWidth() - menuWidth, -item.getHeight());
    }
}
