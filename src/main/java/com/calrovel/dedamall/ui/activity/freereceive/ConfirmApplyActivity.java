/*
 * Confirms that an application was submitted. The back button closes the screen, and the
 * look-apply button opens MyApplyActivity and then closes this screen.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.myapply.MyApplyActivity;
import com.calrovel.widget.RoundTextView;

/**
 * Description:免费申请已提交
 */
public class ConfirmApplyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rtv_look_apply)
    RoundTextView rtv_look_apply;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_confirm_apply;
    }

    /**
     * Left empty because this screen has no injected fields.
     */
    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("提交成功");
        eventClick(iv_back).subscribe(v -> close());
        // 查看我的申请
        eventClick(rtv_look_apply).subscribe(v -> {
            startActivity(MyApplyActivity.class);
            close();
        });
    }
}
