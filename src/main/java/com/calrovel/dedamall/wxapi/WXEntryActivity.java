package com.calrovel.dedamall.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * @className: WXEntryActivity
 * @classDescription: wx share/auth 回调Activity
 */
public class WXEntryActivity extends WXCallbackActivity {
}
