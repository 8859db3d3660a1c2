/*
 * Shows the details and progress of one service order and lets the user cancel it. After injection
 * attaches this screen to the presenter, initViewsAndEvents reads the order id and an auto-cancel
 * flag from the bundle and starts the progress query. servicesSpeedCallBack then fills the views,
 * keeps the data for the detail button and picks the state icon. Cancelling goes through a confirm
 * dialog, and its result reaches upOrderServicesCallBack.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.auditschedule.AuditScheduleActivity;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.data.ServicesSpeedData;
import com.calrovel.util.DateUtils;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

public class ApplyDetailedOneActivity extends BaseActivity implements ApplyDetaileContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_servive_num)
    TextView tv_servive_num;
    @BindView(R.id.tv_apply_msg)
    TextView tv_apply_msg;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.rtv_to_detailed)
    TextView rtv_to_detailed;
    @BindView(R.id.tv_service_msg)
    TextView tv_service_msg;
    @BindView(R.id.iv_service_state)
    ImageView  iv_service_state;
    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    private TipDialog tipDialogCancel;
    @Inject
    ApplyDetailePresent applyDetailePresent;
    /**
     * Read from the bundle; when it is true and the order is not in state 5 or 6, the cancel
     * dialog opens as soon as progress data arrives.
     */
    private boolean isCancle = false;
    private String csApplyId;
    /**
     * Null until the first progress response, so the detail button does nothing before then.
     */
    private ServicesSpeedData speedData;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_detailed_one;
    }

    @Override
    protected void injectDagger(){
        // Injection must come first, because applyDetailePresent is null until then.
        activityComponent().inject(this);
        applyDetailePresent.attachView(this);
    }
    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("服务单详情");
        isCancle = getBundle().getBoolean("isCancle",false);
        csApplyId = getBundle().getString("csApplyId");
        subscription= applyDetailePresent.getServicesSpeed(csApplyId);
        bindClick();
    }
    private void bindClick(){
        eventClick(iv_back).subscribe(aVoid -> close());
        eventClick(rtv_to_detailed).subscribe(aVoid -> {
            // The loaded progress data is passed on under the key "time".
            if(speedData!=null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("time",speedData);
                startActivity(AuditScheduleActivity.class,bundle);
            }
        });
        eventClick(rtv_cancel).subscribe(aVoid -> cancelServiceMod());
    }
    private void cancelServiceMod(){
        // The dialog is built once and reused, so later calls only show it again.
        if(tipDialogCancel==null){
            tipDialogCancel = new TipDialog(this,
                    "确定取消申请？",mContext.getResources().getDimensionPixelSize(R.dimen.x750));
            tipDialogCancel.setConfirmTipDialogClick(() -> {
                // The cancel request's Subscription is stored in the same subscription field as
                // the progress query.
                subscription= applyDetailePresent.upOrderServicesToService(csApplyId);
            });
        }
        tipDialogCancel.show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        applyDetailePresent.detachView();
    }

    @Override
    public void upOrderServicesCallBack() {
        iv_service_state.setImageResource(R.mipmap.ic_e_apply_three);
        rtv_cancel.setVisibility(View.GONE);
        // Besides updating this screen, any open ApplyDetailedTwoActivity is closed through
        // AppManager.
        AppManager.get().finishActivity(ApplyDetailedTwoActivity.class);
    }
    @Override
    public void servicesSpeedCallBack(ServicesSpeedData servicesSpeedData) {
        speedData =servicesSpeedData;
        String time = DateUtils.format(Long.valueOf(speedData.getCreateDate()),"yyyy-MM-dd");
            tv_servive_num.setText(Html.fromHtml("服务单号：<font color='#999999'>"+speedData.getCsNumber()
                        +"&nbsp;&nbsp;</font>申请时间：<font color='#999999'>"+time+"</font>"));
        //到达那个具体节点
        if(speedData.getAuditContent().contains("中")){
            // The text shown starts two characters after the first "中", and Math.min keeps that
            // start inside the string. For example, with "中" at index 3 of a 10-character string,
            // display starts at index 5; with it at index 9, the start is clamped to 10 and an
            // empty string is shown.
            tv_service_msg.setText(speedData.getAuditContent().substring(Math.min(speedData.getAuditContent().indexOf("中")+2,speedData.getAuditContent().length())));
        }else {
            tv_service_msg.setText(speedData.getAuditContent());
        }
        // States 5 and 6 hide the cancel button; the block further down sets the final icon and
        // message for these states.
        if(speedData.getTpState()==5||speedData.getTpState()==6){
            iv_service_state.setImageResource(R.mipmap.ic_e_apply_three);
            rtv_cancel.setVisibility(View.GONE);
        }
        // A null or empty remark is shown as "无".
        tv_apply_msg.setText(TextUtils.isEmpty(speedData.getRemarks())?"无":speedData.getRemarks());
        tv_apply_time.setText(DateUtils.format(Long.valueOf(speedData.getCreateDate()),"yy-MM-dd HH:mm"));

        // State 6 gets the refuse icon and state 5 the ic_e_apply_three icon, both with the same
        // cancelled message; any other state may open the auto-cancel dialog.
        if(speedData.getTpState()==5||speedData.getTpState()==6){
            if(speedData.getTpState()==6){
                iv_service_state.setImageResource(R.mipmap.ic_e_apply_refuse);
                tv_service_msg.setText("您的服务单已取消");
            }else {
                iv_service_state.setImageResource(R.mipmap.ic_e_apply_three);
                tv_service_msg.setText("您的服务单已取消");
            }
            rtv_cancel.setVisibility(View.GONE);
        }else {
            if(isCancle){
                cancelServiceMod();
            }
        }

    }
}
