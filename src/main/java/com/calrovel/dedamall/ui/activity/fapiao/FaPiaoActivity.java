/*
 * Lets the user choose an invoice type in a radio group and sends it back over EventBus. The
 * checked-change listener stores 0, 1 or 2 in faPiaoType. The confirm button posts that value in
 * an Event.faPiaoChoice and then closes the screen.
 */
package com.calrovel.dedamall.ui.activity.fapiao;

import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.share.Event;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

public class FaPiaoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rg_fa_piao)
    RadioGroup rg_fa_piao;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;
    @Override
    protected void injectDagger() {

    }

    /**
     * This starts at 0, so confirming without touching the group posts 0, the same value as
     * rb_none.
     */
    private int faPiaoType;

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("设置发票信息");
        eventClick(iv_back).subscribe(aVoid -> close());
        // A checked id other than the three known ones leaves the previous value unchanged.
        rg_fa_piao.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_none) {
                faPiaoType = 0;
            } else if (checkedId == R.id.rb_ge_ren) {
                faPiaoType = 1;
            } else if (checkedId == R.id.rb_qi_ye) {
                faPiaoType = 2;
            }
        });
        eventClick(rtv_confirm).subscribe(aVoid -> {
            EventBus.getDefault().post(new Event.faPiaoChoice(faPiaoType));
            close();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_fa_piao;
    }

}
