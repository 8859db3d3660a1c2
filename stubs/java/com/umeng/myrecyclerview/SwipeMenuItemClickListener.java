// Stand-in for the swipe-menu RecyclerView library's SwipeMenuItemClickListener.
package com.umeng.myrecyclerview;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
