/*
 * Builds the signed-in user's personal-center screen and routes its taps to other screens. The
 * header shows the avatar, name, grade, growth value and four order-count badges, and there are
 * badges for messages and for unread customer-service chats. Most taps check for a non-empty user
 * id in Share first. The presenter is injected and attached in initDagger, and data requests are
 * issued on creation, on onResume and when the fragment is shown again. Results come back through
 * the contract callbacks near the end of the class. Teardown in onDestroy detaches the presenter,
 * unregisters from EventBus and removes the unread listener, mirroring setup.
 */
package com.calrovel.dedamall.ui.fragment.personinfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.qiyu.QiYuCache;
import com.calrovel.dedamall.ui.activity.address.AddressActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationFailActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationSuccessActivity;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.customerservice.CustomerServiceActivity;
import com.calrovel.dedamall.ui.activity.distribution.DistributionActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.member.GrowthRecordActivity;
import com.calrovel.dedamall.ui.activity.member.MemberActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfareActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.myapply.MyApplyActivity;
import com.calrovel.dedamall.ui.activity.myorder.MyOrderActivity;
import com.calrovel.dedamall.ui.activity.mywallet.MyWalletActivity;
import com.calrovel.dedamall.ui.activity.qa.QAndAActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.ServiceCenterActivity;
import com.calrovel.dedamall.ui.activity.setting.SettingActivity;
import com.calrovel.dedamall.ui.activity.shoppingstore.ShopHomeActivity;
import com.calrovel.dedamall.ui.activity.userinfo.UserInfoActivity;
import com.calrovel.net.response.bean.RealNameBean;
import com.calrovel.net.response.data.CountsData;
import com.calrovel.net.response.data.MessageData;
import com.calrovel.net.response.data.MyGrowData;
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.util.L;
import com.calrovel.widget.CircleImageView;
import com.calrovel.widget.RoundTextView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The overridden callbacks at the bottom are this fragment's side of PresonInfoCotract.View and
 * pair by name with the presenter requests made here.
 */
public class PersonInfoFragment extends BaseFragment implements PresonInfoCotract.View {

    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.tv_login_regist)
    TextView tv_login_regist;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_grade)
    RoundTextView tv_user_grade;
    @BindView(R.id.tv_growth_value)
    RoundTextView tv_growth_value;
    @BindView(R.id.rl_sign)
    RelativeLayout rl_sign;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rl_evaluate;
    @BindView(R.id.rl_tui)
    RelativeLayout rl_tui;
    @BindView(R.id.rtv_apply)
    RoundTextView rtv_apply;
    /**
     * Pull-to-refresh is switched off in initViewsAndEvents, so this view is used only for its
     * inner scroll view, whose scroll offset drives the title fade.
     */
    @BindView(R.id.sc_root)
    PullToRefreshScrollView sc_root;

    /**
     * Hidden while the scroll offset is negative, then faded in over the first y400 pixels of
     * scrolling.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rtv_integral)
    RoundTextView rtv_integral;
    @BindView(R.id.rtv_phone)
    RoundTextView rtv_phone;
    @BindView(R.id.rtv_healthy)
    RoundTextView rtv_healthy;
    @BindView(R.id.rtv_tip)
    RoundTextView rtv_tip;
    @BindView(R.id.rtv_shiming)
    RoundTextView rtv_shiming;
    @BindView(R.id.rtv_collection)
    RoundTextView rtv_collection;
    @BindView(R.id.rtv_addres)
    RoundTextView rtv_addres;
    @BindView(R.id.rtv_quesans)
    RoundTextView rtv_quesans;
    @BindView(R.id.rtv_service)
    RoundTextView rtv_service;
    @BindView(R.id.rtv_settings)
    RoundTextView rtv_settings;
    @BindView(R.id.ll_orders)
    RelativeLayout ll_orders;
    @BindView(R.id.rtv_my_bag)
    RoundTextView rtv_my_bag;
    @BindView(R.id.rl_buy)
    RelativeLayout rl_buy;
    @BindView(R.id.rl_deliver)
    RelativeLayout rl_deliver;
    @BindView(R.id.iv_msg_hint)
    ImageView iv_msg_hint;
    @BindView(R.id.rtv_buy_num)
    RoundTextView rtv_buy_num;
    @BindView(R.id.rtv_sign_num)
    RoundTextView rtv_sign_num;
    @BindView(R.id.rtv_evaluate_num)
    RoundTextView rtv_evaluate_num;
    @BindView(R.id.rtv_deliver_num)
    RoundTextView rtv_deliver_num;
    /**
     * Shown or hidden only by the unread-count listener below.
     */
    @BindView(R.id.rtv_tip_qiyu)
    RoundTextView rtv_tip_qiyu;
    @BindView(R.id.tv_distribution)
    RoundTextView tvDistribution;
    @BindView(R.id.ll_user_jifen)
    LinearLayout ll_user_jifen;
    /**
     * Null until initDagger runs the injection, so nothing may use it before that call.
     */
    @Inject
    PresonInfoPresent presonInfoPresent;

    /**
     * Injection must come before attachView because the presenter field is filled by inject. The
     * EventBus registration lets getName receive nickname events, and it is undone in onDestroy.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        presonInfoPresent.attachView(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_personinfo;
    }


    @SuppressLint("CheckResult")
    @Override
    protected void initViewsAndEvents(View view) {
        // Logged-out users have an empty user id, so the growth request is skipped for them.
        if (!TextUtils.isEmpty(Share.get().getUserId())) {
            // The shared subscription field is overwritten on each request and keeps only the
            // latest one.
            subscription = presonInfoPresent.findMyGrowFromService();
        }
        // Registered with true here and removed with the same listener and false in onDestroy.
        Unicorn.addUnreadCountChangeListener(listener, true);
        sc_root.setMode(PullToRefreshBase.Mode.DISABLED);
        bindClick();
        // 标题栏随滚动距离渐变显示
        sc_root.getRefreshableView().setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            // Scroll distance, read once when the listener is created, over which the title goes
            // from transparent to fully opaque.
            int yh = getResources().getDimensionPixelSize(R.dimen.y400);

            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // A negative offset can occur during overscroll, and it hides the title entirely.
                if (y >= 0) {
                    tv_title.setVisibility(View.VISIBLE);
                    if (y <= yh) {
                        // Example: with yh = 400 px and y = 100, scale is 0.25, so blendARGB mixes
                        // 25% of each color with transparent 0 and the alpha ramps up from zero.
                        float scale = (float) y / yh;
                        int c1= ContextCompat.getColor(mContext,R.color.FFFFFF);
                        int c2= ContextCompat.getColor(mContext,R.color.FF8E2F33);
                        int i1 = ColorUtils.blendARGB(0, c1, scale);
                        tv_title.setTextColor(i1);
                        int i2 = ColorUtils.blendARGB(0,c2, scale);
                        tv_title.setBackgroundColor(i2);
                    } else {
                        // Past yh the title keeps the full colors instead of blending further.
                        tv_title.setTextColor(mContext.getResources().getColor(R.color.FFFFFF));
                        tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.FF8E2F33));
                    }
                }else {
                    tv_title.setVisibility(View.GONE);
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    private void bindClick() {
        // Always opens login, with no check.
        eventClick(tv_login_regist).subscribe(aVoid -> startActivity(LoginActivity.class));
        eventClick(iv_msg_hint).subscribe(aVoid -> {
            // Gated by the base-class isLogin() rather than by isSetLogin.
            if (isLogin()) {
                startActivity(MessageCenterActivity.class);
            }
        });
        eventClick(iv_user_head).subscribe(aVoid -> {
            isSetLogin(UserInfoActivity.class);
        });
        // Grade and growth taps open their screens without any login check.
        eventClick(tv_user_grade).subscribe(aVoid -> {
            startActivity(MemberActivity.class);
        });
        eventClick(tv_growth_value).subscribe(aVoid -> {
            startActivity(GrowthRecordActivity.class);
        });
        eventClick(ll_orders).subscribe(aVoid -> {
            isSetLogin(MyOrderActivity.class);
        });
        // The four status shortcuts open the same order screen with "index" set to 1 (rl_buy), 2
        // (rl_deliver), 3 (rl_sign) or 4 (rl_evaluate). ll_orders passes no bundle.
        eventClick(rl_buy).subscribe(aVoid -> {
            Bundle b = new Bundle();
            b.putInt("index", 1);
            isSetLogin(MyOrderActivity.class, b);
        });
        eventClick(rl_deliver).subscribe(aVoid -> {
            Bundle b = new Bundle();
            b.putInt("index", 2);
            isSetLogin(MyOrderActivity.class, b);
        });
        eventClick(rl_sign).subscribe(aVoid -> {
            Bundle b = new Bundle();
            b.putInt("index", 3);
            isSetLogin(MyOrderActivity.class, b);
        });
        eventClick(rl_evaluate).subscribe(aVoid -> {
            Bundle b = new Bundle();
            b.putInt("index", 4);
            isSetLogin(MyOrderActivity.class, b);
        });
        eventClick(rl_tui).subscribe(aVoid -> {
            isSetLogin(CustomerServiceActivity.class);
        });
        eventClick(tvDistribution).subscribe(aVoid -> {
           isSetLogin(DistributionActivity.class);
        });
        eventClick(rtv_integral).subscribe(aVoid -> {
            // 会员福利
            isSetLogin(MemberWelfareActivity.class);
        });
        eventClick(rtv_phone).subscribe(aVoid -> {
            // 客服中心
            if (isLogin()) {
                // Builds the customer-service user data as a list of key/value maps. The list
                // holds four entries (real_name, mobile_phone, avatar, account), filled from Share
                // and serialized to a JSON string by fastjson.
                QiYuCache.setUICustomization();
                List<Map<String, Object>> pluginConfigList = new ArrayList<>();
                Map<String, Object> map1 = new HashMap<>();
                map1.put("key", "real_name");
                map1.put("value", Share.get().getUserName());
                pluginConfigList.add(map1);

                Map<String, Object> map = new HashMap<>();
                map.put("key", "mobile_phone");
                map.put("hidden", false);
                map.put("value", Share.get().getLoginName());

                pluginConfigList.add(map);

                Map<String, Object> iconMap = new HashMap<>();
                iconMap.put("key", "avatar");
                iconMap.put("value", Share.get().getUserIcon());
                pluginConfigList.add(iconMap);

                Map<String, Object> accountMap = new HashMap<>();
                accountMap.put("index", 0);
                accountMap.put("key", "account");
                accountMap.put("label", "账号");
                accountMap.put("value", Share.get().getUserName());
                accountMap.put("href", Share.get().getUserIcon());
                pluginConfigList.add(accountMap);

                // setUserInfo is called before openServiceActivity so that the chat session opens
                // with this user data attached.
                final YSFUserInfo userInfo = new YSFUserInfo();
                userInfo.userId = Share.get().getUserId();
                userInfo.authToken = Share.get().getUserId();
                userInfo.data = JSON.toJSONString(pluginConfigList);
                // Logs the serialized JSON at debug level.
                L.d(userInfo.data);
                Unicorn.setUserInfo(userInfo);
                ConsultSource source = new ConsultSource("客户服务", "示例商城客服",
                        "");
                Unicorn.openServiceActivity(mContext, "示例商城客服", source);
            }

        });
        eventClick(rtv_apply).subscribe(aVoid -> {
            // 我的预约
            if (isLogin()) {
                startActivity(MyApplyActivity.class);
            }
        });
        eventClick(rtv_my_bag).subscribe(aVoid -> {
            // 我的钱包
            isSetLogin(MyWalletActivity.class);
        });
        // A logged-out tap goes to login. Otherwise the real-name state is requested, and the
        // screen to open is chosen later in getRealNameCallBack.
        eventClick(rtv_shiming).subscribe(aVoid -> {
            // 实名认证
            if (TextUtils.isEmpty(Share.get().getUserId())) {
                startActivity(LoginActivity.class);
            } else {
                //请求是否实名认证过
                subscription = presonInfoPresent.getRealNameFromService();
            }
        });
        eventClick(rtv_collection).subscribe(aVoid -> {
            // 我的收藏
            isSetLogin(CollectionActivity.class);
        });
        eventClick(rtv_addres).subscribe(aVoid -> {
            // 地址管理
            isSetLogin(AddressActivity.class);

        });
        eventClick(rtv_quesans).subscribe(aVoid -> {
            // 常见问题
            isSetLogin(QAndAActivity.class);
        });
        // The service, shop and settings taps open without a login check.
        eventClick(rtv_service).subscribe(aVoid -> {
            // 服务中心
            startActivity(ServiceCenterActivity.class);
        });
        eventClick(rtv_healthy).subscribe(aVoid -> {
            // 健康店铺
            startActivity(ShopHomeActivity.class);
        });
        eventClick(rtv_settings).subscribe(aVoid -> {
            // 设置
            startActivity(SettingActivity.class);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header and order badges first, then the growth and message data for a
        // logged-in user.
        setOrderAndLoginState();
        if (!TextUtils.isEmpty(Share.get().getUserId())) {
            subscription = presonInfoPresent.findMyGrowFromService();
            // This overwrites the growth subscription just stored, so the field keeps only this
            // second request.
            subscription = presonInfoPresent.getDiscountAndService();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show/hide do not get onResume, so the same refresh runs here
        // when the fragment becomes visible.
        if (!hidden) {
            setOrderAndLoginState();
            if (!TextUtils.isEmpty(Share.get().getUserId())) {
                subscription = presonInfoPresent.findMyGrowFromService();
                subscription = presonInfoPresent.getDiscountAndService();
            }
        }
    }


    /**
     * 设置登陆状态与我的订单显示
     */
    private void setOrderAndLoginState() {
        // The logged-out layout resets the avatar and hides all four count badges, so counts from
        // an earlier session are not left on screen.
        if (TextUtils.isEmpty(Share.get().getUserId())) {
            tv_login_regist.setVisibility(View.VISIBLE);
            tv_user_name.setVisibility(View.GONE);
            ll_user_jifen.setVisibility(View.GONE);
            iv_user_head.setImageResource(R.mipmap.e_user_icon);
            rtv_buy_num.setVisibility(View.GONE);
            rtv_sign_num.setVisibility(View.GONE);
            rtv_evaluate_num.setVisibility(View.GONE);
            rtv_deliver_num.setVisibility(View.GONE);
        } else {
            tv_login_regist.setVisibility(View.GONE);
            tv_user_name.setVisibility(View.VISIBLE);
            tv_user_name.setText(Share.get().getUserName());
            ll_user_jifen.setVisibility(View.VISIBLE);
            String s = Share.get().getUserIcon();
            // Glide shows the default icon as a placeholder while the stored icon URL loads.
            Glide.with(mContext).load(s).apply(new RequestOptions().placeholder(R.mipmap.e_user_icon)).into(iv_user_head);
            // Order counts are requested only in the logged-in branch, and the result arrives in
            // gettOrderCountCallBack.
            subscription = presonInfoPresent.getOrderCountFromService();
        }
    }

    /**
     * Assigned when the fragment is constructed, so it is already non-null when initViewsAndEvents
     * registers it. A count above zero shows the badge, and zero or less hides it.
     */
    private UnreadCountChangeListener listener = unreadCount -> {
        if (unreadCount > 0) {
            rtv_tip_qiyu.setVisibility(View.VISIBLE);
        } else {
            rtv_tip_qiyu.setVisibility(View.GONE);
        }
    };

    /**
     * 接收用户昵称变化的EventBus事件
     */
    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getName(Event.NickName nickName) {
        // Runs on the main thread because of ThreadMode.MainThread, so it can set the text
        // directly. It is only called while the fragment is registered.
        tv_user_name.setText(nickName.name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the initDagger and initViewsAndEvents setup so the presenter, the bus and the
        // chat SDK stop calling into this fragment.
        presonInfoPresent.detachView();
        EventBus.getDefault().unregister(this);
        Unicorn.addUnreadCountChangeListener(listener, false);
    }

    /**
     * 是否登陆
     * 未登陆就去选登陆
     * 已登陆直接跳到目标界面
     */
    private void isSetLogin(Class<?> clazz) {
        // With an empty user id only LoginActivity starts and the requested screen is not opened
        // at all.
        if (TextUtils.isEmpty(Share.get().getUserId())) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(clazz);
        }
    }

    /**
     * Same check as above. The bundle is passed only to the target screen, never to the login
     * screen.
     */
    private void isSetLogin(Class<?> clazz, Bundle bundle) {
        if (TextUtils.isEmpty(Share.get().getUserId())) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(clazz, bundle);
        }
    }

    @Override
    public void getRealNameCallBack(RealNameBean bean) {
        // isSub 是否提交认证信息
        // 0.未提交认证信息
        if (bean != null) {
            // isSub 0 opens the submission screen. Otherwise auditState 0 or 1 opens the success
            // screen with the bean attached as "bean", and 2 opens the failure screen. Any other
            // state, or a null bean, opens nothing.
            if (bean.getIsSub() == 0) {
                startActivity(AuthenticationActivity.class);
            } else {
                switch (bean.getAuditState()) {
                    case 0:
                    case 1:
                        Bundle b = new Bundle();
                        b.putSerializable("bean", bean);
                        startActivity(AuthenticationSuccessActivity.class, b);
                        break;
                    case 2:
                        startActivity(AuthenticationFailActivity.class);
                        break;
                }
            }
        }

    }

    @Override
    public void gettOrderCountCallBack(CountsData data) {
        if (data != null) {
            // Each count is handled the same way: zero hides its badge, and any other value shows
            // it as text. For example, notPaymentNum 3 shows "3" on the buy badge. A null data
            // object leaves the badges as they were.
            int notEvaluate = data.getNotEvaluate();
            int notDeliverGoods = data.getNotDeliverGoods();
            int notSignFor = data.getNotSignFor();
            int notPaymentNum = data.getNotPaymentNum();
            if (notEvaluate == 0) {
                rtv_evaluate_num.setVisibility(View.GONE);
            } else {
                rtv_evaluate_num.setVisibility(View.VISIBLE);
                rtv_evaluate_num.setText("" + notEvaluate);
            }
            if (notDeliverGoods == 0) {
                rtv_deliver_num.setVisibility(View.GONE);
            } else {
                rtv_deliver_num.setVisibility(View.VISIBLE);
                rtv_deliver_num.setText("" + notDeliverGoods);
            }
            if (notSignFor == 0) {
                rtv_sign_num.setVisibility(View.GONE);
            } else {
                rtv_sign_num.setVisibility(View.VISIBLE);
                rtv_sign_num.setText("" + notSignFor);
            }
            if (notPaymentNum == 0) {
                rtv_buy_num.setVisibility(View.GONE);
            } else {
                rtv_buy_num.setVisibility(View.VISIBLE);
                rtv_buy_num.setText("" + notPaymentNum);
            }
        }

    }

    @Override
    public void findMyGrowCallBack(MyGrowData data) {
        // Unlike the other callbacks, this does not check data for null. The values are joined
        // with fixed suffixes, for example a grow value of 120 shows as "120成长值".
        tv_growth_value.setText(data.getMemberGrow() + "成长值");

        tv_user_grade.setText(data.getGradeName() + "会员");
    }

    @Override
    public void getDiscountAndServiceCallBack(List<MessageData> list) {

        // The tip is shown only when the list is non-empty and some entry reports a positive
        // message count. A null or empty list hides it.
        if (list != null && list.size() > 0) {
            if (isHasMessage(list)) {
                rtv_tip.setVisibility(View.VISIBLE);
            } else {
                rtv_tip.setVisibility(View.GONE);
            }
        } else {
            rtv_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Returns on the first entry with msgNum above zero and skips null entries. For example,
     * counts [0, null, 2] give true at the third entry, and [0, 0] give false.
     */
    private boolean isHasMessage(List<MessageData> list) {
        for (MessageData data : list) {
            if (data != null && data.getMsgNum() > 0) {
                return true;
            }
        }
        return false;
    }
}
