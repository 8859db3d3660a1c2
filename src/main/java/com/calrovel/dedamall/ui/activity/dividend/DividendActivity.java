/*
 * Shows the 分享红利 screen with a title, a back button and a right-hand more icon. Pressing the icon
 * opens a MorePopup whose item position chooses the next step: open the message center, return to
 * MainActivity with a "home" event, or, when logged in, open the collection list. The layout comes
 * from getContentViewId, and initViewsAndEvents relies on the three view fields already being
 * filled by DividendActivity_ViewBinding.
 */
package com.calrovel.dedamall.ui.activity.dividend;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;

public class DividendActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("分享红利");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);

        // Back only closes this screen through the base class close().
        eventClick(iv_back).subscribe(aVoid -> close());
        eventClick(iv_right).subscribe(aVoid -> {
            // A new popup and listener are created each time the icon is pressed.
            MorePopup morePopup = new MorePopup(this);
            // Both offsets are negated dimension sizes, so the popup is shifted by x20
            // horizontally and y30 vertically against the usual drop-down direction, with end
            // gravity.
            morePopup.showAsDropDown(iv_right,-getResources().getDimensionPixelSize(R.dimen.x20),-getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
            morePopup.setOnMorePopItemClick(position -> {
                // Positions other than 0, 1 and 2 match no case and do nothing.
                switch (position){
                    case 0:
                        startActivity(MessageCenterActivity.class);
                        break;
                    case 1:
                        // The "home" event is posted on the default EventBus first, and then the
                        // activity stack is unwound toward MainActivity.
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(this, MainActivity.class);
                        break;
                    case 2:
                        // The collection screen opens only when isLogin() returns true; otherwise
                        // this handler does nothing further.
                        if (isLogin()){
                            startActivity(CollectionActivity.class);
                        }
                        break;
                }
            });
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dividend;
    }
}
