/*
 * Shows a form where the user types a question about one goods item and submits it. It reads the
 * goods data and an activity id from the launch bundle, then wires click streams for back, cancel,
 * a "more" popup menu and confirm, plus a live character counter. On confirm, non-blank text is
 * sent with the goods id and actId through api.addSsht, but only after isLogin() agrees. The
 * success callback shows a centered toast, posts a refresh event and closes the screen.
 */
package com.calrovel.dedamall.ui.activity.goodsask;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.GoodsInfoData;
import com.calrovel.share.Event;
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class GoodsAskActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.fet_content)
    FilterEditText fet_content;
    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;
    @BindView(R.id.tv_length)
    TextView tv_length;
    @Inject
    Api api;

    private GoodsInfoData goodsBean;
    /**
     * Stays 0 when the bundle lacks "actId", and is passed unchanged to addSsht.
     */
    private long actId;


    @Override
    protected void injectDagger() {
        // Fills the injected api field, which the confirm handler needs before it can send
        // anything.
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_ask;
    }

    @Override
    protected void initViewsAndEvents() {

        fet_content.isSupportChinese(true);

        // The title is set only when a bundle exists; otherwise the layout's own title text stays.
        if (getBundle() != null) {
            goodsBean = (GoodsInfoData) getBundle().getSerializable("goodsBean");
            actId = getBundle().getLong("actId", 0);
             tv_title.setText("众筹预定");
        }


        //点击事件
        eventClick(iv_back).subscribe(aVoid -> {
            closeWithInputMethod();
        });

        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);
        eventClick(iv_right).subscribe(aVoid -> {
            //点击图标后显示列表弹框
            MorePopup morePopup = new MorePopup(GoodsAskActivity.this);
            // Both offsets are negated dimensions, so the popup is shifted left by x20 and up by
            // y30 from its end-aligned drop-down position under the icon.
            morePopup.showAsDropDown(iv_right, -getResources().getDimensionPixelSize(R.dimen.x20), -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
            morePopup.setOnMorePopItemClick(position -> {
                // Positions 0, 1 and 2 are handled; any other position does nothing.
                switch (position){
                    case 0:
                        //消息中心
                        startActivity(MessageCenterActivity.class);
                        break;
                    case 1:
                        //首页
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(this, MainActivity.class);
                        break;
                    case 2:
                        //收藏
                        if(isLogin()){
                            startActivity(CollectionActivity.class);
                        }
                        break;
                }
            });
        });


        eventClick(rtv_cancel).subscribe(aVoid -> {
            closeWithInputMethod();
        });


        eventClick(rtv_confirm).subscribe(aVoid -> {

            // The text is trimmed first, so input of only spaces counts as empty and shows the
            // prompt instead of being sent.
            String content = fet_content.getText().toString().trim();
            if(TextUtils.isEmpty(content)){
                showMessage2("请输入你想说的问题", 3);
                return;
            }

            if(isLogin()){
                // The request goes into the base class's subscription field, with 0L as a fixed
                // fourth argument after the goods id, actId and text.
                subscription = api.addSsht(goodsBean.getGoodsId(), actId, content, 0L, response -> {
                    //吐司提交成功
                    @SuppressLint("InflateParams")
                    View view = LayoutInflater.from(GoodsAskActivity.this).inflate(R.layout.toast_view, null);
                    TextView tv_toast_context = (TextView) view.findViewById(R.id.tv_toast_context);
                    tv_toast_context.setText("提交成功");
                    ToastSimple.makeText(Gravity.CENTER, 3, view).show();

                    //刷新我的预订页面
                    EventBus.getDefault().post(new Event.refreshGoodsBookingActivity());
                    // Closing happens only inside the response callback, after the toast and the
                    // refresh event.
                    closeWithInputMethod();

                });
            }
        });


        //编辑框字数统计
        RxTextView.afterTextChangeEvents(fet_content)
                .subscribe(event -> {
                    // The counter shows the trimmed length, so "  hi " shows "2/140"; it only
                    // displays the count and does not cap the input.
                    String text = fet_content.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        tv_length.setText("0/140");
                    } else {
                        String textLength = String.format("%s/140", text.length());
                        tv_length.setText(textLength);
                    }
                });
    }

}
