/*
 * Shows the user's 健康豆 balance, taken from the launching bundle, and one fetch of up to 20 detail
 * records. The records arrive through integralDetailsCallBack and are split into two cached lists,
 * type 1 and type 2. The ll_take and ll_use tabs swap those lists into a single RecyclerView
 * adapter without sending a new request. initViewsAndEvents calls balancePresent, which
 * injectDagger must already have injected and attached. The presenter is detached in onDestroy,
 * and a "more" popup leads to the message centre, home or the collection screen.
 */
package com.calrovel.dedamall.ui.activity.integral;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.adapter.IntegralAdapter;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.data.IntegralDetailsData;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 健康豆界面
 */
public class IntegralActivity extends BaseActivity implements IntegralContract.View {
    /**
     * Views filled in by IntegralActivity_ViewBinding from activity_integral. They are null before
     * binding and again after unbind.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.rcv_label)
    RecyclerView rcv_label;

    @BindView(R.id.tv_look_all)
    TextView tv_look_all;
    @BindView(R.id.tv_ji_fen)
    TextView tv_ji_fen;
    @BindView(R.id.ll_take)
    LinearLayout ll_take;
    @BindView(R.id.ll_use)
    LinearLayout ll_use;

    /**
     * Created in initViewsAndEvents after the ll_take and ll_use click subscriptions, which only
     * read it when a click arrives.
     */
    private IntegralAdapter mAdapter;
    /**
     * Set by IntegralActivity_MembersInjector from its provider when
     * activityComponent().inject(this) runs.
     */
    @Inject
    IntegralPresent balancePresent;

    /**
     * Replaced by the callback's list when data arrives. Until then it stays an empty list, which
     * the tv_look_all handler reads as "no details".
     */
    private List<IntegralDetailsData> allIntegral;
    /**
     * Records with type 1 are appended here and records with type 2 to useIntegral. Neither list
     * is cleared in this class, so every callback with data appends to them.
     */
    private List<IntegralDetailsData> takeIntegral;
    private List<IntegralDetailsData> useIntegral;

    @Override
    protected void injectDagger() {
        // Injection must come before attachView because balancePresent is null until inject fills
        // it.
        activityComponent().inject(this);
        balancePresent.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initViewsAndEvents() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .fullScreen(true)
                .fixMarginAtBottom(true)
                .init();
        tv_title.setTextColor(getResources().getColor(R.color.FFFFFF));
        tv_title.setText("健康豆");
        iv_back.setImageResource(R.mipmap.ic_back_white_25x45);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_more_white_59x12);
        eventClick(iv_back).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                close();
            }
        });
        // The lists are created before the request is sent, so the callback and the tab handlers
        // never find them null.
        allIntegral = new ArrayList<>();
        takeIntegral = new ArrayList<>();
        useIntegral = new ArrayList<>();
        // A missing "integral" key shows 0. With no bundle at all, the text keeps whatever the
        // layout set.
        if (getBundle() != null)
            tv_ji_fen.setText(getBundle().getInt("integral", 0) + "");

        eventClick(iv_right).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                MorePopup morePopup = new MorePopup(IntegralActivity.this);
                // The popup drops below iv_right, aligned to its end and shifted left by the x20
                // dimension and up by the y30 dimension, both in pixels.
                morePopup.showAsDropDown(iv_right,
                        -getResources().getDimensionPixelSize(R.dimen.x20), -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
                morePopup.setOnMorePopItemClick(new MorePopup.OnMorePopItemClick() {
                    @Override
                    public void onMorePopItemClick(int position) {
                        // Positions 0, 1 and 2 open the message centre, home and collection; any
                        // other position does nothing.
                        switch (position) {
                            case 0:
                                startActivity(MessageCenterActivity.class);
                                break;
                            case 1:
                                // The "home" event is posted before the activities above
                                // MainActivity are finished.
                                EventBus.getDefault().post(new Event.startToMainActivity("home"));
                                AppManager.get().finishAllToActivity(IntegralActivity.this, MainActivity.class);
                                break;
                            case 2:
                                // When isLogin() returns false this branch opens nothing.
                                if (isLogin())
                                    startActivity(CollectionActivity.class);
                                break;
                        }
                    }
                });
            }
        });

        eventClick(ll_take).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // Shows the cached type 1 list; tapping ll_use shows the cached type 2 list.
                mAdapter.replaceAll(takeIntegral);
            }
        });
        eventClick(ll_use).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                mAdapter.replaceAll(useIntegral);
            }
        });

        rcv_label.setNestedScrollingEnabled(false);
        rcv_label.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new IntegralAdapter(mContext, new ArrayList<IntegralDetailsData>(), R.layout.item_rv_balance);
        rcv_label.setAdapter(mAdapter);
        // A single request for page 1 with 20 rows and a null type. The returned Subscription is
        // kept in the inherited field.
        subscription = balancePresent.integralDetails(1, 20, null);

        eventClick(tv_look_all).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The detail screen opens only if the first fetch returned at least one record.
                if (allIntegral.size() == 0) {
                    showMessage2("无更多健康豆明细", 3.0);
                } else
                    startActivity(IntegralDetailActivity.class);
            }
        });
    }

    @Override
    public void integralDetailsCallBack(List<IntegralDetailsData> mList, int currentPage) {
        // A null or empty result leaves the lists and the adapter untouched. The currentPage
        // argument is not used by this screen.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        this.allIntegral = mList;
        // Types other than 1 and 2 stay in allIntegral but appear in neither tab. For example,
        // types [1, 2, 1, 3] give two take entries and one use entry.
        for (IntegralDetailsData data : mList) {
            if (data.getType() == 1) {
                takeIntegral.add(data);
            } else if (data.getType() == 2) {
                useIntegral.add(data);
            }
        }
        // The type 1 list is the one shown once data arrives.
        mAdapter.replaceAll(takeIntegral);
    }

    /**
     * The no-argument callback has no effect on this screen.
     */
    @Override
    public void integralDetailsCallBack() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling back into this finished
        // view.
        balancePresent.detachView();
    }
}
