/*
 * Handles broadcasts from the JPush push SDK and dispatches on the intent action. Every action is
 * logged together with a dump of its extras from printBundle. Registration, custom messages,
 * received notifications, rich-push callbacks and connection changes are only logged. A tapped
 * notification also brings the app forward: through AnImportantActivity when the app's process is
 * alive, or through the package's launch activity otherwise.
 */
package com.calrovel.dedamall.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calrovel.dedamall.ui.activity.AnImportantActivity;
import com.calrovel.util.ApkUtils;
import com.calrovel.util.L;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            L.d("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // The action strings compared here are JPush broadcast actions, and each branch reads
            // its extras with the matching JPush key.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                L.d("[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                L.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                L.d("[MyReceiver] 接收到推送下来的通知");

                // getInt falls back to 0 when the notification id extra is absent.
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

                L.d("[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                L.d("[MyReceiver] 用户点击打开了通知");
                // The liveness check uses this app's own package name to choose between the two
                // launch paths below.
                if (ApkUtils.isAppAlive(context, "com.calrovel.dedamall")) {
                    //应用进程还在
                    final Intent intent1 = new Intent(context, AnImportantActivity.class);
                    // NEW_TASK is required because a receiver's context is not an activity.
                    // CLEAR_TOP removes activities stacked above an existing AnImportantActivity,
                    // and RESET_TASK_IF_NEEDED resets the task when it is brought to the front.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent1);
                } else {
                    System.out.println("系统进程已死");
                    L.i("the app process is dead");
                    // The package's launch intent starts the app as its launcher icon would;
                    // NEW_TASK is again needed from a receiver context.
                    Intent launchInten = context.getPackageManager().getLaunchIntentForPackage("com.calrovel.dedamall");
                    launchInten.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(launchInten);
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                L.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                L.w("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                L.d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:…, value:…" line per extra and reads each by its type: the
        // notification id as an int, the connection flag as a boolean, everything else as a
        // String. The EXTRA key is parsed as a JSON object and expanded into one line per inner
        // key; an empty one is skipped with a log, and malformed JSON logs an error and adds
        // nothing. For example, an EXTRA of {"a":"1","b":"2"} gives the lines
        // "key:cn.jpush.android.EXTRA, value: [a - 1]" and "… [b - 2]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    L.i("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }

                } catch (JSONException e) {
                    L.e("Get message extra JSON error!");
                }

            } else {
                // Bundle.getString returns null for a value that is not a String, which then
                // prints as "null".
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }



}
