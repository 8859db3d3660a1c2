// Stand-in for the Umeng share SDK's UMShareAPI: WeChat sign-in needs the WeChat app, which is not
// installed here, so getPlatformInfo answers onError at once, unless a test has set the identity
// WeChat would return with setTestIdentity; then it answers onComplete with that identity.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> testIdentity;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests: the user data (e.g. "unionid", "openid", "name", "iconurl") a sign-in returns; null for none. */
    public static void setTestIdentity(Map<String, String> identity) {
        testIdentity = identity;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (testIdentity == null) {
            listener.onError(platform, 0, new Throwable("WeChat is not installed"));
        } else {
            listener.onComplete(platform, 0, testIdentity);
        }
    }

    /** The answers above are given at once, so no result from another activity is awaited. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
