/*
 * Lets the user see and submit the courier company and tracking number for a return request. On
 * start it reads the request id from the launch bundle and asks the Api for any courier info
 * already saved. When the reply reports one, it fills the two inputs with it. Pressing confirm
 * sends both trimmed values with the same id and closes the screen once the update reply arrives.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.CourierInfoData;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

/**
 * 退货物流信息
 */
public class ReturnLogisticsInfoActivity extends BaseActivity {
  @BindView(R.id.iv_back)
  ImageView iv_back;
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.fet_logistics_name)
  FilterEditText fet_logistics_name;
  @BindView(R.id.fet_logistics_num)
  FilterEditText fet_logistics_num;
  @BindView(R.id.rtv_confirm)
  RoundTextView rtv_confirm;
  @Inject
  Api acApi;
  /**
   * Read from the bundle key csApplyId, which defaults to empty. Both the fetch and the update
   * request reuse it.
   */
  private String csApplyId;

  @Override protected int getContentViewId() {
    return R.layout.activity_return_logistics_info;
  }

  @Override protected void injectDagger() {
    activityComponent().inject(this);
  }

  @Override protected void initViewsAndEvents() {
    tv_title.setText("物流信息");
    eventClick(iv_back).subscribe(aVoid -> close());
    fet_logistics_name.isSupportChinese(true);
    fet_logistics_num.setOnlySupportCharAndNum(true);

    csApplyId = getBundle().getString("csApplyId", "");
    // The fetch request is stored in subscription, and the confirm handler later overwrites that
    // field with the update request.
    subscription = acApi.mallGetCsApplyCourierNumber(csApplyId, new HttpOnNextListener() {
      @Override public void onNext(Object result) {
        CourierInfoData data = (CourierInfoData) result;
        // Prefills only when the reply's isCourier value is "1". Otherwise the inputs stay empty
        // for the user to type.
        if (data != null && data.getIsCourier().equals("1")) {
          fet_logistics_name.setText("" + data.getCourierCompany());
          fet_logistics_num.setText("" + data.getCourierNumber());
        }
      }
    });

    eventClick(rtv_confirm).subscribe(aVoid -> {
      String name = fet_logistics_name.getText().toString().trim();
      String num = fet_logistics_num.getText().toString().trim();
      // If either field is blank after trimming, the click ends here with no request and no
      // message.
      if (TextUtils.isEmpty(name)) {
        return;
      }
      if (TextUtils.isEmpty(num)) {
        return;
      }
      subscription = acApi.mallUdpateCsApplyCourierNumber(csApplyId, name, num, "",
          new HttpOnNextListener() {
            // Close is reached only through onNext, so the screen stays open until the update
            // reply arrives.
            @Override public void onNext(Object result) {
              close();
            }
          });
    });
  }
}
