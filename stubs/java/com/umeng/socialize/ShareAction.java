// Stand-in for the Umeng share SDK's ShareAction: sharing goes through the WeChat, QQ or Weibo
// apps, which are not installed here, so open() reports an error to the callback for the first
// platform offered. Tests read the page last opened for sharing with lastShared().
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;
    private static UMWeb lastShared;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /** The page the app last opened for sharing, or null. */
    public static UMWeb lastShared() {
        return lastShared;
    }

    public void open() {
        lastShared = web;
        if (callback == null || displayList.length == 0) {
            return;
        }
        SHARE_MEDIA platform = displayList[0];
        callback.onStart(platform);
        callback.onError(platform, new Throwable("Sharing needs the WeChat/QQ apps, which are not installed"));
    }
}
