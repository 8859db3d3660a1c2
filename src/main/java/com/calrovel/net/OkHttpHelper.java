/*
 * Holds one OkHttpClient supplied by the caller and queues each request on it. All such calls
 * therefore share that client's connection pool and settings.
 */
package com.calrovel.net;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 直接用 OkHttp 发送的请求（如图片上传），回调在 OkHttp 的线程上。
 */
public class OkHttpHelper {

    private OkHttpClient mOkHttpClient;

    public OkHttpHelper(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    public void enqueue(Request request, Callback callback) {
        mOkHttpClient.newCall(request).enqueue(callback);
    }
}
