/*
 * Shows a confirmation screen after an after-sale request is submitted. It titles the page, stamps
 * the current time, labels the request type from the extras, and wires three buttons, of which
 * only one also broadcasts an event before closing.
 */
package com.calrovel.dedamall.ui.activity.applyaftersale;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.share.Event;
import com.calrovel.util.DateUtils;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import java.util.Date;

public class ApplySaleSubmitActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;

    @BindView(R.id.tv_apply_type)
    TextView tv_apply_type;
    @BindView(R.id.rtv_two_page)
    RoundTextView rtv_two_page;


    @BindView(R.id.rtv_one_page)
    RoundTextView rtv_one_page;


    /**
     * The request type read from the extras: 0 repair, 1 return, 2 exchange, 3 refund.
     */
    private int serviceType;
    @Override
    protected void injectDagger() {

    }
    @Override
    protected void initViewsAndEvents() {
        // A missing key yields 0, which shows the repair label. Values outside 0 to 3 leave the
        // type text as the layout set it.
        serviceType = getBundle().getInt("serviceType", 0);
        tv_title.setText("提交成功");
        eventClick(iv_back).subscribe((v -> {
            close();
        }));
        // The time shown is when this screen opens, not a time carried in the extras.
        tv_apply_time.setText(DateUtils.format(new Date(),"yyyy-MM-dd HH:mm"));
        if (serviceType==0){
            tv_apply_type.setText("维修");
        }else if (serviceType==1){
            tv_apply_type.setText("退货");
        }else if (serviceType==2){
            tv_apply_type.setText("换货");
        }else if (serviceType==3){
            tv_apply_type.setText("退款");
        }
        eventClick(rtv_one_page).subscribe((v -> {
            close();
        }));
        // Posts ApplyPage before close is called, so subscribers receive the event first.
        // rtv_one_page closes without posting anything.
        eventClick(rtv_two_page).subscribe((v -> {
            EventBus.getDefault().post(new Event.ApplyPage());
            close();
        }));

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_sale_submit;
    }
}
