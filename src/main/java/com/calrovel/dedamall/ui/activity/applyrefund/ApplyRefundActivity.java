/*
 * Lets a user pick a refund reason and submit a refund request for an order. The order id and
 * contact address come from the launch bundle, and the reason list is fetched from the API when
 * the screen starts. Tapping the reason selector opens a dropdown whose rows store the chosen
 * reason id. The apply button needs a chosen reason, then sends the order id, reason id and
 * contact details. On success it finishes the refund progress and order details screens and closes
 * itself.
 */
package com.calrovel.dedamall.ui.activity.applyrefund;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.bean.AddressListBean;
import com.calrovel.net.response.bean.CsReasonsBean;
import com.calrovel.net.response.data.CsReasonsData;
import com.calrovel.superAdapter.list.BaseViewHolder;
import com.calrovel.superAdapter.list.SuperAdapter;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class ApplyRefundActivity extends BaseActivity {

    /**
     * Both requests in initViewsAndEvents call this field, so it must be injected by injectDagger
     * before they run.
     */
    @Inject
    Api api;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_apply)
    RoundTextView tv_apply;
    @BindView(R.id.rrl_sct_reason)
    RoundRelativeLayout rrl_sct_reason;
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    /**
     * Stays null until the first selector tap after the reasons have loaded, then is reused; a
     * tapped row in its list dismisses it.
     */
    private PopupWindow reasonPopup;
    private String orderId;
    /**
     * Its person and phone fill the two labels and are sent with the refund, along with the area
     * and address joined together.
     */
    private AddressListBean address;
    private List<CsReasonsBean> csReasons;
    /**
     * Null until a reason row is tapped; while it is null or empty the apply button only shows a
     * prompt.
     */
    private String csReasonId;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                close();
            }
        });
        tv_title.setText("申请退款");
        // Reads the "orderId" and "address" entries of the launch bundle.
        if (getBundle() != null){
            orderId = getBundle().getString("orderId");
            address = (AddressListBean) getBundle().getSerializable("address");
        }
        // The address is read here whether or not a bundle was present, so every launcher must
        // supply the "address" entry.
        tv_person.setText("退款联系人："+address.getPerson());
        tv_phone.setText("联系方式："+address.getPhone());

        // The reasons arrive asynchronously. The picker does nothing until they have loaded, so
        // the popup, which is built only once, always gets the loaded list.
        subscription = api.mallGetCsApplyProgresss(2, new HttpOnNextListener() {
            @Override
            public void onNext(Object object) {
                CsReasonsData csReasonsData = (CsReasonsData) object;
                if (csReasonsData!=null)
                    csReasons = csReasonsData.getCsReasons();
            }
        });
        eventClick(rrl_sct_reason).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // The popup and its adapter are built on the first tap after the reasons load and
                // reused on later taps, so the reason list is captured at that moment.
                if (csReasons == null) return;
                if (reasonPopup == null){
                    View view = getLayoutInflater().inflate(R.layout.reason_popup_list,null,false);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; a focusable popup
                    // with outside touch enabled is dismissed by a tap outside it.
                    reasonPopup = new PopupWindow(view, -1,-2,true);
                    reasonPopup.setOutsideTouchable(true);
                    ListView lv_reason = (ListView) view.findViewById(R.id.lv_reason);
                    lv_reason.setAdapter(new ReasonAdapter(mContext,csReasons,R.layout.item_reason));
                }
                // Shown under the selector, shifted down by the y2 dimension.
                reasonPopup.showAsDropDown(rrl_sct_reason,0,getResources().getDimensionPixelOffset(R.dimen.y2));
            }
        });
        eventClick(tv_apply).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                if (TextUtils.isEmpty(csReasonId)) {
                    showMessage2("请选择退款原因",2);
                    return;
                }
                    // The full address sent is area followed directly by address with no
                    // separator, so area "A" and address "B" send "AB".
                    subscription = api.mallOrderRefund(orderId, csReasonId, address.getPerson(), address.getPhone(), address.getArea() + address.getAddress(), new HttpOnNextListener() {
                        @Override
                        public void onNext(Object object) {
                            // Any open refund progress and order details screens are finished
                            // before this one closes, so the user does not return to them.
                            AppManager.get().finishActivity(RefundProgressActivity.class);
                            AppManager.get().finishActivity(OrderDetailsActivity.class);
                            close();
                        }
                    });
            }
        });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_refund;
    }
    /**
     * An inner class, so that its rows can set the activity's csReasonId, dismiss reasonPopup and
     * update tv_reason.
     */
    public class ReasonAdapter extends SuperAdapter<CsReasonsBean>{
        public ReasonAdapter(Context context, List<CsReasonsBean> items, int layoutId) {
            super(context, items, layoutId);
        }

        @Override
        protected void onBind(int i, BaseViewHolder holder, int viewType, CsReasonsBean csReasonsBean) {
            holder.setText(R.id.tv_item_reason,csReasonsBean.getReason());
            // A tap on a row stores the reason id, closes the popup and shows the reason text in
            // the selector.
            eventClick(holder.getItemView()).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    csReasonId = csReasonsBean.getCsReasonId();
                    reasonPopup.dismiss();
                    tv_reason.setText(csReasonsBean.getReason());
                }
            });
        }
    }
}
