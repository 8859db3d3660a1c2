/*
 * Keeps an Android Toast visible for a chosen number of seconds: show() displays it, re-shows it
 * from one worker when the time exceeds two seconds, and a second worker stops both once the time
 * has passed.
 */
package com.calrovel.util;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.calrovel.base.AppHolder;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * 封装系统的Toast
 */

public class ToastSimple {
    /**
     * Static and shared by all instances; every constructor call resets it to CENTER.
     */
    private static int mGravity;
    private double time;
    private Toast toast;
    private Scheduler.Worker showTimer = Schedulers.computation().createWorker();
    private Scheduler.Worker cancelTimer = Schedulers.computation().createWorker();

    private ToastSimple() {
        mGravity = Gravity.CENTER;
    }

    private void setTime(double time) {
        this.time = time;
    }

    private void setToast(Toast toast) {
        this.toast = toast;
    }

    private void setToast(Toast toast, View view) {
        this.toast = toast;
        this.toast.setView(view);
        this.toast.setGravity(mGravity, 0, 0);
    }

    public static ToastSimple makeText(CharSequence text, double time) {
        ToastSimple simpleToast = new ToastSimple();
        simpleToast.setTime(time);
        simpleToast.setToast(Toast.makeText(AppHolder.app(), text, Toast.LENGTH_SHORT));
        return simpleToast;
    }

    public static ToastSimple makeText(int gravity, double time, View view) {
        ToastSimple simpleToast = new ToastSimple();
        // Set after construction, because the constructor resets it, and before setToast reads it.
        mGravity = gravity;
        simpleToast.setTime(time);
        simpleToast.setToast(Toast.makeText(AppHolder.app(), "", Toast.LENGTH_SHORT), view);
        return simpleToast;
    }

    public void show() {
        toast.show();
        if (time > 2.0) {
            // Example: with time 3.5, the toast is re-shown at 0 and 1900 ms, then cancelled at
            // 3500 ms.
            showTimer.schedulePeriodically(
                    () -> toast.show(),
                    0, 1900L, TimeUnit.MILLISECONDS);
        }

        cancelTimer.schedule(() -> {
            showTimer.unsubscribe();
            toast.cancel();
        }, (long) (time * 1000), TimeUnit.MILLISECONDS);
    }

    public static void show(CharSequence text, double time) {
        makeText(text, time).show();
    }

}
