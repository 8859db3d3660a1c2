/*
 * Success callback that receives the whole response wrapper, not only its data.
 */
package com.calrovel.net;

/**
 * 请求成功时收到整个返回（含 serverTime、msg）。
 */
public abstract class HttpOnNextListener3<T> {

    public abstract void onNext(BaseResponse<T> response);
}
