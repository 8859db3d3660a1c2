/*
 * Shows a vertical list of reservable goods under a header image, and both are filled by the
 * presenter's callbacks. injectDagger gets the presenter and attaches this activity as its view.
 * initViewsAndEvents then builds the adapter over an empty list, wires the clicks and starts both
 * requests. Results come back through getReserveCallBack and getReserveAndNew. Tapping an entry
 * opens GoodsBookingActivity for that entry, and the right header icon opens a navigation popup.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.adapter.BookingListAadapter;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.data.GetReserveData;
import com.calrovel.net.response.data.ReserveNewData;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Function: 预定列表
 */

public class BookingListActivity extends BaseActivity implements BookingListContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @Inject
    BookingListPresent listPresent;
    /**
     * Handed to the adapter at construction; it starts empty, and data only reaches the list
     * through the adapter's replaceAll in getReserveCallBack.
     */
    private List<GetReserveData> reserveDatas;
    private BookingListAadapter bookingListAadapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_booking_list;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // listPresent is only non-null once the inject call above has run, so attaching the view
        // has to come after it.
        listPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("众筹预定");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);

        rv_goods.setNestedScrollingEnabled(false);
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        reserveDatas = new ArrayList<>();
        bookingListAadapter = new BookingListAadapter(BookingListActivity.this, reserveDatas, R.layout.item_rv_booking_list);
        // Extras for GoodsBookingActivity: goodsId and actId are taken from the tapped entry,
        // while isReserve and activityType are always sent as 0.
        bookingListAadapter.setBookGoodsClick(data -> {
            Bundle bundle = new Bundle();
            bundle.putLong("goodsId", data.getGoodsId());
            bundle.putInt("isReserve", 0);
            bundle.putInt("activityType", 0);
            bundle.putLong("actId", data.getActId());
            startActivity(GoodsBookingActivity.class, bundle);
        });
        rv_goods.setAdapter(bookingListAadapter);
        eventClick(iv_back).subscribe(v -> {
            close();
        });

        eventClick(iv_right).subscribe(v -> {
            MorePopup popup = new MorePopup(BookingListActivity.this);
            // The negative offsets move the end-aligned drop-down x20 pixels left and y30 pixels
            // up from its default spot under iv_right.
            popup.showAsDropDown(iv_right, -getResources().getDimensionPixelSize(R.dimen.x20)
                    , -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
            popup.setOnMorePopItemClick(position -> {
                // Position 0 opens the message center and position 2 opens collections only when
                // isLogin passes. Position 1 posts a startToMainActivity event carrying "home" and
                // then calls AppManager.finishAllToActivity toward MainActivity. Any other
                // position does nothing.
                switch (position) {
                    case 0:
                        startActivity(MessageCenterActivity.class);
                        break;
                    case 1:
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(BookingListActivity.this, MainActivity.class);
                        break;
                    case 2:
                        if (isLogin()) {
                            startActivity(CollectionActivity.class);
                        }
                        break;
                }
            });
        });
        // Each request reports back through its own view callback below, so the list and the
        // header image fill independently of each other.
        subscription = listPresent.getReserveFromService();
        subscription = listPresent.getReserveAndNew();
    }

    @Override
    public void getReserveCallBack(List<GetReserveData> getReserveDatas) {
        // A null or empty response leaves the list as it is instead of clearing it.
        if (null != getReserveDatas && getReserveDatas.size() > 0) {
            bookingListAadapter.replaceAll(getReserveDatas);
        }
    }

    @Override
    public void getReserveAndNew(ReserveNewData reserveNewData) {
        // Skipped when the response or its image is null, so iv_img keeps whatever it already
        // shows.
        if (null != reserveNewData && null != reserveNewData.getReserveImg()) {
            Glide.with(this).load(reserveNewData.getReserveImg()).into(iv_img);
        }
    }
}
