/*
 * Shows the review progress of an application as a vertical list of timeline rows.
 * initViewsAndEvents reads a ServicesSpeedData from the launch bundle under the key "time", sets
 * the title, makes the back button close the screen, then calls addItem. addItem inflates one row
 * per progress entry into the underlined layout. If there is no bundle or no entry list, the
 * screen shows only its header.
 */
package com.calrovel.dedamall.ui.activity.auditschedule;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.ServicesSpeedBean;
import com.calrovel.net.response.data.ServicesSpeedData;
import com.calrovel.util.DateUtils;
import com.calrovel.widget.UnderLineLinearLayout;

/**
 * 审核进度
 */

public class AuditScheduleActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.underline_layout)
    UnderLineLinearLayout underline_layout;

    /**
     * Progress data taken from the bundle; it stays null when no bundle was passed, and addItem
     * then adds nothing.
     */
    private ServicesSpeedData orderServicesBean;

    @Override
    protected void injectDagger() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_audit_schedule;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getBundle() != null) {
            // The value under "time" must be a ServicesSpeedData; any other serializable type
            // would throw ClassCastException on this cast.
            orderServicesBean = (ServicesSpeedData) getBundle().getSerializable("time");
        }

        tv_title.setText("审核进度");

        eventClick(iv_back).subscribe(a -> {
            close();
        });

        //添加item
        addItem(orderServicesBean);


    }


    /**
     * Adds rows in list order, so the timeline follows the order of getCsApplyProgressList. Each
     * row shows the entry's audit text and its update date, parsed as a long and formatted as
     * yy-MM-dd HH:mm:ss.
     */
    private void addItem(ServicesSpeedData list) {
        if (list != null && list.getCsApplyProgressList() != null) {
            for (int i = 0; i < list.getCsApplyProgressList().size(); i++) {
                // Passing the parent with attachToRoot false gives the row the parent's layout
                // params without attaching it; the addView below is the single place that attaches
                // it.
                View inflate = LayoutInflater.from(this).inflate(R.layout.time_line_audit_vertical, underline_layout, false);
                ((TextView) inflate.findViewById(R.id.tx_action)).setText(((ServicesSpeedBean) list.getCsApplyProgressList().get(i)).getAuditContent());
                ((TextView) inflate.findViewById(R.id.tx_action_time)).setText(DateUtils.format(Long.valueOf(((ServicesSpeedBean) list.getCsApplyProgressList().get(i)).getUpdateDate()), "yy-MM-dd HH:mm:ss"));
                underline_layout.addView(inflate);
            }
        }
    }
}
