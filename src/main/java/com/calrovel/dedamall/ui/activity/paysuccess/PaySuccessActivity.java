/*
 * Confirmation screen shown after an order is paid: it reads the order number, pay type and total
 * from the launch bundle, fills two colored labels, and asks the server whether a coupon goes with
 * the order. When the answer carries a set flag and a non-empty image URL, a MallCouponsDialog
 * pops up over the page. A button leads to the order list, and a recommendation fragment fills the
 * lower area.
 */
package com.calrovel.dedamall.ui.activity.paysuccess;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseApp;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.myorder.MyOrderActivity;
import com.calrovel.dedamall.ui.fragment.recommend.RecommendGoodsFragment;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.MallCouponsData;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.RoundTextView;

public class PaySuccessActivity extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rtv_look_order)
    RoundTextView rtv_look_order;


    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("订单支付成功");
        eventClick(iv_back).subscribe(v -> close());
        if (getBundle()!=null){
            // The coupon lookup runs asynchronously with the order number; if the bundle lacks
            // that key, a null number is sent.
            getMallCoupons(getBundle().getString("orderNumber"));
            String payType = getBundle().getString("payType");
            // A missing totalMoney falls back to 0, and the text is prefixed with the yuan sign.
            String price = "￥"+NumberFormat.dTs(getBundle().getDouble("totalMoney",0));
            // Html.fromHtml renders the font tags, so only the value after the label is grey here
            // and green for the amount below.
            tv_pay_type.setText(Html.fromHtml("支付方式："+"<font color='#999999'>"+payType+"</font>"));
            tv_price.setText(Html.fromHtml("订单金额："+"<font color='#01994B'>"+price+"</font>"));
        }
        eventClick(rtv_look_order)
                .subscribe(v -> {
                    // This screen closes before the order list opens, and index 0 is passed in the
                    // bundle for MyOrderActivity to read.
                    close();
                    Bundle bundle = new Bundle();
                    bundle.putInt("index",0);
                    startActivity(MyOrderActivity.class,bundle);
                });
        //申明fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启事务
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //添加
        fragmentTransaction.add(R.id.fl_recommend,new RecommendGoodsFragment());
        //提交
        fragmentTransaction.commit();
    }

    private void getMallCoupons(String orderNumber){
        Api api = new Api(BaseApp.get(this)
                .getAppComponent()
                .getOkHttpClient(), this);
        // Held in subscription, so leaving the screen before the answer cancels the request.
        subscription = api.getMallCoupons(orderNumber, new HttpOnNextListener<MallCouponsData>() {
            @Override
            public void onNext(MallCouponsData mallCouponsData) {
                // Both checks must pass: a false flag or an empty URL means no dialog. The URL is
                // set before show() so that the dialog's onCreate can load it.
                if (mallCouponsData.isFlag() && !TextUtils.isEmpty(mallCouponsData.getUrl())){
                    MallCouponsDialog mallCouponsDialog = new MallCouponsDialog(PaySuccessActivity.this);
                    mallCouponsDialog.setImageUrl(mallCouponsData.getUrl());
                    mallCouponsDialog.show();
                }
            }
        });
    }
}
