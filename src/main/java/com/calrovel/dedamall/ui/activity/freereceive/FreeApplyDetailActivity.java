/*
 * Shows one free-apply record and lets the user cancel it while it is still under review. On start
 * it reads subId from the intent bundle and asks the injected presenter to load that record. The
 * presenter answers through getApplyForRecordCallBack, which stores the record in bean and maps
 * its audit state to labels, progress images, colours, times and the cancel text. A cancel tap is
 * forwarded only when bean is loaded and the state is 0. A successful cancel callback reloads the
 * record, so the screen redraws with the new state. The right-hand menu navigates to the message
 * centre, the home screen or the collection.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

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
import com.calrovel.net.response.bean.ApplyRecordBean;
import com.calrovel.net.response.data.ApplyRecordData;
import com.calrovel.share.Event;
import com.calrovel.util.DateUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Description:申请详情
 */
public class FreeApplyDetailActivity extends BaseActivity implements FreeApplyDetailContract.View {
    /**
     * Filled from the layout by FreeApplyDetailActivity_ViewBinding and nulled by its unbind().
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_service_num)
    TextView tv_service_num;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_type_label_1)
    TextView tv_type_label_1;
    @BindView(R.id.tv_type_label_2)
    TextView tv_type_label_2;
    @BindView(R.id.iv_progress)
    ImageView iv_progress;
    @BindView(R.id.iv_success)
    ImageView iv_success;
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.tv_time2)
    TextView tv_time2;


    /**
     * Set through FreeApplyDetailActivity_MembersInjector when injectDagger runs.
     */
    @Inject
    FreeApplyDetailPresent detailPresent;
    /**
     * Stays null until the first successful load, and the cancel handler checks for that.
     */
    private ApplyRecordBean bean;
    /**
     * Stays 0 when no bundle is present. Bundle.getLong also returns 0 when the key is missing.
     */
    private long subId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_free_apply_detail2;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Attaching the view is what routes the presenter's two callbacks back into this activity.
        detailPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("申请详情");
        eventClick(iv_back).subscribe(v -> close());
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);

        // Without a bundle no request is made, and the detail views keep their layout defaults.
        if (getBundle() != null) {
            subId = getBundle().getLong("subId");
            subscription = detailPresent.getApplyForRecord(subId);
        }

        eventClick(iv_right).subscribe(v -> {
            MorePopup popup = new MorePopup(this);
            // The negative offsets shift the popup left by x20 and up by y30, so it aligns under
            // the right-hand icon.
            popup.showAsDropDown(iv_right, -getResources().getDimensionPixelSize(R.dimen.x20),
                    -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);

            popup.setOnMorePopItemClick(position -> {
                // Positions not listed here are ignored.
                switch (position) {
                    case 0:
                        startActivity(MessageCenterActivity.class);
                        break;
                    case 1:
                        // The event is posted before the back stack is finished down to
                        // MainActivity, so MainActivity can switch to its home tab.
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(this, MainActivity.class);
                        break;
                    case 2:
                        if (isLogin())
                            startActivity(CollectionActivity.class);
                        break;
                }
            });
        });

        eventClick(tv_cancel).subscribe(v -> {
            // Only state 0, under review, can be cancelled. Taps in any other state, or before the
            // record loads, do nothing.
            if (bean != null)
                switch (bean.getAuditState()) {
                    case 0:
                        subscription = detailPresent.cancelApplyFor(subId);
                        break;
                }
        });
    }

    @Override
    public void getApplyForRecordCallBack(ApplyRecordData data) {
        // A null response or a missing record leaves the earlier bean and views unchanged.
        if (data != null && data.getSubRecordVo() != null) {
            bean = data.getSubRecordVo();
            tv_service_num.setText(bean.getApplyForOdd());
            tv_apply_time.setText(DateUtils.format(bean.getCreateTime(), "yyyy-MM-dd"));
            // The newline splits the timestamp into a date line and a time line, for example
            // 2-line text "yyyy-MM-dd" over "HH:mm:ss".
            tv_time1.setText(DateUtils.format(bean.getCreateTime(), "yyyy-MM-dd\nHH:mm:ss"));

            // States outside 0 to 4 change no views beyond the number and dates set above.
            switch (bean.getAuditState()) {
                // Under review: only the first label shows, the progress bar is half filled, and
                // the cancel text invites cancelling.
                case 0://审核中
                    tv_type_label_1.setVisibility(View.VISIBLE);
                    tv_type_label_1.setText("审核中");

                    tv_type_label_2.setVisibility(View.INVISIBLE);

                    iv_progress.setImageResource(R.mipmap.ahalf_145x6);
                    iv_success.setImageResource(R.mipmap.ic_jindu_type_not);
                    tv_success.setTextColor(getResources().getColor(R.color.FF999999));

                    tv_cancel.setText("取消申请");
                    break;

                case 1://成功
                // States 1 and 4 share one rendering. tv_time2 shows the update time as the moment
                // the review finished.
                case 4://加入购物车
                    tv_type_label_1.setVisibility(View.INVISIBLE);

                    tv_type_label_2.setVisibility(View.VISIBLE);
                    tv_type_label_2.setText("成功");

                    iv_progress.setImageResource(R.mipmap.all_145x6);
                    iv_success.setImageResource(R.mipmap.ok_check_48x48);
                    tv_success.setTextColor(getResources().getColor(R.color.FF01994B));

                    tv_cancel.setText("成功并加入购物车");
                    tv_time2.setText(DateUtils.format(bean.getUpdateTime(), "yyyy-MM-dd\nHH:mm:ss"));
                    break;
                // States 2 and 3 differ only in the second label's text. Both blank the cancel
                // text.
                case 2://失败
                    tv_type_label_1.setVisibility(View.INVISIBLE);

                    tv_type_label_2.setVisibility(View.VISIBLE);
                    tv_type_label_2.setText("失败");

                    iv_progress.setImageResource(R.mipmap.all_145x6);
                    iv_success.setImageResource(R.mipmap.ok_check_48x48);
                    tv_success.setTextColor(getResources().getColor(R.color.FF01994B));

                    tv_cancel.setText("");
                    tv_time2.setText(DateUtils.format(bean.getUpdateTime(), "yyyy-MM-dd\nHH:mm:ss"));
                    break;
                case 3://取消
                    tv_type_label_1.setVisibility(View.INVISIBLE);

                    tv_type_label_2.setVisibility(View.VISIBLE);
                    tv_type_label_2.setText("取消");

                    iv_progress.setImageResource(R.mipmap.all_145x6);
                    iv_success.setImageResource(R.mipmap.ok_check_48x48);
                    tv_success.setTextColor(getResources().getColor(R.color.FF01994B));

                    tv_cancel.setText("");
                    tv_time2.setText(DateUtils.format(bean.getUpdateTime(), "yyyy-MM-dd\nHH:mm:ss"));
                    break;
            }
        }
    }

    @Override
    public void cancelApplyForCallBack(Boolean bool) {
        // Unboxes the Boolean, so the presenter must pass a non-null value.
        if (bool) {
            showMessage2("取消申请成功", 3);
            // Reloads the record so the labels reflect the cancelled state, through
            // getApplyForRecordCallBack.
            subscription = detailPresent.getApplyForRecord(subId);
        } else {
            showMessage2("取消申请失败", 3);
        }
    }
}
