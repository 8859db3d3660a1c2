// Stand-in for the QiYu (Unicorn) customer service SDK's UnreadCountChangeListener.
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
