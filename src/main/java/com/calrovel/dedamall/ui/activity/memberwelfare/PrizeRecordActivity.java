/*
 * Shows the user's prize records in a list and gives the title bar a back button and a "more" menu
 * for navigation. getContentViewId supplies the layout, injectDagger fills api from the activity
 * component, and initViewsAndEvents wires the views and starts the record request. The adapter
 * starts empty and is filled only when the api returns a non-empty list. The request's
 * subscription is kept in the inherited subscription field.
 */
package com.calrovel.dedamall.ui.activity.memberwelfare;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.adapter.PrizeRecordAdapter;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

public class PrizeRecordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * Displays the records returned by getLuckDrawRecordList, despite its name.
     */
    @BindView(R.id.rc_view_coupon) RecyclerView rc_view_coupon;

    /**
     * Stays null until injectDagger runs, and initViewsAndEvents calls it, so injection has to
     * come first.
     */
    @Inject
    Api api;


    /**
     * Created empty in initViewsAndEvents; its whole contents are swapped when results arrive.
     */
    private PrizeRecordAdapter mAdapter;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_prize_record;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        tv_title.setText("抽奖记录");
        eventClick(iv_back).subscribe(aVoid -> close());
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);
        // A new popup is built on each tap, and the negative offsets shift it left and up from
        // iv_right.
        eventClick(iv_right).subscribe(aVoid -> {
            MorePopup morePopup = new MorePopup(this);
            morePopup.showAsDropDown(iv_right, -getResources().getDimensionPixelSize(R.dimen.x20), -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
            morePopup.setOnMorePopItemClick((MorePopup.OnMorePopItemClick) position -> {

                // Position 0 opens the message center, 1 returns to MainActivity on "home", and 2
                // opens collections only when logged in; any other position does nothing.
                switch (position) {
                    case 0:
                        startActivity(MessageCenterActivity.class);
                        break;
                    case 1:
                        // Posts the "home" tab key, then finishes the activities down to
                        // MainActivity.
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(this, MainActivity.class);
                        break;
                    case 2:
                        if (isLogin()) {
                            startActivity(CollectionActivity.class);
                        }
                        break;
                    default:
                        break;
                }
            });
        });

        rc_view_coupon.setNestedScrollingEnabled(false);
        rc_view_coupon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Draws only a top divider in #F5F5F5 above each row, with no bottom, left or right lines.
        rc_view_coupon.addItemDecoration(
                new RecyclerViewItemDecoration.Builder(this)
                .color("#F5F5F5")
                .gridBottomVisible(false)
                .gridTopVisible(true)
                .gridLeftVisible(false)
                .gridRightVisible(false)
                .create());

        mAdapter = new PrizeRecordAdapter(mContext,new ArrayList<>(),R.layout.item_rv_prize_record);
        rc_view_coupon.setAdapter(mAdapter);

        // A null or empty result leaves the list as it is, which on first load means empty.
        subscription = api.getLuckDrawRecordList(list -> {
            if(list != null && list.size()>0){
                mAdapter.replaceAll(list);
            }
        });

    }
}
