// Stand-in for the QiYu (Unicorn) customer service SDK's Unicorn entry point: there is no chat
// service here, so the calls change nothing, the unread count never changes (no listener is
// ever called) and opening the service screen only shows a Toast saying chat is not available.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

public class Unicorn {

    private Unicorn() {
    }

    /**
     * Always true here; the SDK's init reports whether it succeeded.
     */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return true;
    }

    public static void updateOptions(YSFOptions options) {
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        return true;
    }

    public static void logout() {
    }

    public static void clearCache() {
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
