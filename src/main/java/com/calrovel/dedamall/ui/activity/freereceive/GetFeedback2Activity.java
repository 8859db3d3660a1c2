/*
 * Screen shown after a free item has been claimed. On start it sets its title and wires the back
 * button to close. When the launching bundle is present, it records the claim with the server
 * using the bundle's goodsId and keeps the returned Subscription in the inherited subscription
 * field. Its button posts an event naming the "Shopping" section and then finishes every activity
 * down to MainActivity.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.share.Event;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class GetFeedback2Activity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rtv_goto_shop_car)
    RoundTextView rtv_goto_shop_car;

    @Inject
    Api api;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("领取成功");
        eventClick(iv_back).subscribe(o -> close());
        // Without a bundle no record call is made; if the bundle lacks goodsId, getLong returns 0
        // and that value is sent.
        if (getBundle() != null) {
            this.subscription = api.addFreeGetRecord(getBundle().getLong("goodsId"), new HttpOnNextListener() {
                @Override
                public void onNext(Object o) {

                }
            });
        }
        eventClick(rtv_goto_shop_car).subscribe(o -> {
            // The event is posted before the activities above MainActivity are finished.
            EventBus.getDefault().post(new Event.startToMainActivity("Shopping"));
            AppManager.get().finishAllToActivity(this, MainActivity.class);

        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_get_feedback2;
    }

}
