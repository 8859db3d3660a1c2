/*
 * Keeps the OkHttpClient and Context passed to its constructor in private fields.
 */
package com.calrovel.net;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * 使用带缓存的 OkHttpClient 的接口入口，按 Activity 提供。
 */
public class ApiCache {

    private OkHttpClient mOkHttpClient;
    private Context mContext;

    public ApiCache(OkHttpClient okHttpClient, Context context) {
        mOkHttpClient = okHttpClient;
        mContext = context;
    }
}
