// Stand-in for the swipe-menu RecyclerView library's SwipeMenuBridge: the menu button that was
// tapped, for the item at an adapter position.
package com.umeng.myrecyclerview;

import android.widget.PopupWindow;

public class SwipeMenuBridge {
    private final PopupWindow menu;
    private final int adapterPosition;

    SwipeMenuBridge(PopupWindow menu, int adapterPosition) {
        this.menu = menu;
        this.adapterPosition = adapterPosition;
    }

    public void closeMenu() {
        menu.dismiss();
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
