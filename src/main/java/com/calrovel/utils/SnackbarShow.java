/*
 * Shows a one-second Snackbar with white text on a green background, re-laid out with
 * CoordinatorLayout params so its gravity is centred vertically.
 */
package com.calrovel.utils;

import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrovel.dedamall.R;

public class SnackbarShow {
    public static void sbShow(View v,String text){
        Snackbar snackbar=Snackbar.make(v,text,Snackbar.LENGTH_SHORT);
        snackbar.setText(text);
        snackbar.setActionTextColor(Color.RED);
        int time = 1;
        // 1 × 1000 ms replaces the LENGTH_SHORT given to make, since a positive duration is taken
        // as milliseconds.
        snackbar.setDuration(time*1000);
        View snackbarview = snackbar.getView();
        TextView textView = (TextView) snackbarview.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        TextView actionView = (TextView) snackbarview.findViewById(R.id.snackbar_action);

        actionView.setTextColor(Color.WHITE);
        snackbarview.setBackgroundColor(Color.parseColor("#01994B"));

        ViewGroup.LayoutParams params = snackbarview.getLayoutParams();
        // The new params copy just the old width and height, so any margins set on the old params
        // are not carried over.
        CoordinatorLayout.LayoutParams params2 = new CoordinatorLayout.LayoutParams(params.width, params.height);
        params2.gravity = Gravity.CENTER_VERTICAL;
        snackbarview.setLayoutParams(params2);
        snackbar.show();
    }
}
