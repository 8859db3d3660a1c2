/*
 * Shows the member's grade, growth value and the growth still needed for the next grade, loaded
 * once by findMyGrow when the screen starts. A link opens GrowthRecordActivity.
 */
package com.calrovel.dedamall.ui.activity.member;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;

import javax.inject.Inject;

/**
 * description：会员等级：当前等级、成长值和距下一等级还差的成长值；可进入成长值记录
 */
public class MemberActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_grade_name)
    TextView tv_grade_name;
    @BindView(R.id.tv_member_grow)
    TextView tv_member_grow;
    @BindView(R.id.tv_short_grow)
    TextView tv_short_grow;
    @BindView(R.id.tv_grow_record)
    TextView tv_grow_record;
    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_member;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("会员等级");
        eventClick(iv_back).subscribe(aVoid -> close());
        // Opens the records list without closing this screen.
        eventClick(tv_grow_record).subscribe(aVoid -> startActivity(GrowthRecordActivity.class));
        subscription = api.findMyGrow(data -> {
            // A null result leaves all three labels unchanged.
            if (data != null) {
                // Each label joins a server value with fixed text; for example, a shortGrow of 120
                // reads as needing 120 more growth.
                tv_grade_name.setText(data.getGradeName() + "会员");
                tv_member_grow.setText(data.getMemberGrow() + "成长值");
                tv_short_grow.setText("距下一等级还差" + data.getShortGrow() + "成长值");
            }
        });
    }
}
