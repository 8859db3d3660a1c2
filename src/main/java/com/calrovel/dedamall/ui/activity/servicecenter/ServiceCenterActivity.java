/*
 * Shows the service center screen: sets the title and links eight clickable views to other
 * screens. Three entries (after-sales application, after-sales record and logistics) start their
 * screen only when isLogin returns true. The rest navigate without any check.
 */
package com.calrovel.dedamall.ui.activity.servicecenter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.aboutshopping.FeedBackActivity;
import com.calrovel.dedamall.ui.activity.customerservice.CustomerServiceActivity;
import com.calrovel.dedamall.ui.activity.myorder.MyOrderActivity;
import com.calrovel.dedamall.ui.activity.shoppingstore.ShopHomeActivity;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;

public class ServiceCenterActivity extends BaseActivity {

    /**
     * No field in this class carries an inject annotation, so there is nothing to supply.
     */
    @Override
    protected void injectDagger() {
        //无需注入
    }

    @Override
    protected int getContentViewId() {
        // This layout must hold every id bound below, or view binding fails.
        return R.layout.activity_service_center;
    }

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rtv_authenticity)
    RoundTextView rtv_authenticity;
    @BindView(R.id.rtv_help)
    RoundTextView rtv_help;
    @BindView(R.id.rrl_feedback)
    RoundRelativeLayout rrl_feedback;
    @BindView(R.id.rtv_apply)
    RoundTextView rtv_apply;
    @BindView(R.id.rtv_record)
    RoundTextView rtv_record;
    @BindView(R.id.rtv_logistics)
    RoundTextView rtv_logistics;
    @BindView(R.id.rtv_service_dot)
    RoundTextView rtv_service_dot;

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("服务中心");
        // The back view closes this screen instead of opening another.
        eventClick(iv_back).subscribe(o -> close());
        //1、真伪查询
        eventClick(rtv_authenticity).subscribe(o -> startActivity(AuthenticityQueryActivity.class));
        //2、帮助中心
        eventClick(rtv_help).subscribe(o -> startActivity(HelpCenterActivity.class));
        //3、意见反馈
        eventClick(rrl_feedback).subscribe(o -> startActivity(FeedBackActivity.class));
        //4、申请售后
        eventClick(rtv_apply).subscribe(o -> {
            // When isLogin returns false, the click starts nothing here.
            if (isLogin()) {
                startActivity(CustomerServiceActivity.class);
            }
        });
        //4、售后记录
        eventClick(rtv_record).subscribe(o -> {
            if (isLogin()) {
                Bundle bundle = new Bundle();
                // The record entry opens the same CustomerServiceActivity as the apply entry and
                // differs only by the "page" extra set to 1.
                bundle.putInt("page", 1);
                startActivity(CustomerServiceActivity.class, bundle);
            }
        });
        //4、物流信息
        eventClick(rtv_logistics).subscribe(o -> {
            if (isLogin()) {
                Bundle bundle = new Bundle();
                // MyOrderActivity gets the key "index" with value 3, a different key from the
                // "page" extra used for the record entry.
                bundle.putInt("index", 3);
                startActivity(MyOrderActivity.class, bundle);
            }
        });
        //4、服务网点
        eventClick(rtv_service_dot).subscribe(o -> startActivity(ShopHomeActivity.class));
    }

}
