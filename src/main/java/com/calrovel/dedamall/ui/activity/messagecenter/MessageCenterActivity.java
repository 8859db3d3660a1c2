/*
 * Message hub with four entry rows: customer-service chat through the Unicorn SDK, asset messages
 * leading to balance details, and promotion and notification rows that open MessageCenter2Activity
 * on tab 0 or 1. Unread badges start hidden. The service count is pushed by an SDK listener that
 * is registered in initViewsAndEvents and removed in onDestroy. The promotion and notification
 * counts and their latest descriptions are fetched again in every onResume while logged in.
 * showNum is the one place that decides whether a badge shows and what number it shows.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.qiyu.QiYuCache;
import com.calrovel.dedamall.ui.activity.balance.BalanceDetailsActivity;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.MessageData;
import com.calrovel.widget.RoundTextView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import javax.inject.Inject;

/**
 * Description:消息中心。客服消息、资产消息、优惠促销、服务通知，后两类显示未读数和最新一条的描述。
 */
public class MessageCenterActivity extends BaseActivity {

    /**
     * 消息类型（msgType）：1 优惠促销，2 服务通知
     */
    static final int MSG_TYPE_CU_XIAO = 1;
    /**
     * These values are matched against MessageData.getMsgType in onResume and passed to
     * updateMsgRead and to the list fragments.
     */
    static final int MSG_TYPE_NOTIFY = 2;

    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.ll_cu_xiao)
    LinearLayout ll_cu_xiao;
    @BindView(R.id.rtv_cu_xiao_num)
    RoundTextView rtv_cu_xiao_num;
    @BindView(R.id.tv_ms_cu_xiao)
    TextView tv_ms_cu_xiao;
    @BindView(R.id.ll_notify)
    LinearLayout ll_notify;
    @BindView(R.id.rtv_notify_num)
    RoundTextView rtv_notify_num;
    @BindView(R.id.tv_ms_notify)
    TextView tv_ms_notify;
    @BindView(R.id.rtv_service_num)
    RoundTextView rtv_service_num;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("消息中心");
        eventClick(iv_back).subscribe(v -> close());

        // All three badges stay hidden until a positive count arrives through showNum.
        rtv_service_num.setVisibility(View.GONE);
        rtv_cu_xiao_num.setVisibility(View.GONE);
        rtv_notify_num.setVisibility(View.GONE);
        //注册客服消息监听
        Unicorn.addUnreadCountChangeListener(listener, true);

        // 客服消息
        eventClick(ll_service).subscribe(v -> {
            // The click does nothing unless isLogin returns true; the same guard is on the asset
            // row.
            if (isLogin()) {
                QiYuCache.setUICustomization();
                Unicorn.openServiceActivity(mContext, "示例商城客服", new ConsultSource("消息中心", "示例商城客服", ""));
            }
        });
        // 资产消息
        eventClick(ll_money).subscribe(v -> {
            if (isLogin()) {
                startActivity(BalanceDetailsActivity.class);
            }
        });
        // 优惠促销
        eventClick(ll_cu_xiao).subscribe(v -> openMessages(MSG_TYPE_CU_XIAO, 0));
        // 服务通知
        eventClick(ll_notify).subscribe(v -> openMessages(MSG_TYPE_NOTIFY, 1));
    }

    /**
     * 回到本页时重新读取未读数
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, so badges refresh after the user returns from the
        // message list or the chat.
        if (isLogin()) {
            subscription = api.getDiscountAndService(list -> {
                if (list == null) {
                    return;
                }
                // Null entries and types other than 1 or 2 are skipped. If two entries share a
                // type, the later one overwrites the badge and the text.
                for (MessageData data : list) {
                    if (data == null) {
                        continue;
                    }
                    if (data.getMsgType() == MSG_TYPE_CU_XIAO) {
                        showNum(rtv_cu_xiao_num, data.getMsgNum());
                        tv_ms_cu_xiao.setText(data.getMsgDescribe());
                    } else if (data.getMsgType() == MSG_TYPE_NOTIFY) {
                        showNum(rtv_notify_num, data.getMsgNum());
                        tv_ms_notify.setText(data.getMsgDescribe());
                    }
                }
            });
        }
    }

    /**
     * 标记该类消息已读，并打开消息列表的第 index 个页签
     */
    private void openMessages(int msgType, int index) {
        if (isLogin()) {
            // Marks that type as read and ignores the result. The list opens at once, without
            // waiting for this call.
            api.updateMsgRead(msgType, o -> {
            });
        }
        // The "index" key is the one MessageCenter2Activity reads to choose its starting tab.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        startActivity(MessageCenter2Activity.class, bundle);
    }

    /**
     * 数量大于 0 时显示，最多显示 99
     */
    private void showNum(RoundTextView view, int num) {
        // Example: 5 shows "5", 150 is capped to "99", and 0 or a negative value hides the badge.
        if (num > 0) {
            view.setVisibility(View.VISIBLE);
            view.setText(num > 99 ? "99" : String.valueOf(num));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Created with the activity, so the same instance is added here and removed in onDestroy. The
     * null check skips updates when the badge field is not set.
     */
    private UnreadCountChangeListener listener = count -> {
        if (rtv_service_num != null) {
            showNum(rtv_service_num, count);
        }
    };

    @Override
    protected void onDestroy() {
        // Passing false removes the listener added with true, so the SDK stops calling into this
        // activity once it is destroyed.
        Unicorn.addUnreadCountChangeListener(listener, false);
        super.onDestroy();
    }
}
