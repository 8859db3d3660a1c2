package com.calrovel.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理：BaseActivity 在 onCreate 中 addActivity，在 onDestroy 中 removeActivity。
 * Methods are synchronized because the H5 bridge calls in from its own thread.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    /**
     * Oldest first, the newest activity at the end.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager get() {
        return INSTANCE;
    }

    /**
     * 添加 Activity 到栈
     */
    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除 Activity（不结束它）
     */
    public synchronized void removeActivity(Activity activity) {
        // Removing an activity that is not in the list does nothing.
        activityStack.remove(activity);
    }

    /**
     * 结束指定类名的所有 Activity
     */
    public synchronized void finishActivity(Class<?> cls) {
        // Iterating over a copy lets the loop remove entries without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The class must match exactly, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束除 cls 以外的所有 Activity，回到 cls；栈中没有 cls 时用 context 启动它。
     */
    public synchronized void finishAllToActivity(Context context, Class<?> cls) {
        boolean found = false;
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                found = true;
                break;
            }
        }
        // When cls is missing, it is started before the others finish. The new instance is not in
        // the list yet, so the loop below leaves it alone.
        if (!found) {
            Intent intent = new Intent(context, cls);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    private synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // The list is cleared here because finish() only schedules onDestroy. The later
        // removeActivity calls then find nothing to remove.
        activityStack.clear();
    }

    /**
     * 退出应用：结束所有 Activity
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
