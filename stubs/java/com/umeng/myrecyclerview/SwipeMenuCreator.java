// Stand-in for the swipe-menu RecyclerView library's SwipeMenuCreator: fills the menus of an item.
package com.umeng.myrecyclerview;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
