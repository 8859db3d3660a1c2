/*
 * Shows the member-benefits screen: the user's avatar, points balance, a seven-day sign-in strip,
 * a sign-in button, a paged list of redeemable benefit items and, after a sign-in, an embedded web
 * page. initViewsAndEvents binds the views, starts the pulsing gift animation and asks the
 * injected presenter for the sign status and the first page of items. The presenter answers
 * through getSignCallBack, userSignCallBack and the two getIntegralEquitysCallBack overloads. The
 * list callbacks share currentpage with the refresh listener, which resets or advances it before
 * each request. The web view is created only by a successful sign-in, so every lifecycle hook
 * checks mAgentWeb for null before forwarding to it.
 */
package com.calrovel.dedamall.ui.activity.memberwelfare;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.h5.AndroidJavascriptInterface;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.adapter.IntegralEquitysAdapter;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.data.IntegralEquitysData;
import com.calrovel.net.response.data.SignData;
import com.calrovel.net.response.data.UserSignData;
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.widget.CircleImageView;
import com.calrovel.widget.RoundTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//会员权礼
public class MemberWelfareActivity extends BaseActivity implements MemberWelfareContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;

    @BindView(R.id.tv_user_jifen)
    TextView tv_user_jifen;

    @BindView(R.id.tv_sign_day)
    TextView tv_sign_day;

    @BindView(R.id.iv_sign1)
    ImageView iv_sign1;
    @BindView(R.id.iv_sign2)
    ImageView iv_sign2;
    @BindView(R.id.iv_sign3)
    ImageView iv_sign3;
    @BindView(R.id.iv_sign4)
    ImageView iv_sign4;
    @BindView(R.id.iv_sign5)
    ImageView iv_sign5;
    @BindView(R.id.iv_sign6)
    ImageView iv_sign6;
    @BindView(R.id.iv_sign7)
    ImageView iv_sign7;

    @BindView(R.id.iv_gift_icon)
    ImageView iv_gift_icon;
    @BindView(R.id.pull_to_refresh_goods)
    PullToRefreshScrollView mPullRefreshScrollView;
    /**
     * Holds the gift-icon animation so onDestroy can cancel it; it is assigned in giftAnimation,
     * which onDestroy relies on having run.
     */
    private AnimatorSet animatorSet;
    /**
     * Filled by Dagger in injectDagger and then linked back to this screen so its results arrive
     * through the View callbacks.
     */
    @Inject
    MemberWelfarePresent memberWelfarePresent;
    private IntegralEquitysAdapter integralEquitysAdapter;
    List<IntegralEquitysData> integralEquitysDatas;
    /**
     * Page size sent with every benefit-list request.
     */
    private int rowcount = 10;
    /**
     * 1-based page of the benefit list; pull-down resets it to 1, pull-up advances it, and an
     * empty or failed later page steps it back so the next pull-up retries that page.
     */
    private int currentpage = 1;
    @BindView(R.id.rtv_get_jifen)
    RoundTextView rtv_get_jifen;
    /**
     * Check marks for days 1 to 7 of the current sign-in week, in that order; setSignData shows
     * the first N of them.
     */
    private List<ImageView> signImags;
    /**
     * Consecutive sign-in days from the last sign-status response; userSignCallBack displays this
     * plus one but does not store the new value here.
     */
    private int serialSignDay = 0;
    /**
     * Flag from the sign-status response; when false, setSignData hides the sign-in button and
     * shows the streak text instead.
     */
    private boolean signState;
    private int integral;
    @BindView(R.id.rc_view_goods)
    RecyclerView rc_view_goods;
    @BindView(R.id.ll_web)
    LinearLayout ll_web;
    /**
     * Stays null until a sign-in succeeds and loadUrl builds the web view.
     */
    private AgentWeb mAgentWeb;
    @BindView(R.id.rtv_day1)
    RoundTextView rtv_day1;
    @BindView(R.id.rtv_day2)
    RoundTextView rtv_day2;
    @BindView(R.id.rtv_day3)
    RoundTextView rtv_day3;
    @BindView(R.id.rtv_day4)
    RoundTextView rtv_day4;
    @BindView(R.id.rtv_day5)
    RoundTextView rtv_day5;
    @BindView(R.id.rtv_day6)
    RoundTextView rtv_day6;
    @BindView(R.id.rtv_day7)
    RoundTextView rtv_day7;

    @BindView(R.id.ll_goods_null)
    LinearLayout ll_goods_null;



    /**
     * Anonymous client with no overrides, passed to AgentWeb so plain WebViewClient behaviour
     * applies.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
    };

    /**
     * Receives page titles but does nothing beyond the default handling.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };
    @Override
    protected int getContentViewId() {
        return R.layout.activity_member_welfare;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        memberWelfarePresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        //刷新控件
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // Transparent, full-screen status bar; onDestroy releases it through ImmersionBar's
        // destroy.
        ImmersionBar.with(this).transparentStatusBar().fullScreen(true).fixMarginAtBottom(true).init();

        // Order matters: index i is the check mark for day i+1 in setSignData.
        signImags = new ArrayList<>();
        signImags.add(iv_sign1);
        signImags.add(iv_sign2);
        signImags.add(iv_sign3);
        signImags.add(iv_sign4);
        signImags.add(iv_sign5);
        signImags.add(iv_sign6);
        signImags.add(iv_sign7);
        tv_title.setTextColor(getResources().getColor(R.color.FFFFFF));
        tv_title.setText("会员福利");
        iv_back.setImageResource(R.mipmap.ic_back_white_25x45);
        iv_right.setVisibility(View.VISIBLE);
        iv_right2.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_more_white_59x12);
        iv_right2.setImageResource(R.mipmap.ic_share_white_56x51);
        // The avatar is loaded only when a URL is stored; otherwise the layout's own image stays.
        if (!TextUtils.isEmpty(Share.get().getUserIcon())){
            Glide.with(mContext).load(Share.get().getUserIcon()).apply(new RequestOptions().placeholder(R.mipmap.e_user_icon)).into(iv_user_head);
        }
        giftAnimation();

        integralEquitysDatas = new ArrayList<>();
        // The list sits inside the pull-to-refresh scroll view, so its own nested scrolling is
        // turned off and the outer view scrolls.
        rc_view_goods.setNestedScrollingEnabled(false);
        rc_view_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        integralEquitysAdapter = new IntegralEquitysAdapter(mContext,integralEquitysDatas,R.layout.item_integral_goods);
        rc_view_goods.setAdapter(integralEquitysAdapter);
        // Tapping an item opens the detail screen with the whole item passed as a Serializable
        // under the key "equitys".
        integralEquitysAdapter.setOnItemClick(data -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("equitys", data);
            startActivity(MemberWelfareDetailActivity.class,bundle);
        });

        // Sign status arrives in getSignCallBack; the subscription field is shared and each later
        // request overwrites it.
        subscription =  memberWelfarePresent.getSignFromService();


        setOnRefresh();

        // First page of benefits, sent with currentpage 1 and rowcount 10.
        getIntegralEquitysFromService();
        eventClick(iv_back).subscribe(aVoid -> close());
        // Sign-in request; success comes back through userSignCallBack.
        eventClick(rtv_get_jifen).subscribe(aVoid -> {
            subscription = memberWelfarePresent.userSignFromService();
        });

        // Built once and reused by every share tap; each tap resets its title, thumbnail and
        // description before opening the share panel.
        UMWeb  umWeb = new UMWeb("https://www.mall.example/benefits/member.html?isshare=1");

        eventClick(iv_right2).subscribe(aVoid -> {
                umWeb.setTitle("悄悄告诉你，这里可以领健康豆");//标题
                umWeb.setThumb(new UMImage(MemberWelfareActivity.this, R.mipmap.dou_44x44));  //缩略图
                umWeb.setDescription("上乐购商城，签到就能领健康豆，连续签到还能得大奖");//描述
                new ShareAction(MemberWelfareActivity.this)
                        .withMedia(umWeb)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .setCallback(shareListener)
                        .open();
        });
        eventClick(iv_right).subscribe(aVoid -> {
            MorePopup popup = new MorePopup(MemberWelfareActivity.this, R.mipmap.record_53x56, "抽奖记录");
            //更多弹窗显示
            popup.showAsDropDown(iv_right,
                    -getResources().getDimensionPixelSize(R.dimen.x20),//偏移X
                    -getResources().getDimensionPixelSize(R.dimen.y30),//偏移Y
                    Gravity.END);
            // Position 0 opens the message centre, 1 posts a "home" event and asks AppManager to
            // finish back to MainActivity, 2 opens the prize record only for a logged-in user;
            // other positions do nothing.
            popup.setOnMorePopItemClick(position -> {
                switch (position) {
                    case 0:
                        startActivity(MessageCenterActivity.class);

                        break;
                    case 1:
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(MemberWelfareActivity.this, MainActivity.class);
                        break;
                    case 2:
                        if (isLogin())
                        startActivity(PrizeRecordActivity.class);
                        break;
                }
            });
        });
    }

    /**
     * Sends currentpage and rowcount; the result arrives in one of the two
     * getIntegralEquitysCallBack overloads.
     */
    private void getIntegralEquitysFromService() {
        subscription = memberWelfarePresent.getIntegralEquitysFromService(currentpage,rowcount);
    }

    private void setOnRefresh() {
        // 下拉刷新
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                // Stamps the refresh header with the current date and time before reloading page
                // 1.
                String label = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy()
                        .setLastUpdatedLabel(label);

                // Restarting at page 1 makes getIntegralEquitysCallBack clear the adapter before
                // adding the results.
                currentpage = 1;
                getIntegralEquitysFromService();

            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ObservableScrollView> refreshView) {
                // Advanced before requesting; if that page comes back empty or fails, the
                // callbacks step currentpage back.
                currentpage++;
                getIntegralEquitysFromService();

            }
        });
    }



    /**
     * Pulses the gift icon between 1.0 and 1.3 scale on both axes, repeating forever until
     * onDestroy cancels the set.
     */
    private void giftAnimation() {
        ValueAnimator valueAnimator1 =ObjectAnimator.ofFloat(iv_gift_icon,"scaleX",new float[]{1.0f,1.3f,1.0f});
        valueAnimator1.setRepeatCount(ValueAnimator.INFINITE);//一直执行
        // Reverse mode plays each repeat backwards; since the values already end at 1.0, both
        // directions look the same.
        valueAnimator1.setRepeatMode(ValueAnimator.REVERSE);//重放
        ValueAnimator valueAnimator2 =ObjectAnimator.ofFloat(iv_gift_icon,"scaleY",new float[]{1.0f,1.3f,1.0f});
        valueAnimator2.setRepeatCount(ValueAnimator.INFINITE);//一直执行
        valueAnimator2.setRepeatMode(ValueAnimator.REVERSE);//重放

         animatorSet = new AnimatorSet();
        animatorSet.play(valueAnimator1).with(valueAnimator2);
        // Applied to both child animators, so each 1.0 to 1.3 to 1.0 cycle takes 3000 ms.
        animatorSet.setDuration(3000);
        animatorSet.start();
    }

    @Override
    public void getSignCallBack(SignData signData) {
        // A null response keeps the previous field values, which start as 0 days, 0 points and
        // false, and the screen is still redrawn.
        if (signData != null) {
            serialSignDay = signData.getSerialSignDay();
            integral = signData.getIntegral();
            signState = signData.isFlag();
        }
        Log.e("vdsvsdv",""+signState);
        setSignData(integral, serialSignDay, signState);
    }

    @Override
    public void userSignCallBack(UserSignData userSignData) {
        // Shows the success message and the new points balance.
        showMessage2("签到成功",3);
        // Passing false hides the sign-in button and shows the streak; with a stored streak of 6
        // the screen shows 7, filling all seven check marks.
        setSignData(userSignData.getIntegral(),serialSignDay+1,false);
        // Builds the embedded web page for this user id; this is the only place mAgentWeb is
        // created.
        loadUrl("https://www.mall.example/benefits/member.html?hidden=1&userid="+Share.get().getUserId());
    }

    @Override
    public void getIntegralEquitysCallBack(List<IntegralEquitysData> integralEquitysDatas, int pageIndex) {
        if (integralEquitysDatas != null && integralEquitysDatas.size() > 0) {
            ll_goods_null.setVisibility(View.GONE);
            mPullRefreshScrollView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list; later pages append.
            if (pageIndex == 1) {
                integralEquitysAdapter.clear();
            }
            integralEquitysAdapter.addAll(integralEquitysDatas);
        } else {
            // An empty later page undoes the pull-up's increment, e.g. page 3 empty returns
            // currentpage to 2; an empty first page swaps the list for the empty placeholder.
            if (pageIndex != 1) {
                currentpage--;
            } else {
                ll_goods_null.setVisibility(View.VISIBLE);
                  mPullRefreshScrollView.setVisibility(View.GONE);
            }
        }
        // Ends the refresh indicator whether or not data arrived.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void getIntegralEquitysCallBack() {
        // Ends the refresh indicator and undoes a pull-up's advance of the page counter. The list
        // is left unchanged.
        if (currentpage > 1) {
            currentpage--;
        }
        mPullRefreshScrollView.onRefreshComplete();
    }

    private void setSignData(int integral, int serialSignDay, boolean signState) {
        // A streak of 0 or less shows no check marks.
        if (serialSignDay > 0){
            // 每7天为一轮，显示本轮已签到的天数
            int daysInWeek = serialSignDay%7;
            // Streak 14 gives 0, treated as a full week of 7; streak 9 gives 2.
            if (daysInWeek == 0)daysInWeek= 7;
            // This loop only sets marks visible; it hides none.
            for (int i =0;i<daysInWeek;i++){
                signImags.get(i).setVisibility(View.VISIBLE);
            }
        }
        // When signState is true nothing here changes, so the button and streak text keep their
        // current visibility.
        if (!signState){
            rtv_get_jifen.setVisibility(View.GONE);
            tv_sign_day.setVisibility(View.VISIBLE);
            tv_sign_day.setText("已连续签到"+serialSignDay+"天");

        }
        // Points are drawn as HTML: the number followed by a small pink unit character.
        tv_user_jifen.setText(Html.fromHtml(integral+"<font color='#fe89a2'><small>个</small></font>"));
    }

    private void loadUrl(String webUrl) {
        // Builds an AgentWeb filling ll_web (-1 is MATCH_PARENT), with strict security checks, an
        // error page for main-frame failures, and links not handed to other apps.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_web, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1,3)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme

                .createAgentWeb().ready().go(webUrl);
        // Exposes AndroidJavascriptInterface to page scripts under the name "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",new AndroidJavascriptInterface(this,ll_web));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode( WebView.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the first chance at the key; only if it does not handle it does the
        // activity.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onPause() {
        // The web view is paused and resumed together with the activity once it exists.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the endless gift animation before the screen's views are torn down.
        animatorSet.cancel();
        iv_gift_icon.clearAnimation();
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        // Unlinks the presenter from this screen.
        memberWelfarePresent.detachView();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }
    /**
     * Share callbacks are present but take no action on start, result, error or cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

            //分享开始的回调
            if (platform.equals(SHARE_MEDIA.SINA)) {

            } else if (platform.equals(SHARE_MEDIA.QQ)) {

            } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {

            } else if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {

            }


        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
