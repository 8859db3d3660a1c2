package com.calrovel.net;

/**
 * 请求成功（code 为 0）时收到 data。
 */
public interface HttpOnNextListener<T> {
    /**
     * Called only for code 0; t is the data field and may be null.
     */
    void onNext(T t);
}
