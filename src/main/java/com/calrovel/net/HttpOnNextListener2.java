/*
 * Three-way callback: success data, nonzero-code responses, and errors. Both failure hooks default
 * to doing nothing.
 */
package com.calrovel.net;

/**
 * 请求成功时收到 data；code 不为 0 时收到整个返回；网络或解析出错时收到异常。
 */
public abstract class HttpOnNextListener2<T> {

    public abstract void onNext(T t);

    public void onFail(BaseResponse response) {
    }

    public void onError(Throwable e) {
    }
}
