/*
 * Receives WeChat pay results. The WeChat API object is handed the launching intent and calls back
 * onResp. onResp shows a message chosen by the result code and posts the code on the default
 * EventBus for its subscribers.
 */
package com.calrovel.dedamall.wxapi;

import android.content.Intent;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.share.Event;
import com.calrovel.util.L;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * @className: WXPayEntryActivity
 * @classDescription: wxpay 回调Activity
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in initViewsAndEvents; onNewIntent relies on it already existing.
     */
    private IWXAPI api;

    /**
     * Performs no injection; this activity declares no injected fields.
     */
    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wx_pay_entry;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is handed to
        // the API.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        L.d("onPayFinish, errCode = " + resp.errCode);
        // Codes 0, -1 and -2 select success, failure and cancelled texts. Any other code leaves
        // the text empty, and the event below is posted for every code.
        String result = "";
        if (resp.errCode == 0) {
            result = "支付成功";
        } else if (resp.errCode == -1) {
            result = "支付失败";
        } else if (resp.errCode == -2) {
            result = "已取消支付";
        }
        showMessage2(result, 3.0);
        EventBus.getDefault().post(new Event.wxPayCallBack(resp.errCode));
    }

}
