// Stand-in for the JPush SDK's JPushInterface (push service): there is no push server here, so
// the calls do nothing and an alias/tag registration is answered at once with code 0 (success).
// openNotification sends the broadcast the push service sends when the user opens a notification.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        // Called at once on the calling thread here; the SDK answers later, once its server
        // replies.
        callback.gotResult(0, alias, tags);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * Sends the app the push service's NOTIFICATION_OPENED broadcast, as when the user opens the
     * notification with that id, title and extra JSON.
     */
    public static void openNotification(Context context, int notificationId, String title, String extra) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        intent.putExtra("cn.jpush.android.NOTIFICATION_ID", notificationId);
        intent.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title);
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        context.sendBroadcast(intent);
    }
}
