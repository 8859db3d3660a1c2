/*
 * Lazily builds a ShareData proxy through FavorAdapter over AppHolder.app() and hands the same one
 * out; get() is synchronized and rebuilds it whenever that app object differs from the one last
 * used.
 */
package com.calrovel.share;

import android.content.Context;

import com.calrovel.base.AppHolder;
import com.cocosw.favor.FavorAdapter;

/**
 * 本地保存的用户信息（SharedPreferences），按 ShareData 的键读写。
 */
public final class Share {

    private static ShareData sShareData;
    private static Context sContext;

    private Share() {
    }

    public static synchronized ShareData get() {
        if (sShareData == null || sContext != AppHolder.app()) {
            sContext = AppHolder.app();
            sShareData = new FavorAdapter.Builder(AppHolder.app()).build().create(ShareData.class);
        }
        return sShareData;
    }
}
