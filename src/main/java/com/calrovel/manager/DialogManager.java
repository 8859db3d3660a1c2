/*
 * Enum singleton that keeps at most one SweetAlertDialog in mDialog. Each show method first
 * dismisses and drops the previous dialog through releaseDialog, then builds, stores and shows a
 * new warning, error or progress dialog. The stored dialog keeps the Context it was built with
 * until it is released or dismissed.
 */
package com.calrovel.manager;

import android.app.Dialog;
import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.calrovel.qiyu_library.R;

public enum DialogManager {
    INSTANCE;
    private Dialog mDialog;


    public void showWarningDialog(Context context, String title, String content, SweetAlertDialog.OnSweetClickListener listener) {
        releaseDialog();
        mDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmClickListener(listener);
        mDialog.show();
    }

    public void showErrorDialog(Context context, String title, String content, SweetAlertDialog.OnSweetClickListener listener) {
        releaseDialog();
        mDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setConfirmText("确定")
                .setTitleText(title)
                .setContentText(content)
                .setConfirmClickListener(listener);
        mDialog.show();
    }


    public void showProgressDialog(Context context, String title) {
        releaseDialog();
        mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        ((SweetAlertDialog) mDialog).getProgressHelper().setBarColor(context.getResources().getColor(R.color.FF01994B));
        ((SweetAlertDialog) mDialog).setTitleText(title);
        // Lets the back key cancel the progress dialog; that leaves mDialog set, and the next show
        // call dismisses it again through releaseDialog.
        mDialog.setCancelable(true);
        mDialog.show();
    }

    public void showProgressDialog(Context context, String title, int progress) {
        releaseDialog();
        mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        ((SweetAlertDialog) mDialog).getProgressHelper().setBarColor(context.getResources().getColor(R.color.FF01994B));
        ((SweetAlertDialog) mDialog).setTitleText(title);
        mDialog.setCancelable(true);
        ((SweetAlertDialog) mDialog).getProgressHelper().setProgress(progress);
        mDialog.show();
    }

    private void releaseDialog () {
        if (mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Unlike releaseDialog, this clears mDialog only while the dialog is showing, so a dialog the
     * user already closed stays referenced until the next show call.
     */
    public void dismiss () {
        if (mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
            mDialog = null;
        }
    }

}
