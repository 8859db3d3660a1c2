/*
 * Runs a QR-code scanning screen. `MessageHandler` drives the camera preview and viewfinder and is
 * set up in `initViewsAndEvents`. Its `onResume`/`onPause` calls follow the activity lifecycle. A
 * decoded result is posted on EventBus as `Event.getQrCodeToHomeFragment`, and the activity then
 * closes itself.
 */
package com.calrovel.dedamall.ui.activity.main;

import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.Result;
import com.calrovel.base.BaseActivity;
import com.calrovel.camerascanner.MessageHandler;
import com.calrovel.camerascanner.view.ViewfinderView;
import com.calrovel.dedamall.R;
import com.calrovel.share.Event;
import com.calrovel.util.L;

import de.greenrobot.event.EventBus;

public class QRCodeSaoActivity extends BaseActivity
        implements MessageHandler.OnCodeResult {

    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.preview_view) SurfaceView preview_view;
    @BindView(R.id.viewfinder_view) ViewfinderView viewfinder_view;

    private MessageHandler messageHandler;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_qrcode_sao;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("扫码登录");
        // `onResume`, `onPause` and `onDestroy` dereference `messageHandler`, so it must be
        // created here before the first resume.
        messageHandler = new MessageHandler(this, viewfinder_view, preview_view);
        // Registers this activity as the receiver of decode results through `getCodeResult`.
        messageHandler.setOnCodeResult(this);

        eventClick(iv_back).subscribe( v -> close());
    }

    /**
     * 当activity可见时
     */
    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after `super.onResume()` so the handler resumes alongside the visible
        // activity.
        messageHandler.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        messageHandler.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the handler's inactivity timer when the activity is destroyed.
        messageHandler.shutdownInactivityTimer();
    }

    /**
     * 获取扫描结果
     */
    @Override
    public void getCodeResult(Result obj) {
        // The text is posted before `close()`, so subscribers receive it even though this screen
        // is leaving.
        EventBus.getDefault().post(new Event.getQrCodeToHomeFragment(obj.getText()));
        close();
        L.d("扫描结果 " + obj.getText());
    }
}
