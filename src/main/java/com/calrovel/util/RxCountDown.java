package com.calrovel.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 倒计时（获取验证码按钮等）
 */
public class RxCountDown {

    private RxCountDown() {
    }

    /**
     * 每秒发出剩余秒数：time, time-1, ... 0，然后结束；在主线程回调。
     * For 60 the first value (60) comes at once and the last (0) with onCompleted after 60 s.
     *
     * @param time 秒数
     * @return
     */
    public static Observable<Integer> countdown(int time) {
        final int countTime = time < 0 ? 0 : time;
        return Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(increaseTime -> countTime - increaseTime.intValue())
                .take(countTime + 1);
    }
}
