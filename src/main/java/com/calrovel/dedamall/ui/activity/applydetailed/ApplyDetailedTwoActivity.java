/*
 * Shows the progress of one after-sales service application, identified by the "csApplyId" bundle
 * extra. initViewsAndEvents gathers the bound step views into index-aligned lists, asks the
 * injected presenter for the latest progress and wires the click handlers. The view callback
 * servicesSpeedCallBack then fills the header, the result panel and the step timeline, and keeps
 * the data for the detail button. The presenter is attached while injecting and detached in
 * onDestroy.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.auditschedule.AuditScheduleActivity;
import com.calrovel.net.response.data.ServicesSpeedData;
import com.calrovel.util.DateUtils;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApplyDetailedTwoActivity extends BaseActivity implements ApplyDetaileContract.View {

    @Inject
    ApplyDetailePresent applyDetailePresent;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_line1_left)
    ImageView iv_line1_left;
    @BindView(R.id.iv_line1_right)
    ImageView iv_line1_right;
    @BindView(R.id.iv_line2_left)
    ImageView iv_line2_left;
    @BindView(R.id.iv_line2_right)
    ImageView iv_line2_right;
    @BindView(R.id.iv_line3_left)
    ImageView iv_line3_left;
    @BindView(R.id.iv_line3_right)
    ImageView iv_line3_right;
    @BindView(R.id.iv_line4_left)
    ImageView iv_line4_left;

    @BindView(R.id.iv_state1)
    ImageView iv_state1;
    @BindView(R.id.iv_state2)
    ImageView iv_state2;
    @BindView(R.id.iv_state3)
    ImageView iv_state3;
    @BindView(R.id.iv_state4)
    ImageView iv_state4;

    @BindView(R.id.tv_state_name1)
    TextView tv_state_name1;
    @BindView(R.id.tv_state_name2)
    TextView tv_state_name2;
    @BindView(R.id.tv_state_name3)
    TextView tv_state_name3;
    @BindView(R.id.tv_state_name4)
    TextView tv_state_name4;

    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_time3)
    TextView tv_time3;
    @BindView(R.id.tv_time4)
    TextView tv_time4;
    @BindView(R.id.tv_time5)
    TextView tv_time5;

    @BindView(R.id.tv_state_hint1)
    TextView tv_state_hint1;
    @BindView(R.id.tv_state_hint2)
    TextView tv_state_hint2;
    @BindView(R.id.tv_state_hint3)
    TextView tv_state_hint3;
    @BindView(R.id.tv_state_hint4)
    TextView tv_state_hint4;
    @BindView(R.id.tv_state_hint5)
    TextView tv_state_hint5;

    /**
     * Read from the launching bundle; passed on to the cancel and logistics screens.
     */
    private String csApplyId;
    /**
     * Stays null until servicesSpeedCallBack runs, so the detail button does nothing before the
     * first result arrives.
     */
    private ServicesSpeedData speedData;

    @BindView(R.id.tv_danhao)
    TextView tv_danhao;
    @BindView(R.id.tv_service_msg)
    TextView tv_service_msg;
    @BindView(R.id.iv_tuihuo_state)
    ImageView iv_tuihuo_state;
    @BindView(R.id.tv_tuihuo_state)
    TextView tv_tuihuo_state;      //维修结果
    @BindView(R.id.tv_tuihuo_payway)
    TextView tv_tuihuo_payway;
    @BindView(R.id.tv_tuihuo_paymoney)
    TextView tv_tuihuo_paymoney;    //返现额
    @BindView(R.id.rl_complete)
    RelativeLayout rl_complete;
    @BindView(R.id.rtv_to_detailed)
    RoundTextView rtv_to_detailed;
    @BindView(R.id.tv_shopping_msg)
    TextView tv_shopping_msg;
    @BindView(R.id.ll_shenhe)
    LinearLayout ll_shenhe;
    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R.id.tv_tuihuo_reason)
    TextView tv_tuihuo_reason;    //差价原因
    @BindView(R.id.tv_tuihuo_reason_msg)
    TextView tv_tuihuo_reason_msg;  //差价原因详情
    @BindView(R.id.tv_tuihuo_money)
    TextView tv_tuihuo_money;     //退款总额
    @BindView(R.id.tv_tuihuo_show)
    TextView tv_tuihuo_show;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;

    /**
     * Index-aligned step views, filled in initViewsAndEvents. There are four left lines, states
     * and names, three right lines, and five times and hints, so a step index from 0 to 4 fits
     * every list that setState and the time loop touch.
     */
    private List<ImageView> imgLinesLeft;
    private List<ImageView> imgLinesRight;
    private List<ImageView> imgStates;
    private List<TextView> tvStates;
    private List<TextView> tvTimes;
    private List<TextView> tvHints;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_detailed_two;
    }

    @Override
    protected void injectDagger() {
        // The presenter field is only set by this inject call, so attachView has to come after it.
        activityComponent().inject(this);
        applyDetailePresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        imgLinesLeft = new ArrayList<>();
        imgLinesLeft.add(iv_line1_left);
        imgLinesLeft.add(iv_line2_left);
        imgLinesLeft.add(iv_line3_left);
        imgLinesLeft.add(iv_line4_left);
        imgLinesRight = new ArrayList<>();
        imgLinesRight.add(iv_line1_right);
        imgLinesRight.add(iv_line2_right);
        imgLinesRight.add(iv_line3_right);
        imgStates = new ArrayList<>();
        imgStates.add(iv_state1);
        imgStates.add(iv_state2);
        imgStates.add(iv_state3);
        imgStates.add(iv_state4);
        tvStates = new ArrayList<>();
        tvStates.add(tv_state_name1);
        tvStates.add(tv_state_name2);
        tvStates.add(tv_state_name3);
        tvStates.add(tv_state_name4);
        tvTimes = new ArrayList<>();
        tvTimes.add(tv_time1);
        tvTimes.add(tv_time2);
        tvTimes.add(tv_time3);
        tvTimes.add(tv_time4);
        tvTimes.add(tv_time5);
        tvHints = new ArrayList<>();
        tvHints.add(tv_state_hint1);
        tvHints.add(tv_state_hint2);
        tvHints.add(tv_state_hint3);
        tvHints.add(tv_state_hint4);
        tvHints.add(tv_state_hint5);

        tv_title.setText("服务单详情");
        // getString gives null when the key is absent, and that null is then passed to
        // getServicesSpeed and the click handlers.
        csApplyId = getBundle().getString("csApplyId");
        tv_logistics.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_logistics.getPaint().setAntiAlias(true);
        //获取最新进度
        subscription = applyDetailePresent.getServicesSpeed(csApplyId);
        // The handlers read csApplyId, so they are bound after it has been read.
        bindClick();
    }


    /**
     * 绑定点击事件
     */
    private void bindClick() {
        eventClick(iv_back).subscribe(view -> close());
        eventClick(rtv_to_detailed).subscribe(view -> {//查看详情
            // Opens the schedule screen with the whole progress object, but only once
            // servicesSpeedCallBack has stored it.
            if (speedData != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("time", speedData);
                startActivity(AuditScheduleActivity.class, bundle);
            }
        });
        // Reopens the first detail screen for the same application with the "isCancle" flag set.
        eventClick(rtv_cancel).subscribe(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("csApplyId", csApplyId);
            bundle.putBoolean("isCancle", true);
            startActivity(ApplyDetailedOneActivity.class, bundle);
        });
        eventClick(tv_logistics).subscribe(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("csApplyId", csApplyId);
            startActivity(ReturnLogisticsInfoActivity.class, bundle);
        });
    }


    /**
     * 设定当前位置
     */
    private void setState(int index) {
        tvHints.get(index).setVisibility(View.VISIBLE);
        // Right lines only join completed steps, so one fewer is set than left lines: index - 1 of
        // them, none for index 0 or 1.
        for (int i = 0; i < index - 1; i++) {
            imgLinesRight.get(i).setImageResource(R.mipmap.ic_jindu_left_ok_line);
        }

        for (int j = 0; j < index; j++) {
            imgLinesLeft.get(j).setImageResource(R.mipmap.ic_jindu_right_ok_line);
            imgStates.get(j).setImageResource(R.mipmap.ic_jindu_type_ok);
            tvStates.get(j).setTextColor(getResources().getColor(R.color.FF01994B));
        }
    }

    @Override
    public void upOrderServicesCallBack() {
        // Ends the screen once the service order update reports back.
        close();
    }

    /**
     * csType picks the third step label: 0 gives the processing label, 2 the exchange label, and
     * any other value the refund label. tpState is the current step index and drives the rest of
     * the screen.
     */
    @Override
    public void servicesSpeedCallBack(ServicesSpeedData data) {
        //设置状态
        if (data.getCsType() == 0) {
            tv_state_name3.setText("处理中");
        } else if (data.getCsType() == 2) {
            tv_state_name3.setText("换货");
        } else {
            tv_state_name3.setText("退款");
        }
        // Only the date part of the creation time goes into the number/time header line, shown in
        // grey HTML.
        String d = DateUtils.format(data.getCreateDate(), "yyyy-MM-dd");
        tv_danhao.setText(Html.fromHtml("服务单号：<font color='#999999'>" + data.getCsNumber() + "&nbsp;&nbsp;</font>" +
                "申请时间：<font color='#999999'>" + d + "</font>"));
        // When the audit text has a space, only the part from the last space onward is shown, the
        // space included. getAuditContent must not be null here.
        if (data.getAuditContent().contains(" ")) {
            tv_service_msg.setText(data.getAuditContent().substring(data.getAuditContent().lastIndexOf(" ")));
        } else {
            tv_service_msg.setText(data.getAuditContent());
        }

        // Stored before the step index is used, so the detail button works even if the timeline
        // code below throws.
        speedData = data;
        int index = data.getTpState();
        // Step 4 is the finished state. It shows the completion panel and hides the cancel button.
        if (index == 4) {
            rl_complete.setVisibility(View.VISIBLE);
            rtv_cancel.setVisibility(View.GONE);
            //退款  字符生成
            if (data.getCsType() == 1 || data.getCsType() == 3) {
                //返现额
                tv_tuihuo_money.setText("￥" + NumberFormat.dTs(data.getRefundAmount()));
                // Refund types 1 and 3 fill the amount, pay type and price-difference reason. An
                // empty reason shows a fixed placeholder instead.
                tv_tuihuo_payway.setText(data.getPayType() + " ");
                tv_tuihuo_paymoney.setText("￥" + NumberFormat.dTs(data.getRefundAmount()));
                tv_tuihuo_reason.setText("差价原因");
                tv_tuihuo_reason_msg.setText(TextUtils.isEmpty(data.getCauseDifference()) ? "无" : data.getCauseDifference());
                tv_tuihuo_payway.setText(data.getPayType() + "");
            } else {
                // For any other type, 0 shows the repaired result and every remaining type shows
                // the exchanged result.
                if (data.getCsType() == 0) {
                    tv_tuihuo_state.setText("已维修");
                } else {
                    tv_tuihuo_state.setText("已换货");
                }
            }
        }

        // Logistics and the review message only appear once the application has moved past step 0.
        // The review box also needs a non-empty message.
        if (index > 0) {
            tv_logistics.setVisibility(View.VISIBLE);
        }

        if (index > 0 && !TextUtils.isEmpty(data.getReviewMessage())) {
            ll_shenhe.setVisibility(View.VISIBLE);
            tv_shopping_msg.setText(data.getReviewMessage());
        }
        //按顺序，第一条不可为空
        setState(index);
        // Fills times 0 to index inclusive from the progress list. The list must hold at least
        // index + 1 entries, or get throws; for index 4 that is five entries, one per time view.
        for (int i = 0; i <= index; i++) {
            long dateTime = data.getCsApplyProgressList().get(i).getUpdateDate();
            tvTimes.get(i).setText(DateUtils.format(dateTime, "yyyy-MM-dd\nHH:mm:ss"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter after the base teardown so it no longer refers to this destroyed
        // view.
        applyDetailePresent.detachView();
    }
}
