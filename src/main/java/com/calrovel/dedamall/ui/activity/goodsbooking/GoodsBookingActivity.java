/*
 * Shows a reservation-style product page and takes the user from picking a specification to the
 * order screen. On setup it wires every click. It then asks the injected presenter for the goods
 * info and, when a user id is stored, for the address list; the address reply in turn triggers a
 * freight request. Each reply comes back through a GoodsBookingContract.View callback that fills
 * the screen. The goods-info reply stores the first reservation record and builds a default
 * specification chain with getDefaultRule, from which the price and specGoodsId follow; RuleDialog
 * events then update the same fields before OrderDirectlyActivity is started with them. onResume
 * and an EventBus refresh event reload the goods info, and onDestroy undoes the EventBus,
 * unread-count and presenter registrations.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.AppHolder;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.qiyu.QiYuCache;
import com.calrovel.dedamall.ui.activity.address.AddressActivity;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.goodsComment.GoodsCommentActivity;
import com.calrovel.dedamall.ui.activity.goodsask.GoodsAskActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyActivity;
import com.calrovel.dedamall.ui.adapter.BookingProgressAdapter;
import com.calrovel.dedamall.ui.adapter.BookingTalkAdapter;
import com.calrovel.dedamall.ui.adapter.CuoXiaoAdapter;
import com.calrovel.dedamall.ui.adapter.EvaluationImgAdapter;
import com.calrovel.dedamall.ui.adapter.GoodsDetailImgAdapter;
import com.calrovel.dedamall.ui.dialog.CuXiaoDialog;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.dedamall.ui.dialog.QuanDialog;
import com.calrovel.dedamall.ui.dialog.RuleDialog;
import com.calrovel.dedamall.ui.fragment.recommend.RecommendGoodsFragment;
import com.calrovel.manager.AppManager;
import com.calrovel.manager.GlideImageLoader;
import com.calrovel.net.response.bean.AddressListBean;
import com.calrovel.net.response.bean.CouponsBean;
import com.calrovel.net.response.bean.DisComplBean;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.bean.GoodsEvaluateBean;
import com.calrovel.net.response.bean.ReserveBean;
import com.calrovel.net.response.bean.SpecBean;
import com.calrovel.net.response.bean.SpecGoodsBean;
import com.calrovel.net.response.bean.SshtBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.GoodsEvaluateData;
import com.calrovel.net.response.data.GoodsInfoData;
import com.calrovel.net.response.entity.SpecEntity;
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.util.DateUtils;
import com.calrovel.util.L;
import com.calrovel.util.NumberFormat;
import com.calrovel.utils.ImageUtils;
import com.calrovel.widget.CircleImageView;
import com.calrovel.widget.RoundTextView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the three RuleDialog listener interfaces itself, so setRuleDialog can register this
 * activity for confirm, data-change and count-change events in one place.
 */
public class GoodsBookingActivity extends BaseActivity implements GoodsBookingContract.View, RuleDialog.OnRuleDialogConfirmClick, RuleDialog.OnRuleDialogDataChange, RuleDialog.OnRuleDialogCountChange {


    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_booking;
    }

    /**
     * Injected in injectDagger, which also attaches this activity as the presenter's view; every
     * network request below goes through it and its replies return through the contract callbacks.
     */
    @Inject
    GoodsBookingPresent detailPresent;

    /**
     * Quantity chosen in RuleDialog, starting at 1; it is echoed in the tv_choice label and passed
     * to the order screen.
     */
    private int choicedGoodsNum = 1;
    /**
     * -1 means no usable price: setPrice returns -1 while goodsBean or reserveBook is missing, and
     * onRuleDialogConfirmClick stops when the price is still -1.
     */
    private double choicedCurPrice = -1;
    /**
     * -1 until a default or chosen spec id is known, and confirming also stops on -1. Its decimal
     * text is the substring searched for in each SpecGoodsBean gsId.
     */
    private long choicedCurRuleId = -1;
    /**
     * Space-joined spec names of the current chain, e.g. two levels named "Red" and "L" give "Red
     * L "; shown in tv_choice and sent with collect requests and the order.
     */
    private String showRule;
    //默认规格
    private SpecEntity goodsRulesEntity;
    //判断界面是活动还是预定
    private int isReserve, activityType;
    //所有规格
    private List<SpecBean> allRules;
    //预定数据
    private ReserveBean reserveBook;
    //轮播图
    @BindView(R.id.bn_banner)
    Banner bn_banner;
    //倒计时
    @BindView(R.id.cdv_time)
    CountdownView cdv_time;
    //返回键
    @BindView(R.id.iv_back)
    ImageView iv_back;
    //服务
    @BindView(R.id.ll_online)
    LinearLayout ll_online;
    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    //收藏
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    //更多
    @BindView(R.id.iv_right)
    ImageView iv_right;
    //分享
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    //使用优惠券
    @BindView(R.id.rl_quan)
    RelativeLayout rl_quan;
    @BindView(R.id.ll_quan)
    LinearLayout ll_quan;
    //满减
    @BindView(R.id.rl_cu_xiao)
    RelativeLayout rl_cu_xiao;
    @BindView(R.id.rcv_cu_xiao)
    RecyclerView rcv_cu_xiao;
    //地址
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.rl_addr)
    RelativeLayout rl_addr;
    //选择规格
    @BindView(R.id.rl_choice)
    RelativeLayout rl_choice;
    @BindView(R.id.tv_choice)
    TextView tv_choice;
    //标签
    @BindView(R.id.iv_goods_detail)
    ImageView iv_goods_detail;
    @BindView(R.id.tv_goods_detail)
    TextView tv_goods_detail;
    @BindView(R.id.ll_goods_detail)
    LinearLayout ll_goods_detail;
    @BindView(R.id.iv_gui_ge)
    ImageView iv_gui_ge;
    @BindView(R.id.tv_gui_ge)
    TextView tv_gui_ge;
    @BindView(R.id.ll_gui_ge)
    LinearLayout ll_gui_ge;
    @BindView(R.id.iv_shou_hou)
    ImageView iv_shou_hou;
    @BindView(R.id.tv_shou_hou)
    TextView tv_shou_hou;
    @BindView(R.id.ll_shou_hou)
    LinearLayout ll_shou_hou;
    //标签的精度位置
    private int position;
    /**
     * Index of the tab last styled. Starting at -1 lets the first click on any tab, including the
     * detail tab at 0, restyle the views; compared with position so a repeat click only scrolls.
     */
    private int lastPosition = -1;


    /**
     * Id of the SpecGoodsBean whose gsId contains choicedCurRuleId; -1 when no list exists or a
     * reset found no match, which blocks the order screen in onRuleDialogConfirmClick.
     */
    private long specGoodsId = -1L;

    //商品详情
    @BindView(R.id.ll_detail_guige_shouhou)
    LinearLayout ll_detail_guige_shouhou;
    @BindView(R.id.rl_evaluation_guige_shouhou)
    RelativeLayout rl_evaluation_guige_shouhou;
    //商品图片
    @BindView(R.id.rcv_goods_detail)
    RecyclerView rcv_goods_detail;
    private GoodsDetailImgAdapter goodsDetailImgAdapter;
    //总评价
    @BindView(R.id.tv_all_evaluation)
    TextView tv_all_evaluation;
    @BindView(R.id.iv_go_evaluation)
    ImageView iv_go_evaluation;
    @BindView(R.id.tv_all_evaluation_label)
    TextView tv_all_evaluation_label;
    //暂无评论
    @BindView(R.id.tv_not_evaluation)
    TextView tv_not_evaluation;
    //单个评价
    @BindView(R.id.ll_item_evaluation)
    LinearLayout ll_item_evaluation;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    //评论的图片
    @BindView(R.id.rcv_evaluation_img)
    RecyclerView rcv_evaluation_img;


    //配送时间
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.ll_fa_huo_time)
    LinearLayout ll_fa_huo_time;
    @BindView(R.id.tv_fahuo_time)
    TextView tv_fahuo_time;


    //预定相关

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_describe)
    TextView tv_describe;

    //界面点击
    @BindView(R.id.rtv_buy)
    RoundTextView rtv_buy;
    @BindView(R.id.ll_question)
    LinearLayout ll_question;
    @BindView(R.id.iv_go_question_answer)
    ImageView iv_go_question_answer;
    @BindView(R.id.rl_question_answer)
    RelativeLayout rl_question_answer;
    @BindView(R.id.tv_all_question_answer)
    TextView tv_all_question_answer;

    //更多评论
    @BindView(R.id.rtv_more)
    RoundTextView rtv_more;

    //预定时间
    @BindView(R.id.tv_time_day)
    TextView tv_time_day;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.ll_all_price_book)
    LinearLayout ll_all_price_book;
    @BindView(R.id.tv_has_sale)
    TextView tv_has_sale;
    @BindView(R.id.tv_price_book)
    TextView tv_price_book;
    @BindView(R.id.rtv_sale)
    RoundTextView rtv_sale;
    @BindView(R.id.tv_balance_price)
    TextView tv_balance_price;
    @BindView(R.id.tv_limit_time)
    TextView tv_limit_time;

    //项目详情的三个
    @BindView(R.id.rcv_jinzhan)
    RecyclerView rcv_jinzhan;
    @BindView(R.id.rcv_huati)
    RecyclerView rcv_huati;

    @BindView(R.id.tv_liu_cheng)
    TextView tv_liu_cheng;

    /**
     * Address shown in tv_addr, set from the default address or from the EventBus selection; it
     * stays null when the user has none, and is then left out of the order bundle.
     */
    private AddressListBean curAddress;
    /**
     * Freight from the last reply; 0, also used when the reply is null, is shown as the
     * free-shipping text and passed on to the order screen.
     */
    private double freight = 0;
    //优惠
    private QuanDialog quanDialog;

    /**
     * Created once on first use, so the spec list and listeners given then stay in place for later
     * opens.
     */
    private RuleDialog ruleDialog;
    private CuoXiaoAdapter cuoXiaoAdapter;
    private CuXiaoDialog cuoXiaoDialog;

    /**
     * Coupons from the last goods-info reply; the coupon dialog opens only when this is non-empty.
     */
    private List<CouponsBean> countsBeen;
    /**
     * Every discount entry plus every complement entry, the latter flagged with setCompl(true),
     * for the full dialog; the inline list shows fewer.
     */
    private List<DisComplBean> allDisCompl;
    /**
     * Spec-goods records searched to map the chosen spec id to a specGoodsId.
     */
    private List<SpecGoodsBean> specGoods;

    /**
     * 1-based page number of the topic list: raised before each "more" request, lowered again by
     * the failure callback, and reset to 1 whenever goods info is reloaded.
     */
    private int paper = 1;
    /**
     * Page size for topic requests; the "more" button is offered only when at least this many
     * topics, 10, are loaded.
     */
    private int rows = 10;
    /**
     * Reservation payment type from the first ReserveBean: 1 is handled as a single payment, any
     * other value as deposit plus balance; passed on to the order screen.
     */
    private int curReservePayType;
    private long goodsId;
    /**
     * Collect flag from the server, 1 for collected and 0 for not; the star click reads it to
     * choose between delete and add, and the collect callbacks flip it.
     */
    private int isCollect, isCompl;

    /**
     * Created with the activity, so it posts onto the main thread that constructs it; used only
     * for the delayed scroll.
     */
    private Handler handler = new Handler();

    /**
     * Last goods-info reply; null until the first reply arrives, which the collect, consult and
     * customer-service handlers take into account before using it.
     */
    private GoodsInfoData goodsBean;

    @BindView(R.id.view5)
    View view5;

    /**
     * Scrolls sc_detail so rl_evaluation_guige_shouhou sits at its top. The 200 ms delay makes the
     * scroll run after the calling click handler has finished switching the list visibilities, and
     * the top is read only then.
     */
    private void scrollToPosition() {
        handler.postDelayed(() -> {
            sc_detail.scrollTo(0, rl_evaluation_guige_shouhou.getTop());
            sc_detail.smoothScrollTo(0, rl_evaluation_guige_shouhou.getTop());
        }, 200);
    }

    @BindView(R.id.sc_detail)
    ScrollView sc_detail;

    /**
     * The presenter exists only after inject, so attachView must follow it; detachView in
     * onDestroy ends the pairing.
     */
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        detailPresent.attachView(this);
    }


    //先查商品
    //再查地址
    //再查运费
    @Override
    protected void initViewsAndEvents() {
        /**
         * 注册监听
         */
        EventBus.getDefault().register(this);

        //查询是否有未读消息
        Unicorn.addUnreadCountChangeListener(listener, true);
        //标题显示
        tv_title.setText("众筹预定");
        //收藏布局显示
        iv_right2.setVisibility(View.VISIBLE);
        // Starts with the plain star; getGoodsInfoCallBack swaps in the green star when the item
        // is already collected.
        iv_right2.setImageResource(R.mipmap.star_58x56);
        //更多布局显示
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);

        //标签设置
        tv_goods_detail.setText("项目详情");
        tv_gui_ge.setText("项目进展");
        tv_shou_hou.setText("实时话题");

        iv_gui_ge.setImageResource(R.mipmap.jinzhan_normal_38x44);
        iv_shou_hou.setImageResource(R.mipmap.huati_normal_48x43);

        //关闭嵌套滑动
        rcv_jinzhan.setNestedScrollingEnabled(false);
        rcv_huati.setNestedScrollingEnabled(false);
        rcv_evaluation_img.setNestedScrollingEnabled(false);
        rcv_goods_detail.setNestedScrollingEnabled(false);

        //设置布局管理器
        rcv_evaluation_img.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcv_goods_detail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcv_jinzhan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rcv_huati.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));


        //界面跳转传值
        if (getBundle() != null) {
            goodsId = getBundle().getLong("goodsId", -1);
            isReserve = getBundle().getInt("isReserve", -1);
            activityType = getBundle().getInt("activityType", -1);
            actId = getBundle().getLong("actId", 0);

            L.d("GoodsDetailActivity: isReserve " + isReserve + "activityType " + activityType);
        }

        //规格
        allRules = new ArrayList<>();
        //商品详情
        goodsDetailImgAdapter = new GoodsDetailImgAdapter(this, new ArrayList<>(), R.layout.item_rv_goods_detail);
        rcv_goods_detail.setAdapter(goodsDetailImgAdapter);

        // All adapters start empty; getGoodsInfoCallBack replaces their contents, and the topic
        // adapter also grows page by page through findSshtListCallBack.
        progressAdapter = new BookingProgressAdapter(this, new ArrayList<>(), R.layout.item_rv_booking_progress);
        rcv_jinzhan.setAdapter(progressAdapter);

        //实时话题的适配器
        talkAdapter = new BookingTalkAdapter(this, new ArrayList<>(), R.layout.item_rv_booking_talk);
        // Opening a topic passes its goods id, its own id as pid and the current actId to the
        // comment screen.
        talkAdapter.setOnCommentClick(bean -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "众筹预定");
            bundle.putLong("goodsId", bean.getGoodsId());
            bundle.putLong("pid", bean.getId());
            bundle.putLong("actId", actId);
            startActivity(GoodsCommentActivity.class, bundle);
        });
        rcv_huati.setAdapter(talkAdapter);


        //图片轮播
        bn_banner.setImageLoader(new GlideImageLoader());

        //关闭界面
        eventClick(iv_back).subscribe(v -> close());

        //点击服务设置
        eventClick(ll_online).subscribe(v -> {
            // Only a logged-in user is sent to customer service. The profile is sent as a list of
            // key/value maps serialized to JSON with fastjson, and the consult source carries the
            // goods name, or an empty string before goods info has arrived.
            if (isLogin()) {
                // 设置界面
                QiYuCache.setUICustomization();
                // 用户信息配置
                List<Map<String, Object>> userInfo = new ArrayList<>();
                Map<String, Object> realName = new HashMap<>();
                realName.put("key", "real_name");
                realName.put("value", Share.get().getUserName());
                userInfo.add(realName);
                Map<String, Object> phone = new HashMap<>();
                phone.put("key", "mobile_phone");
                phone.put("hidden", false);
                phone.put("value", Share.get().getLoginName());
                userInfo.add(phone);
                Map<String, Object> icon = new HashMap<>();
                icon.put("key", "avatar");
                icon.put("value", Share.get().getUserIcon());
                userInfo.add(icon);
                Map<String, Object> email = new HashMap<>();
                email.put("index", 0);
                email.put("key", "account");
                email.put("label", "账号");
                email.put("value", Share.get().getUserName());
                email.put("href", Share.get().getUserIcon());
                userInfo.add(email);

                YSFUserInfo userInforma = new YSFUserInfo();
                userInforma.userId = Share.get().getUserId();
                userInforma.authToken = Share.get().getUserId();
                userInforma.data = JSON.toJSONString(userInfo);
                L.d(userInforma.data);
                Unicorn.setUserInfo(userInforma);
                // 跳转到客服服务界面
                Unicorn.openServiceActivity(this, "示例客服", new ConsultSource("商品详情", "示例客服", goodsBean == null ? "" : goodsBean.getGoodsName()));
            }
        });


        // The link is fixed at setup with the goodsId read from the bundle, while title, thumbnail
        // and description are filled on each click from fields that getGoodsInfoCallBack updates,
        // so a later share picks up loaded values.
        String shareUrl = "https://www.mall.example/mall/product/index.html?isshare=1&goodsId=" + goodsId;
        UMWeb shareWeb = new UMWeb(shareUrl);

        //分享
        eventClick(ll_share).subscribe(v -> {
            shareWeb.setTitle(shareTitle);
            if (!TextUtils.isEmpty(shareImage)) {
                // Prefers the image file already cached by Glide, scaled down with
                // ImageUtils.getSmallBitmap, and falls back to passing the image URL when no
                // cached file is found.
                File cacheFile = GlideImageLoader.getCacheFile(this, shareImage);
                if (cacheFile != null) {
                    shareWeb.setThumb(new UMImage(this, ImageUtils.getSmallBitmap(cacheFile.getAbsolutePath())));
                } else {
                    shareWeb.setThumb(new UMImage(this, shareImage));
                }
            }
            shareWeb.setDescription(shareDescribe);
            new ShareAction(this).withMedia(shareWeb).
                    setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA).setCallback(shareListener).open();
        });

        //右上角的收藏
        eventClick(iv_right2).subscribe(obj -> {
            // Without a stored user id the click goes to login. Otherwise a collected item (1) is
            // deleted, and an uncollected one (0) is added only once goods info and a default spec
            // exist, because getPrice reads both. isCollect changes only in the callbacks, so one
            // click sends at most one request.
            if (TextUtils.isEmpty(Share.get().getUserId())) {
                startActivity(LoginActivity.class);
            } else {
                if (isCollect == 1) {
                    subscription = detailPresent.deleteCollectByGid(goodsId);

                }
                //为0时，可以加入收藏
                if (goodsBean != null && isCollect == 0 && goodsRulesEntity != null)
                    subscription = detailPresent.addCollectGoodsToService(goodsId, Share.get().getUserId(), NumberFormat.dTs(getPrice()), specGoodsId, showRule);
            }
        });

        //右上角更多点击
        eventClick(iv_right).subscribe(o -> {
            // Popup items map by index: 0 opens messages, 1 posts a home event and finishes
            // activities back to MainActivity, 2 opens collections for a logged-in user.
            MorePopup morePopup = new MorePopup(this);
            morePopup.showAsDropDown(iv_right,
                    -getResources().getDimensionPixelSize(R.dimen.x20),
                    -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
            morePopup.setOnMorePopItemClick(pos -> {
                switch (pos) {
                    case 0:
                        //消息
                        startActivity(MessageCenterActivity.class);
                        break;
                    case 1:
                        //跳转主界面
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(GoodsBookingActivity.this, MainActivity.class);
                        break;
                    case 2:
                        //收藏
                        if (isLogin())
                            startActivity(CollectionActivity.class);
                        break;
                    default:
                        break;
                }
            });

        });


        //使用优惠券
        eventClick(rl_quan).subscribe(o -> {
            // Both this dialog and the promotion dialog open only when the last goods-info reply
            // held entries for them.
            if (isLogin())
                if (countsBeen != null && countsBeen.size() > 0)
                    setQuanDialog(countsBeen);
        });


        //满减
        eventClick(rl_cu_xiao).subscribe(o -> {
            if (allDisCompl != null && allDisCompl.size() > 0)
                setCuoXiaoDialog(allDisCompl);
        });


        //点击地址，到地址选取页面
        eventClick(rl_addr).subscribe(o -> {
            // Tells the address screen where it was opened from; a chosen address arrives back
            // here as Event.selectAddress in selectAddressCallBack.
            Bundle bundle = new Bundle();
            bundle.putString("fromActivity", "GoodsDetailActivity");
            startActivity(AddressActivity.class, bundle);
        });


        //选择规格
        eventClick(rl_choice).subscribe(o -> {
            // The spec dialog needs at least one spec level; before goods info arrives allRules is
            // the empty list made above, so the click does nothing.
            if (allRules != null && allRules.size() > 0)
                setRuleDialog();
        });


        //商品详情
        eventClick(ll_goods_detail).subscribe(o -> {
            // Each tab sets position and scrolls first, so re-clicking the current tab still
            // scrolls; the restyle below runs only when the tab changes. Tabs are 0 detail, 1
            // progress, 2 topics.
            position = 0;
            scrollToPosition();
            if (lastPosition == position) {
                return;
            }
            switchTextColor(tv_goods_detail, tv_gui_ge, tv_shou_hou);
            iv_goods_detail.setImageResource(R.mipmap.detail_select_44x48);
            iv_gui_ge.setImageResource(R.mipmap.jinzhan_normal_38x44);
            iv_shou_hou.setImageResource(R.mipmap.huati_normal_48x43);
            rcv_goods_detail.setVisibility(View.VISIBLE);
            rcv_jinzhan.setVisibility(View.GONE);
            rcv_huati.setVisibility(View.GONE);
            rtv_more.setVisibility(View.GONE);
            lastPosition = position;
        });

        //项目进展
        eventClick(ll_gui_ge).subscribe(o -> {
            position = 1;
            scrollToPosition();
            if (lastPosition == position) {
                return;
            }
            switchTextColor(tv_gui_ge, tv_goods_detail, tv_shou_hou);
            iv_goods_detail.setImageResource(R.mipmap.detail_normal_44x48);
            iv_gui_ge.setImageResource(R.mipmap.jinzhan_select_38x44);
            iv_shou_hou.setImageResource(R.mipmap.huati_normal_48x43);

            rcv_goods_detail.setVisibility(View.GONE);
            rcv_jinzhan.setVisibility(View.VISIBLE);
            rcv_huati.setVisibility(View.GONE);
            rtv_more.setVisibility(View.GONE);
            lastPosition = position;
        });
        //实时话题
        eventClick(ll_shou_hou).subscribe(o -> {
            position = 2;
            scrollToPosition();

            if (lastPosition == position) {
                return;
            }
            switchTextColor(tv_shou_hou, tv_gui_ge, tv_goods_detail);
            iv_goods_detail.setImageResource(R.mipmap.detail_normal_44x48);
            iv_gui_ge.setImageResource(R.mipmap.jinzhan_normal_38x44);
            iv_shou_hou.setImageResource(R.mipmap.huati_select_48x43);

            rcv_goods_detail.setVisibility(View.GONE);
            rcv_jinzhan.setVisibility(View.GONE);
            rcv_huati.setVisibility(View.VISIBLE);
            // A page holds rows (10) items, so 10 or more loaded topics means another page may
            // exist and the more button is offered.
            if (talkAdapter.getAllData().size() >= 10) {
                rtv_more.setVisibility(View.VISIBLE);
            } else {
                rtv_more.setVisibility(View.GONE);
            }
            lastPosition = position;
        });

        //更多的点击

        eventClick(rtv_more).subscribe(o -> {
            // The page is raised before the request; findSshtListCallBack() without arguments
            // lowers it again on failure so the same page is asked for next time.
            paper++;
            subscription = detailPresent.findSshtList(goodsId, actId, paper, rows);
        });


        //点击购买
        eventClick(rtv_buy).subscribe(o -> {
            if (allRules != null && allRules.size() > 0)
                setRuleDialog();
        });

        //咨询
        eventClick(ll_question).subscribe(object -> {
            // Nothing opens before goods info has loaded, since the ask screen receives the whole
            // goods bean.
            if (goodsBean == null) return;
            Bundle bundleQuestion = new Bundle();
            bundleQuestion.putSerializable("goodsBean", goodsBean);
            bundleQuestion.putLong("actId", actId);
            startActivity(GoodsAskActivity.class, bundleQuestion);
        });

        // Requests start here: goods info always, then the address list only when a user id is
        // stored; the address reply chains to the freight request.
        subscription = detailPresent.getGoodsInfoFromService(goodsId, 1, 0);

        // The single-review block stays hidden until goodsAllEevaluateCallBack receives at least
        // one review.
        ll_item_evaluation.setVisibility(View.GONE);

        //得到地址，运费

        if (TextUtils.isEmpty(Share.get().getUserId())) {
            // Without a user id a fixed default district is shown and no freight is requested from
            // this branch.
            tv_addr.setText("北京市 朝阳区 管庄");
        } else {
            subscription = detailPresent.shoppingAddressList();
        }

        // Recommendations come from a separate fragment added into fl_recommend; this activity
        // passes it no arguments.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_recommend, new RecommendGoodsFragment());
        transaction.commit();

    }

    /**
     * The dialog is built from the first list it is given and reused on later clicks, so the data
     * argument matters only on the first call.
     */
    private void setQuanDialog(List<CouponsBean> data) {
        if (quanDialog == null)
            quanDialog = new QuanDialog(this, data);
        quanDialog.show();
    }

    /**
     * Same build-once rule as the coupon dialog: later calls show the instance made with the first
     * list.
     */
    private void setCuoXiaoDialog(List<DisComplBean> disData) {

        if (cuoXiaoDialog == null)
            cuoXiaoDialog = new CuXiaoDialog(this, disData);
        cuoXiaoDialog.show();
    }

    //设置规格的dialog
    private void setRuleDialog() {
        // The first call binds goodsBean and allRules as they are at that moment; later reloads
        // reassign this activity's fields but not those held by an existing dialog.
        if (ruleDialog == null) {
            ruleDialog = new RuleDialog(this, goodsBean, allRules, "预定");
            ruleDialog.setOnRuleDialogConfirmClick(this);
            ruleDialog.setOnRuleDialogDataChange(this);
            ruleDialog.setOnRuleDialogCountChange(this);
        }
        ruleDialog.show();
    }


    /**
     * Price stored with a collect request: spec price when the goods' isActivity is 0, activity
     * price when 1, and 0 for any other value. It dereferences both goodsBean and
     * goodsRulesEntity, which the collect click checks first.
     */
    private double getPrice() {
        return goodsBean.getIsActivity() == 0 ? goodsRulesEntity.getSpecGoodsPrice()
                : goodsBean.getIsActivity() == 1 ? goodsRulesEntity.getActivityPrice() : 0;
    }


    /**
     * The first view gets the selected color and the other two the normal color, so callers pass
     * the tab being selected first.
     */
    private void switchTextColor(TextView first, TextView second, TextView third) {
        first.setTextColor(getResources().getColor(R.color.FF01994B));
        second.setTextColor(getResources().getColor(R.color.FF666666));
        third.setTextColor(getResources().getColor(R.color.FF666666));
    }


    /**
     * Fills the page from one goods-info reply. Flags and the more button are set first; if there
     * is no reservation record, or the first one is null, the method stops and banner, name,
     * coupons, promotions, lists and specs keep their previous state. Otherwise the first
     * ReserveBean drives the price block and countdown, and the spec section derives the default
     * spec, price and specGoodsId.
     */
    @Override
    public void getGoodsInfoCallBack(GoodsInfoData data) {
        double price;
        if (data == null)
            return;
        goodsBean = data;
        isCompl = data.getIsCompl();
        isCollect = data.getIsCollect();

        // A value other than 0 or 1 leaves the star image as it was.
        if (isCollect == 1) {
            iv_right2.setImageResource(R.mipmap.star_green_58x56);
        }
        if (isCollect == 0) {
            iv_right2.setImageResource(R.mipmap.star_58x56);
        }

        // A reload keeps the more button in step with the current tab: it shows only on the topic
        // tab with at least 10 topics.
        if (position == 2) {
            if (talkAdapter.getAllData().size() >= 10) {
                rtv_more.setVisibility(View.VISIBLE);
            } else {
                rtv_more.setVisibility(View.GONE);
            }
        } else {
            rtv_more.setVisibility(View.GONE);
        }
        List<ReserveBean> res = data.getReserve();
        if (res == null || res.size() <= 0)
            return;

        if (res.get(0) == null)
            return;
        reserveBook = res.get(0);
        curReservePayType = reserveBook.getReservePayType();
        int hasBeen = reserveBook.getHasBeen();
        price = reserveBook.getActivityPrice();
        // Type 1 shows one price block with the delivery estimate; any other type shows total,
        // sold count, balance and its payment window, and the big price becomes the deposit.
        if (curReservePayType == 1) {//一次付款
            ll_all_price_book.setVisibility(View.GONE);
            ll_fa_huo_time.setVisibility(View.VISIBLE);
            tv_fahuo_time.setText("预计发货时间" + DateUtils.format(Long.valueOf(reserveBook.getPredictTime()), "yyyy-MM-dd HH") + "时");
            // The formatted price is split at the dot; if NumberFormat.dTs gives "12.50", "12" is
            // drawn enlarged and ".50" follows. The second part is read directly, so the text has
            // to contain a dot.
            String[] b1 = NumberFormat.dTs(price).split("\\.");


            tv_price_book.setText(Html.fromHtml("￥ <big><big><big>" + b1[0] + "</big></big></big>." + b1[1]));

        } else {//两次付款
            ll_all_price_book.setVisibility(View.VISIBLE);
            ll_fa_huo_time.setVisibility(View.VISIBLE);
            price = reserveBook.getActivityPrice();
            double onePayPrice = reserveBook.getOnePayPrice();
            double twoPayPrice = reserveBook.getTwoPayPrice();
            tv_all_price.setText(String.format("￥%s", price));
            tv_has_sale.setText("(" + hasBeen + "件已售)");
            tv_balance_price.setText(String.format("￥%s", twoPayPrice));

            String format = "MM月dd日 HH:mm";
            // The balance payment window is rendered in brackets as start-end, each in month, day,
            // hour and minute.
            tv_limit_time.setText("(" + DateUtils.format(Long.valueOf(reserveBook.getTowStartTime()), format)
                    + "-" + DateUtils.format(Long.valueOf(reserveBook.getTowEndTime()), format) + ")");

            tv_liu_cheng.setText(reserveBook.getReserveFlow());
            tv_fahuo_time.setText("预计发货时间" + DateUtils.format(Long.valueOf(reserveBook.getPredictTime()), "yyyy-MM-dd HH") + "时");

            String[] b2 = NumberFormat.dTs(onePayPrice).split("\\.");
            tv_price_book.setText(Html.fromHtml("定金￥ <big><big><big>" + b2[0] + "</big></big></big>." + b2[1]));
        }


        // Set for both payment types from the same hasBeen count.
        rtv_sale.setText(String.format("%s件已售", hasBeen));

        //倒计时到活动结束
        long now = reserveBook.getNowTime();
        long start = reserveBook.getActStartTime();
        long end = reserveBook.getActEndTime();

        // Remaining time is end minus the server's now, e.g. end 9000 and now 4000 start a
        // countdown of 5000; taking now from the reply keeps the device clock out of the
        // calculation.
        long allDate = end - now;
        cdv_time.start(allDate);

        String goodsImageMore = goodsBean.getGoodsImageMore();
        if (goodsImageMore != null) {
            List<String> info = new ArrayList<>();
            // A comma-separated string becomes one image per part, e.g. "a.jpg,b.jpg" gives two; a
            // value without commas becomes a one-item list.
            if (!goodsImageMore.contains(",")) {
                info.add(goodsImageMore);
            } else {
                info = Arrays.asList(goodsImageMore.split(","));
            }
            bn_banner.setImages(info);
            bn_banner.start();
        }
        //商品名
        String goodsName = goodsBean.getGoodsName();
        // Name and image replace the share defaults only when non-empty; an empty description
        // hides tv_describe and keeps the previous share text.
        tv_name.setText("" + goodsName);
        if (!TextUtils.isEmpty(goodsName))
            shareTitle = goodsName;
        if (!TextUtils.isEmpty(goodsBean.getGoodsImage()))
            shareImage = goodsBean.getGoodsImage();
        String goodsDescription = goodsBean.getGoodsDescription();
        if (TextUtils.isEmpty(goodsDescription)) {
            tv_describe.setVisibility(View.GONE);
        } else {
            tv_describe.setText(goodsDescription);
            shareDescribe = goodsDescription;
        }


        //使用优惠券
        countsBeen = data.getCoupons();
        if (countsBeen != null && countsBeen.size() > 0) {
            rl_quan.setVisibility(View.VISIBLE);
            List<CouponsBean> quans = countsBeen;
            // At most three coupons appear inline, e.g. five coupons show the first three, while
            // the dialog gets the full list. Amounts are cast to int, so 99.9 shows as 99.
            if (countsBeen.size() > 3) {
                quans = countsBeen.subList(0, 3);
            }

            // Old tags are cleared first so a reload does not add a second set.
            ll_quan.removeAllViews();

            for (CouponsBean c : quans) {
                View view = LayoutInflater.from(this).inflate(R.layout.tv_quan, null);
                TextView tv_quan = view.findViewById(R.id.tv_quan);
                tv_quan.setText("满" + (int) c.getXeBalance() + "减" + (int) c.getBalance());
                ll_quan.addView(view);
            }

        } else {
            rl_quan.setVisibility(View.GONE);
        }


        //满减界面显示
        List<DisComplBean> dis = data.getDis();

        List<DisComplBean> compl = data.getCompl();

        // allDisCompl collects every entry for the dialog, while the inline list gets all
        // discounts plus only the first complement; e.g. 2 discounts and 3 complements give 3
        // inline rows and 5 dialog rows.
        allDisCompl = new ArrayList<>();
        List<DisComplBean> cuXiao = new ArrayList<>();
        if (dis != null && dis.size() > 0) {
            cuXiao.addAll(dis);
            allDisCompl.addAll(dis);
            rl_cu_xiao.setVisibility(View.VISIBLE);
        }
        if (compl != null && compl.size() > 0) {
            for (DisComplBean bean : compl) {
                // Marks each complement bean so it can be told apart from discount beans in
                // allDisCompl.
                bean.setCompl(true);
                allDisCompl.add(bean);

            }
            cuXiao.add(compl.get(0));
            rl_cu_xiao.setVisibility(View.VISIBLE);
        }
        if (cuXiao.size() > 0) {
            rcv_cu_xiao.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            cuoXiaoAdapter = new CuoXiaoAdapter(mContext, cuXiao, R.layout.item_rv_cuo_xiao);
            rcv_cu_xiao.setAdapter(cuoXiaoAdapter);
        }


        //商品详情界面的数据
        if (!TextUtils.isEmpty(goodsBean.getGoodsBody())) {
            List<String> bodys = new ArrayList<>();
            if (!goodsBean.getGoodsBody().contains(",")) {
                bodys.add(goodsBean.getGoodsBody());
            } else {
                bodys = Arrays.asList(goodsBean.getGoodsBody().split(","));
            }
            goodsDetailImgAdapter.replaceAll(bodys);
        }

        //实时话题
        if (goodsBean != null && goodsBean.getSsht() != null)
            talkAdapter.replaceAll(goodsBean.getSsht());

        //项目进展
        if (goodsBean != null && goodsBean.getProgress() != null)
            progressAdapter.replaceAll(goodsBean.getProgress());

        //获得规格数据
        allRules = data.getSpec();
        if (allRules != null && allRules.size() > 0) {
            //对list进行排序，一层规格先排序
            Collections.sort(allRules);
            if (AppHolder.isDebug()) {
                for (SpecBean rule : allRules) {
                    L.d("Level:  " + rule.getLeven());
                }
            }


            //请求结束后得到默认的规格，规格的数量而展示
            List<SpecEntity> defaultRule = getDefaultRule(allRules);
            // No default chain leaves goodsRulesEntity, price and specGoodsId unchanged from any
            // earlier reply.
            if (defaultRule.size() == 0) {
                return;
            }
            // The last entry of the chain is the deepest level chosen, so its spec id and prices
            // stand for the whole selection.
            goodsRulesEntity = defaultRule.get(defaultRule.size() - 1);

            // setPrice also redraws the big price text for the chosen spec.
            price = setPrice();


            choicedCurPrice = price;
            choicedCurRuleId = goodsRulesEntity.getSpecId();
            String rule = "";
            // e.g. a chain of "Red" then "L" gives "Red L ", shown as "1件, Red L " with the
            // starting count.
            for (SpecEntity entity : defaultRule) {
                rule += entity.getSpecName() + " ";
            }
            showRule = rule;
            tv_choice.setText(choicedGoodsNum + "件, " + rule);

            L.d("默认规格 : " + showRule);
            L.d("默认总规格 : " + choicedCurRule);
            L.d("默认数量 : " + choicedGoodsNum);
            L.d("默认价格 : " + choicedCurPrice);
            L.d("默认规格id ： " + choicedCurRuleId);


            // The first record whose gsId contains the id text wins; if the list is non-empty but
            // nothing matches, specGoodsId keeps its earlier value here.
            specGoods = data.getSpecGoods();
            if (specGoods != null && specGoods.size() != 0) {
                for (SpecGoodsBean specGoods : specGoods) {
                    if (specGoods.getGsId().contains(choicedCurRuleId + "")) {
                        specGoodsId = specGoods.getSpecGoodsId();
                        break;
                    }
                }
            } else {
                specGoodsId = -1;
            }
            L.d("规格id对应specGoodsId ： " + specGoodsId);

        }

    }

    /*
    商品评价
     */
    @Override
    public void goodsAllEevaluateCallBack(GoodsEvaluateData data) {
        // Only the first review is rendered, with the total count from data.getEvaluate. With no
        // reviews the item block is hidden and the other review views stay as the layout set them.
        if (data == null || data.getGoodsEvaluate() == null || data.getGoodsEvaluate().size() <= 0) {
            ll_item_evaluation.setVisibility(View.GONE);
            return;
        }
        iv_go_evaluation.setVisibility(View.VISIBLE);
        tv_all_evaluation_label.setVisibility(View.VISIBLE);
        tv_not_evaluation.setVisibility(View.GONE);
        ll_item_evaluation.setVisibility(View.VISIBLE);

        tv_all_evaluation.setText("用户评价(" + data.getEvaluate() + ")");

        GoodsEvaluateBean bean = data.getGoodsEvaluate().get(0);
        // The avatar loads only when the URL starts with "http"; otherwise the view keeps whatever
        // image it had.
        if (bean.getGevalFrommemberimg() != null) {
            if (bean.getGevalFrommemberimg().startsWith("http")) {
                Glide.with(mContext)
                        .load(bean.getGevalFrommemberimg())
                        .apply(new RequestOptions().placeholder(R.mipmap.e_user_icon))
                        .into(civ_head);
            }
        }

        tv_user_name.setText(bean.getGevalFrommembername());
        tv_time.setText(DateUtils.format(Long.valueOf(bean.getCreateTime()), "yyyy-MM-dd"));
        tv_zan_num.setText(bean.getThumbUpNumber() + "");
        tv_evaluation.setText(bean.getGevalContent());
        String card = bean.getGevalImage();
        // The literal text "null" is treated like an empty value and hides the image list;
        // otherwise images split on commas like the banner.
        if (!TextUtils.isEmpty(card) && !card.equals("null")) {
            List<String> imgs = new ArrayList<>();
            if (!card.contains(",")) {
                imgs.add(card);
            } else {
                imgs = Arrays.asList(card.split(","));
            }
            EvaluationImgAdapter evaluationImgAdapter = new EvaluationImgAdapter(this, imgs, R.layout.item_rv_evaluation_img);
            rcv_evaluation_img.setAdapter(evaluationImgAdapter);
        } else {
            rcv_evaluation_img.setVisibility(View.GONE);
        }

    }

    /**
     * Success of an add request: flips the flag and star so the next click deletes.
     */
    @Override
    public void addCollectGoodsCallBack() {
        isCollect = 1;

        iv_right2.setImageResource(R.mipmap.star_green_58x56);

        showMessage2("收藏成功", 3);
    }


    /**
     * 根据地址选择运费
     */
    @Override
    public void shoppingAddressCallBack(AddressListData data) {
        // Province defaults to the fixed one when no address list is returned, so freight is still
        // requested.
        String province = "北京市";
        if (data == null || data.getShoppingAddressList() == null || data.getShoppingAddressList().size() <= 0) {

            tv_addr.setText("北京市 朝阳区 管庄");
        } else {
            // getDefaultAddr picks the entry with status 0, or else the first one.
            AddressListBean recAddress = getDefaultAddr(data);
            tv_addr.setText(recAddress.getArea() + " " + recAddress.getAddress());
            province = recAddress.getProvinceName();
            curAddress = recAddress;
        }
        //得到当前地址后，根据省的name和goodId得到运费
        subscription = detailPresent.getFreightFromService(province, goodsId);
    }


    /**
     * A failed address request still asks for freight, using the fixed default province.
     */
    @Override
    public void shoppingAddressFail() {
        String province = "北京市";
        subscription = detailPresent.getFreightFromService(province, goodsId);
    }


    @Override
    public void getFreightCallBack(FreightBean data) {

        // Null data resets freight to 0; the label is then set from the final freight value, where
        // 0 shows the free text and anything else the formatted amount.
        if (data != null) {
            freight = data.getFreight();
            if (freight == 0)
                tv_freight.setText("免运费");
            else
                tv_freight.setText(NumberFormat.dTs(Double.valueOf(freight)));
        } else {
            freight = 0;
        }

        if (freight == 0)
            tv_freight.setText("免运费");
        else
            tv_freight.setText(NumberFormat.dTs(Double.valueOf(freight)));
    }

    /**
     * Both are created in initViewsAndEvents before any request is sent, and the callbacks below
     * use them directly.
     */
    private BookingProgressAdapter progressAdapter;
    private BookingTalkAdapter talkAdapter;

    //actId活动
    private long actId;

    @Override
    public void findSshtListCallBack(List<SshtBean> data) {
        // Appends one page of topics; an empty page leaves paper raised, so the next click asks
        // for the page after it.
        if (data != null && data.size() > 0) {
            talkAdapter.addAll(data);
        }
    }

    @Override
    public void findSshtListCallBack() {
        // Failure of a page request: undoes the increment made by the more click.
        paper--;
    }

    @Override
    public void deleteCollectByGid() {
        // Success of a delete request: clears the flag and restores the plain star so the next
        // click adds.
        isCollect = 0;
        iv_right2.setImageResource(R.mipmap.star_58x56);
    }


    /**
     * 分享操作结果的回调接口
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @param platform 平台类型
         * @descrption 开始分享
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (platform.equals(SHARE_MEDIA.SINA) || platform.equals(SHARE_MEDIA.QQ) || platform.equals(SHARE_MEDIA.WEIXIN)
                    || platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            }
        }

        /**
         * @param platform 平台类型
         * @descrption 分享回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {


        }

        /**
         * @param platform 平台类型
         * @param t        错误原因
         * @descrption 分享失败
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @param platform 平台类型
         * @descrption 分享取消
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    //默认计算方法
    private double setPrice() {
        // Returns -1 without touching the view until both goodsBean and reserveBook exist. For pay
        // type 1 the returned and displayed price is the spec entity's own, chosen by the entity's
        // isActivity (0 for spec price); for other types it returns the reservation total while
        // displaying the deposit.
        double price = -1;
        if (goodsBean != null && reserveBook != null) {
            if (reserveBook.getReservePayType() == 1) {
                double specGoodsPrice;
                //这里需要判断，当前满足的是否是活动价


                if (goodsRulesEntity.getIsActivity() == 0) {
                    specGoodsPrice = goodsRulesEntity.getSpecGoodsPrice();
                } else {
                    specGoodsPrice = goodsRulesEntity.getActivityPrice();
                }

                price = specGoodsPrice;
                String[] b = NumberFormat.dTs(price).split("\\.");
                tv_price_book.setText(Html.fromHtml("￥ <big><big><big>" + b[0] + "</big></big></big>." + b[1]));
            } else {
                price = reserveBook.getActivityPrice();
                String[] b = NumberFormat.dTs(reserveBook.getOnePayPrice()).split("\\.");
                tv_price_book.setText(Html.fromHtml("定金￥ <big><big><big>" + b[0] + "</big></big></big>." + b[1]));
            }
        }
        return price;
    }


    /**
     * Level:name pairs of the current chain, e.g. "Color:Red Size:L ", built by getDefaultRule and
     * later replaced by the dialog's allCurRule; sent to the order screen.
     */
    private String choicedCurRule;

    /**
     * 运算
     * 获取默认规格
     */
    public List<SpecEntity> getDefaultRule(List<SpecBean> list) {
        // Builds the default chain with at most one entry per level and writes each level's choice
        // into its SpecBean with setCurRuleId, so RuleDialog sees the same selection. An isDefault
        // of 0 marks a default. Level 0 takes its first default entry, or else its first entry.
        List<SpecEntity> mAllCurRule = new ArrayList<>();
        int allSize = list.size();
        if (allSize > 0) {

            //第一层，获取第一个isDefault为0的规格，如果没有，则获取第一个
            if (list.get(0) != null && list.get(0).getSpecList().size() > 0) {
                //得到该规格分组下所有规格
                List<SpecEntity> firstRule = list.get(0).getSpecList();
                //设置默认
                int firstRuleSize = list.get(0).getSpecList().size();
                // Example: level 0 holds A (isDefault 1) and B (isDefault 0); at i 0 A is passed
                // over, at i 1 B is added and the loop breaks. With no default anywhere, the last
                // index adds entry 0 instead.
                for (int i = 0; i < firstRuleSize; i++) {
                    //判断该规格是否为默认
                    if (firstRule.get(i).getIsDefault() == 0) {
                        //选中该规格
                        mAllCurRule.add(firstRule.get(i));
                        list.get(0).setCurRuleId(firstRule.get(i).getSpecId());
                        break;
                    }
                    //如果一个规格都没选到
                    if (i == firstRuleSize - 1) {
                        //默认选择第一个
                        mAllCurRule.add(firstRule.get(0));
                        list.get(0).setCurRuleId(firstRule.get(0).getSpecId());
                    }
                }
            }

            //第二层往后，一层层获取默认

            //接收选择的规格
            List<SpecEntity> choosedRule = new ArrayList<>();
            //这里需要判断是否已有默认的被选中
            boolean[] hasDefaultChoosed = {false};
            // Each later level considers only entries whose pid equals the previous level's
            // curRuleId. Example: previous choice B; level 1 holds x (pid A), y (pid B, isDefault
            // 1), z (pid B, isDefault 1). y and z are candidates, neither is a default, and at z
            // the fallback adds y. A level with no candidate adds nothing and keeps its old
            // curRuleId, which the next level then matches against.
            for (int i = 1; i < allSize; i++) {
                choosedRule.clear();
                hasDefaultChoosed[0] = false;
                SpecBean curRule = list.get(i);
                SpecBean preRule = list.get(i - 1);
                if (curRule != null && curRule.getSpecList() != null && curRule.getSpecList().size() > 0) {
                    List<SpecEntity> curRuleEntityList = curRule.getSpecList();
                    for (int j = 0; j < curRuleEntityList.size(); j++) {
                        SpecEntity entity = curRuleEntityList.get(j);
                        if (entity.getPid() == preRule.getCurRuleId()) {
                            // Candidates also record their index in the level's list via
                            // setCurPosition.
                            entity.setCurPosition(j);
                            choosedRule.add(entity);
                            //如果是默认的，选定这个，并退出循环
                            if (entity.getIsDefault() == 0) {
                                hasDefaultChoosed[0] = true;
                                curRule.setCurRuleId(entity.getSpecId());
                                mAllCurRule.add(entity);
                                break;
                            } else {
                                // The fallback check sits on the last index of the level, in both
                                // the match and no-match branches. It fires only after every entry
                                // has been seen. It takes choosedRule.get(0), the first candidate
                                // of the current level.
                                if (j == curRuleEntityList.size() - 1 && !hasDefaultChoosed[0]) {
                                    if (choosedRule.size() > 0) {
                                        //默认选择第一个
                                        curRule.setCurRuleId(choosedRule.get(0).getSpecId());
                                        mAllCurRule.add(choosedRule.get(0));
                                    }
                                }
                            }
                        } else {
                            if (j == curRuleEntityList.size() - 1 && !hasDefaultChoosed[0]) {
                                if (choosedRule.size() > 0) {
                                    //默认选择第一个
                                    curRule.setCurRuleId(choosedRule.get(0).getSpecId());
                                    mAllCurRule.add(choosedRule.get(0));
                                }
                            }
                        }
                    }
                }
            }

            //测试日志
            String preCurRule = "";
            // The Level:name text for each chosen entry is stored in choicedCurRule as well as
            // logged.
            for (SpecEntity entity : mAllCurRule) {
                preCurRule += entity.getSpName() + ":" + entity.getSpecName() + " ";
            }
            choicedCurRule = preCurRule;
            L.d("所有拼接规格： " + choicedCurRule);
        }
        return mAllCurRule;
    }


    /**
     * 获得默认地址
     *
     * @param data
     * @return
     */
    private AddressListBean getDefaultAddr(AddressListData data) {
        // Called only with a non-empty list, which shoppingAddressCallBack checks first. Example:
        // statuses 1, 0, 0 return the second address; statuses all 1 return the first.
        AddressListBean temp = data.getShoppingAddressList().get(0);
        for (AddressListBean addr : data.getShoppingAddressList()) {
            if (addr.getStatus() == 0) {
                return addr;
            }
        }
        return temp;
    }


    /**
     * 选择地址用这个后的回调
     *
     * @param selectAddress
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void selectAddressCallBack(Event.selectAddress selectAddress) {
        // Updates the address and the freight for the chosen province; the address list request is
        // not repeated.
        AddressListBean bean = selectAddress.addressListBean;
        tv_addr.setText(bean.getArea() + " " + bean.getAddress());
        curAddress = bean;
        subscription = detailPresent.getFreightFromService(bean.getProvinceName(), goodsId);
    }

    @Override
    protected void onDestroy() {
        // Undoes the three registrations from setup: EventBus, the unread listener (the same call
        // with false) and the presenter's view.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Unicorn.addUnreadCountChangeListener(listener, false);
        detailPresent.detachView();
    }


    /**
     * 规格dialog所需要的回调
     */
    @Override
    public void onRuleDialogConfirmClick(double curPrice, int curCount, long curRuleId) {
        //这里改变外层的数据
        L.d("curPrice： " + curPrice + " ,curCount: " + curCount + " ,curRuleId: " + curRuleId);
        // The dialog's values are stored first, even when the checks below then stop; a -1 price
        // or rule id ends here. A logged-in user also needs a matched specGoodsId before the order
        // screen opens.
        this.choicedGoodsNum = curCount;
        this.choicedCurRuleId = curRuleId;
        this.choicedCurPrice = curPrice;


        if (choicedCurPrice == -1)
            return;
        if (choicedCurRuleId == -1)
            return;


        if (isLogin()) {
            if (specGoodsId == -1)
                return;
            //传入需要的数据
            Bundle bundle = new Bundle();

            bundle.putSerializable("goodsBean", goodsBean);
            bundle.putSerializable("goodsRulesEntity", goodsRulesEntity);
            bundle.putDouble("choicedCurPrice", choicedCurPrice);
            bundle.putString("choicedCurRule", choicedCurRule);
            bundle.putLong("choicedCurRuleId", choicedCurRuleId);
            bundle.putLong("specGoodsId", specGoodsId);
            bundle.putInt("choicedGoodsNum", choicedGoodsNum);
            bundle.putInt("isCompl", isCompl);
            bundle.putString("showRule", showRule);
            //判断是否是限时购买
            bundle.putInt("isLimitTime", 0);
            //判断是活动还是预定
            bundle.putInt("isReserve", 1);
            bundle.putInt("curReservePayType", curReservePayType);
            if (curAddress != null)
                bundle.putSerializable("curAddress", curAddress);
            bundle.putDouble("freight", freight);
            // The dialog is closed before leaving so it is not still showing when the user
            // returns.
            if (ruleDialog != null && ruleDialog.isShowing())
                ruleDialog.dismiss();

            startActivity(OrderDirectlyActivity.class, bundle);
        }
    }


    /**
     * 规格dialog中数据变化
     *
     * @param allCurRule
     * @param curRule
     */
    @Override
    public void onRuleDialogDataChange(String allCurRule, String curRule, SpecEntity curRuleEntity, int curPosition) {
        // Ignores updates without an entity. Otherwise the chosen entity replaces
        // goodsRulesEntity, and price, rule texts and specGoodsId are recomputed from it; the
        // label keeps the current count.
        if (curRuleEntity == null)
            return;
        double price;
        //这里改变外层的数据

        tv_choice.setText(choicedGoodsNum + "件, " + curRule);

        goodsRulesEntity = curRuleEntity;
        //切换规格
        choicedCurRuleId = goodsRulesEntity.getSpecId();

        price = setPrice();

        choicedCurPrice = price;
        choicedCurRule = allCurRule;
        showRule = curRule;
        L.d("选择后规格 : " + curRule);
        L.d("选择后总规格 : " + allCurRule);
        L.d("选择后数量 : " + curPosition);
        L.d("选择后价格 ： " + choicedCurPrice);
        L.d("选择后规格id ： " + choicedCurRuleId);

        // Reset first so a spec without a matching record leaves -1 instead of the previous spec's
        // id, which then blocks confirming.
        specGoodsId = -1;
        if (specGoods != null && specGoods.size() != 0) {
            for (SpecGoodsBean specGoods : specGoods) {
                // Same substring rule as in getGoodsInfoCallBack. specGoodsId stays -1 when
                // nothing matches.
                if (specGoods.getGsId().contains(choicedCurRuleId + "")) {
                    specGoodsId = specGoods.getSpecGoodsId();
                    break;
                }
            }
        } else {
            specGoodsId = -1;
        }
        L.d("规格id对应specGoodsId ： " + specGoodsId);
    }


    /**
     * 数量变化回调
     *
     * @param count
     */
    @Override
    public void onRuleDialogCountChange(int count) {
        // Only the count changes here; price and spec stay as they are.
        this.choicedGoodsNum = count;
        tv_choice.setText(choicedGoodsNum + "件, " + showRule);
        L.d("选择后数量 : " + count);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshGoodsBookingActivity(Event.refreshGoodsBookingActivity refresh) {
        // Same reload as onResume; resetting paper matches the topic list being replaced by the
        // reply.
        paper = 1;
        subscription = detailPresent.getGoodsInfoFromService(goodsId, 1, 0);
    }


    /**
     * Fallback share texts, replaced by a non-empty goods name and description; shareImage stays
     * null until a goods image arrives, and then no thumbnail is set.
     */
    private String shareTitle = "示例商城";
    private String shareDescribe = "示例商城";

    private String shareImage;

    @BindView(R.id.rtv_has_msg)
    RoundTextView rtv_has_msg;

    //未读消息数变化时显示或隐藏提示
    private UnreadCountChangeListener listener = (unreadCount) -> {
        // Shows the badge for any positive unread count and hides it at zero; the null checks keep
        // the callback from touching a badge that is not bound.
        if (unreadCount > 0) {
            if (rtv_has_msg != null)
                rtv_has_msg.setVisibility(View.VISIBLE);
        } else {
            if (rtv_has_msg != null)
                rtv_has_msg.setVisibility(View.GONE);
        }

    };


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so collect state, sold counts and lists refresh
        // after coming back from any other screen, and topic paging restarts at page 1.
        paper = 1;
        subscription = detailPresent.getGoodsInfoFromService(goodsId, 1, 0);
    }
}
