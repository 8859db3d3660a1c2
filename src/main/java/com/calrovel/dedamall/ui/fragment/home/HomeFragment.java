/*
 * Home screen of the shop app: an injected HomePresent fetches the banner, icon grid, article
 * titles, category list, gift flag and message counts, and hands each result back through the
 * matching callback here, which fills the bound views. Setup runs in initViewsAndEvents after
 * initDagger has attached this fragment to the presenter. onHiddenChanged and onResume fetch some
 * of the data again. Each request's return value is stored in the same inherited subscription
 * field, so the field only holds the last one started. EventBus events bring in scanned QR text
 * and goods taps, and these registrations are undone in onDestroy.
 */
package com.calrovel.dedamall.ui.fragment.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.luck.picture.lib.permissions.RxPermissions;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.qiyu.QiYuCache;
import com.calrovel.dedamall.ui.activity.companyintroduction.CompanyIntroductionActivity;
import com.calrovel.dedamall.ui.activity.distribution.DistributionActivity;
import com.calrovel.dedamall.ui.activity.freereceive.FreeReceiveActivity;
import com.calrovel.dedamall.ui.activity.goodsbooking.BookingListActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.main.ArticleListActivity;
import com.calrovel.dedamall.ui.activity.main.DedaHealth2Activity;
import com.calrovel.dedamall.ui.activity.main.QRCodeSaoActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfareActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.moregoods.MoreGoodsActivity;
import com.calrovel.dedamall.ui.activity.mywallet.MyWalletActivity;
import com.calrovel.dedamall.ui.activity.newgoodsfirstsale.NewGoodsFirstSaleActivity;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity;
import com.calrovel.dedamall.ui.activity.searchgoods.SearchGoodsActivity;
import com.calrovel.dedamall.ui.activity.term.TermActivity;
import com.calrovel.dedamall.ui.adapter.HomeListAdapter;
import com.calrovel.dedamall.ui.adapter.IconListAdapter;
import com.calrovel.dedamall.ui.dialog.GiftDialog;
import com.calrovel.manager.GlideImageLoader;
import com.calrovel.net.response.bean.Articlesbean;
import com.calrovel.net.response.bean.IconListBean;
import com.calrovel.net.response.data.ArticlesData;
import com.calrovel.net.response.data.BannerData;
import com.calrovel.net.response.data.HomeListData;
import com.calrovel.net.response.data.IconListData;
import com.calrovel.net.response.data.LqlbQueryData;
import com.calrovel.net.response.data.MessageData;
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.util.L;
import com.calrovel.widget.BannerTextView;
import com.calrovel.widget.RoundTextView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements HomeContract.View so HomePresent can deliver each request's result to the callback
 * methods below.
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {
    /**
     * Null until initDagger runs the activity component's inject, so nothing may call the
     * presenter before that.
     */
    @Inject
    HomePresent homePresent;
    @BindView(R.id.sc_root)
    PullToRefreshScrollView sc_root;
    @BindView(R.id.bn_banner)
    Banner bn_banner;
    @BindView(R.id.rv_icon_list)
    RecyclerView rv_icon_list;
    @BindView(R.id.rv_category_list)
    RecyclerView rv_category_list;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_search)
    LinearLayout ll_search_root;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.btv_article)
    BannerTextView btv_article;
    @BindView(R.id.ll_article)
    LinearLayout ll_article;
    @BindView(R.id.rtv_tip)
    RoundTextView rtv_tip;//普通消息
    @BindView(R.id.rtv_tip_qiyu)
    RoundTextView rtv_tip_qiyu;//七鱼消息
    /**
     * Created with the host activity; stored here while camera access is requested through the
     * platform calls in the scan handler.
     */
    private RxPermissions rxPermissions;
    /**
     * Empty list given to IconListAdapter at creation; iconListCallBack later swaps its contents
     * through replaceAll.
     */
    private List<IconListBean> iconLists;
    private IconListAdapter iconListAdapter;
    /**
     * Replaced by a new instance on every non-empty getHomeListCallBack.
     */
    private HomeListAdapter homeListAdapter;


    /**
     * Injection must come first: attachView is called on the injected homePresent, which is null
     * before inject runs.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        homePresent.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        EventBus.getDefault().register(this);
        // The listener field is set by its initializer when the fragment is constructed, so it is
        // non-null here; true adds it, and onDestroy passes false with the same object.
        Unicorn.addUnreadCountChangeListener(listener, true);//注册客服消息监听
        // Pull-to-refresh is turned off; the view serves only as a scrolling container whose
        // scroll position drives the toolbar fade below.
        sc_root.setMode(PullToRefreshBase.Mode.DISABLED);
        rxPermissions = new RxPermissions(getActivity());
        eventClick(ll_search_root).subscribe(aVoid -> {
            startActivity(SearchGoodsActivity.class);
        });
        eventClick(iv_message).subscribe(aVoid -> {
            //消息中心
            if (isLogin()) {
                startActivity(MessageCenterActivity.class);
            }
        });
        eventClick(iv_sao).subscribe(aVoid -> {
            if (isLogin()) {
                // Without camera permission, request code 1 asks for it, and
                // onRequestPermissionsResult opens the scanner once it is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    startActivity(QRCodeSaoActivity.class);
                }
            }
        });
        bn_banner.setImageLoader(new GlideImageLoader());
        bn_banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // The banner turns pages every 3000 ms.
        bn_banner.setDelayTime(3000);
        // Four requests start at once; their results come back in separate callbacks, and the
        // field keeps only the last return value.
        subscription = homePresent.bannerFromService();
        subscription = homePresent.iconListFromService();
        subscription = homePresent.getArticels(1, 10);
        subscription = homePresent.getHomeList();
        // The gift query needs a stored user id, so it is skipped when none is saved.
        if (!TextUtils.isEmpty(Share.get().getUserId())) {
            subscription = homePresent.isLqlbFromService();
        }
        iconLists = new ArrayList<>();
        sc_root.getRefreshableView().setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            // Scroll distance over which the toolbar fades from transparent to the solid colour.
            int yh = getResources().getDimensionPixelSize(R.dimen.y692);

            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Negative offsets are ignored and leave the toolbar colour unchanged.
                if (y < 0) return;
                if (y <= yh) {
                    // Blend ratio grows with scroll: if yh were 600 px and y 150, scale is 0.25
                    // and the colour is a quarter of the way from transparent (0) to FF8E2F33.
                    float scale = (float) y / yh;
                    //顶部透明度部分渐变 /FF8E2F33
                    mToolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mContext, R.color.FF8E2F33), scale));
                } else {
                    // Past yh the toolbar stays fully coloured, so it does not go on blending.
                    mToolbar.setBackgroundColor(mContext.getResources().getColor(R.color.FF8E2F33));
                }

            }
        });
        rv_icon_list.setNestedScrollingEnabled(false);
        // Four columns, with vertical scrolling turned off so the outer scroll view moves the
        // whole page as one.
        rv_icon_list.setLayoutManager(new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;//rv不能再滑动了
            }
        });
        iconListAdapter = new IconListAdapter(mContext, iconLists, R.layout.item_rv_icon_list);
        rv_icon_list.setAdapter(iconListAdapter);
        rv_category_list.setNestedScrollingEnabled(false);
        // The category list is also fixed in place, so every row is laid out inside the outer
        // scroll view.
        rv_category_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//rv不能再滑动了
            }
        });
        // The action is chosen by position alone, not by the item's data, so the server's icon
        // order decides what each slot opens; positions beyond 7 do nothing.
        iconListAdapter.setOnItemClick((info, pos) -> {
            switch (pos) {
                case 0:
                    //领取优惠券
                    startActivity(FreeReceiveActivity.class);
                    break;
                case 1:
                    //会员福利
                    if (TextUtils.isEmpty(Share.get().getUserId())) {
                        startActivity(LoginActivity.class);
                    } else {
                        startActivity(MemberWelfareActivity.class);
                    }
                    break;
                case 2:
                    //我要分销
                    if (isLogin()) {
                        startActivity(DistributionActivity.class);
                    }
                    break;
                case 3:
                    //七鱼客服
                    if (isLogin()) {
                        QiYuCache.setUICustomization();
                        // Customer fields for the support SDK, each a map with key and value, are
                        // serialized to JSON and sent with the user info.
                        List<Map<String, Object>> list = new ArrayList();
                        Map<String, Object> map = new HashMap<>();
                        map.put("key", "real_name");
                        map.put("value", Share.get().getUserName());
                        list.add(map);
                        Map<String, Object> entry = new HashMap<>();
                        entry.put("key", "mobile_phone");
                        entry.put("hidden", false);
                        entry.put("value", Share.get().getLoginName());
                        list.add(entry);
                        Map<String, Object> entry4 = new HashMap<>();
                        entry4.put("key", "avatar");//（头像）
                        entry4.put("value", Share.get().getUserIcon());
                        list.add(entry4);
                        Map<String, Object> entry3 = new HashMap<>();
                        entry3.put("index", 0);
                        entry3.put("key", "account");//（账号）
                        entry3.put("label", "账号");
                        entry3.put("value", Share.get().getUserName());
                        entry3.put("href", Share.get().getUserIcon());
                        list.add(entry3);
                        YSFUserInfo userInfo = new YSFUserInfo();
                        userInfo.userId = Share.get().getUserId();
                        userInfo.authToken = Share.get().getUserId();
                        userInfo.data = JSON.toJSONString(list);
                        L.d(userInfo.data);
                        // User info is set before the service screen opens, so the session starts
                        // with these fields.
                        Unicorn.setUserInfo(userInfo);
                        //跳转七鱼客服
                        ConsultSource source = new ConsultSource("客户服务", "示例商城客服", "");
                        Unicorn.openServiceActivity(mContext, "示例商城客服", source);
                    }
                    break;
                case 4:
                    //公司介绍
                    startActivity(CompanyIntroductionActivity.class);
                    break;
                case 5:
                    //我的优惠劵
                    if (isLogin()) {
                        startActivity(RedCouponActivity.class);
                    }
                    break;
                case 6:
                    //我的钱包
                    if (TextUtils.isEmpty(Share.get().getUserId())) {
                        startActivity(LoginActivity.class);
                    } else {
                        startActivity(MyWalletActivity.class);
                    }
                    break;
                case 7:
                    //药业
                    startActivity(DedaHealth2Activity.class);
                    break;
            }
        });
        eventClick(ll_article).subscribe(aVoid -> {
            startActivity(ArticleListActivity.class);
        });
    }

    @Override
    public void bannerCallBack(List<BannerData> bannerlist) {
        // A null or empty list leaves the banner as it was; otherwise image URLs are taken in
        // order, so a banner position is also an index into bannerlist.
        if (bannerlist != null && bannerlist.size() > 0) {
            List<String> listImg = new ArrayList<>();
            for (BannerData info : bannerlist) {
                listImg.add(info.getIcon());
            }
            bn_banner.setImages(listImg);
            // The click handler captures bannerlist and looks up the tapped page's target, opening
            // TermActivity only when that target is not empty.
            bn_banner.setOnBannerListener(pos -> {
                if (!TextUtils.isEmpty(bannerlist.get(pos).getTarget())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bannerlist.get(pos).getTarget());
                    startActivity(TermActivity.class, bundle);
                }
            });
            bn_banner.start();
        }
    }

    @Override
    public void iconListCallBack(IconListData iconListData) {
        // A null result or an empty icon list keeps the adapter's current items.
        if (iconListData != null) {
            List<IconListBean> iconListBeans = iconListData.getIconList();
            if (iconListBeans != null && iconListBeans.size() > 0) {
                iconListAdapter.replaceAll(iconListData.getIconList());
            }
        }
    }

    @Override
    public void getArticelsCallBack(ArticlesData articlesData) {
        // Titles are appended to the ticker, and this request is only started from
        // initViewsAndEvents, so they are added once per view setup.
        if (articlesData != null && articlesData.getArticels() != null && articlesData.getArticels().size() > 0) {
            for (Articlesbean articlesbean : articlesData.getArticels()) {
                btv_article.addItem(articlesbean.getTitle());
            }
            btv_article.setAnimType(1);
            btv_article.play();
            // Any ticker item opens the full article list, whatever its index.
            btv_article.setOnItemClick((view, type, data, index) -> {
                startActivity(ArticleListActivity.class);
            });
        }
    }

    @Override
    public void getHomeListCallBack(List<HomeListData> homeListData, long gcBigId) {
        // Each non-empty result builds a new adapter, so earlier rows and their click handler are
        // replaced together.
        if (homeListData != null && homeListData.size() > 0) {
            homeListAdapter = new HomeListAdapter(mContext, homeListData, R.layout.item_rv_activity_list, gcBigId);
            rv_category_list.setAdapter(homeListAdapter);
            homeListAdapter.setOnMoreClick(info -> {
                // Flags are checked in order, first publish, then reserve, then activity; an
                // activity section opens nothing.
                if (info.getIsPublish() == 1) {
                    startActivity(NewGoodsFirstSaleActivity.class);//新品首发
                } else if (info.getIsReserve() == 1) {
                    startActivity(BookingListActivity.class);//预定
                } else if (info.getIsActivity() == 1) {
                    //活动
                } else {
                    //更多
                    long bigId = info.getGcBigId();
                    // Other sections open MoreGoodsActivity with their category id, recommend info
                    // and isBigClass set to 1.
                    String recommendInfo = info.getRecommendInfo();
                    Bundle bundle = new Bundle();
                    bundle.putLong("gcBigId", bigId);
                    bundle.putString("recommendInfo", recommendInfo);
                    bundle.putInt("isBigClass", 1);
                    startActivity(MoreGoodsActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public void isLqlbCallBack(LqlbQueryData lqlbQueryData) {
        // The gift dialog appears only when the flag equals "1"; calling equals on the literal
        // also handles a null flag.
        if ("1".equals(lqlbQueryData.getFlag())) {
            GiftDialog dialog = new GiftDialog(mContext, lqlbQueryData.getImage());
            dialog.setImageUrl(lqlbQueryData.getImage());
            dialog.show();
        }
    }

    @Override
    public void loginCodeCallBack(String focusCode) {
        // Shows the text returned by the loginCode request from the QR event handler.
        showMessage2(focusCode, 3.0);
    }

    @Override
    public void getDiscountAndServiceCallBack(List<MessageData> messages) {
        // The plain message tip is shown only if at least one entry reports a count above zero;
        // null or empty input hides it.
        if (messages != null && messages.size() > 0) {
            if (isHasMessage(messages)) {
                rtv_tip.setVisibility(View.VISIBLE);
            } else {
                rtv_tip.setVisibility(View.GONE);
            }
        } else {
            rtv_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Null entries are skipped; true on the first message with msgNum greater than zero.
     */
    private boolean isHasMessage(List<MessageData> messages) {
        for (MessageData info : messages) {
            if (info != null && info.getMsgNum() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles the customer-service badge from the SDK's unread count: shown for counts above zero,
     * hidden at zero.
     */
    private UnreadCountChangeListener listener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            if (count > 0) {
                rtv_tip_qiyu.setVisibility(View.VISIBLE);
            } else {
                rtv_tip_qiyu.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Runs on the main thread; passes scanned text to loginCode, whose result arrives in
     * loginCodeCallBack.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getQrCodeToPayWayActivity(Event.getQrCodeToHomeFragment info) {
        subscription = homePresent.loginCode(info.text);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void itemGoodsClick(Event.itemHomeGoodsClick info) {
        // curActivity holds the event's isReserve and isActivity holds its curActivity, so
        // branches test the event's curActivity while the default bundle forwards isReserve.
        int curActivity = info.isReserve, type = info.activityType;
        long goodsId = info.goodsId;
        int isActivity = info.curActivity;
        L.d("商品id： " + info.goodsId + "isReserve: " + curActivity + "activityType: " + type);
        //首先判断是否活动：
        Bundle bundle = new Bundle();
        // 3 opens the booking list, 1 opens goods detail as a reservation, 0 opens new-goods
        // launch; any other value opens a normal detail, for example goodsId 42, isReserve 1 and
        // activityType 5 are passed through unchanged.
        if (isActivity == 3) {
            startActivity(BookingListActivity.class);//预定列表
        } else if (isActivity == 1) {
            //预定
            bundle.putLong("goodsId", goodsId);
            // Reservation branch sends fixed values, isReserve 0 and activityType 1, whatever the
            // event carried.
            bundle.putInt("isReserve", 0);
            bundle.putInt("activityType", 1);
            startActivity(GoodsDetailActivity.class, bundle);
        } else if (isActivity == 0) {
            startActivity(NewGoodsFirstSaleActivity.class);//新品首发
        } else {
            //正常的商品
            bundle.putLong("goodsId", goodsId);
            bundle.putInt("isReserve", curActivity);
            bundle.putInt("activityType", type);
            startActivity(GoodsDetailActivity.class, bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter, unregisters from EventBus, and removes the unread listener by
        // passing false, undoing the setup made in initViewsAndEvents.
        homePresent.detachView();
        EventBus.getDefault().unregister(this);
        Unicorn.addUnreadCountChangeListener(listener, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, banner, icons and the home list are fetched again;
        // articles are not, since their titles would be appended again.
        if (!hidden) {
            subscription = homePresent.bannerFromService();
            subscription = homePresent.iconListFromService();
            subscription = homePresent.getHomeList();
            // Logged-in users also get the gift check and the message-count refresh.
            if (!TextUtils.isEmpty(Share.get().getUserId())) {
                subscription = homePresent.isLqlbFromService();
                subscription = homePresent.getDiscountAndService();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Message counts are refreshed on each resume, but only with a stored user id; otherwise
        // the tip keeps its last state.
        if (!TextUtils.isEmpty(Share.get().getUserId())) {
            subscription = homePresent.getDiscountAndService();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the camera request made by the scan button; a denied or empty result
        // opens nothing.
        switch (requestCode) {
            case 1:
                // open the scanner only once the camera permission was granted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(QRCodeSaoActivity.class);
                }
                break;
        }
    }

}
