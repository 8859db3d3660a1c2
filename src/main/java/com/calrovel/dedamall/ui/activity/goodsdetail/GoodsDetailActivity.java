/*
 * Shows one product: it reads the product id, reserve flag and activity type from the launch
 * bundle, then asks GoodDetailPresent for product info, the first evaluation, the first question,
 * the shipping addresses and the freight. The results come back through the
 * GoodDetailContract.View callbacks, which fill the banner, price, coupon, promotion, spec,
 * evaluation and question sections. Fields such as goodsRulesEntity, specGoodsId, choicedCurPrice
 * and choicedCurRuleId hold the current spec choice. The default spec (getDefaultRule) and
 * RuleDialog both write them. The buy, add-to-cart and collect actions read them. Address changes
 * come in through EventBus and always lead to a new freight request.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import android.graphics.Bitmap;
import android.graphics.Paint;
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
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.AppHolder;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.qiyu.QiYuCache;
import com.calrovel.dedamall.ui.activity.address.AddressActivity;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionAnswerActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyActivity;
import com.calrovel.dedamall.ui.adapter.CuoXiaoAdapter;
import com.calrovel.dedamall.ui.adapter.EvaluationImgAdapter;
import com.calrovel.dedamall.ui.adapter.GoodsDetailImgAdapter;
import com.calrovel.dedamall.ui.adapter.GuiKeShouHouAdapter;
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
import com.calrovel.net.response.bean.QuestionBean;
import com.calrovel.net.response.bean.SpecBean;
import com.calrovel.net.response.bean.SpecGoodsBean;
import com.calrovel.net.response.bean.TimeLimitBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.GoodsEvaluateData;
import com.calrovel.net.response.data.GoodsInfoData;
import com.calrovel.net.response.data.QuestionData;
import com.calrovel.net.response.entity.SpecEntity;
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.util.DateUtils;
import com.calrovel.util.L;
import com.calrovel.util.NumberFormat;
import com.calrovel.util.ToastSimple;
import com.calrovel.utils.ImageUtils;
import com.calrovel.utils.ScreenUtil;
import com.calrovel.widget.CircleImageView;
import com.calrovel.widget.RecyclerScrollView;
import com.calrovel.widget.RoundTextView;
import com.alibaba.fastjson.JSON;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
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
 * The presenter calls back on this activity as the contract View, and RuleDialog reports confirm
 * clicks, spec changes and count changes to it through the three listener interfaces.
 */
public class GoodsDetailActivity extends BaseActivity implements
        GoodDetailContract.View, RuleDialog.OnRuleDialogConfirmClick,
        RuleDialog.OnRuleDialogDataChange, RuleDialog.OnRuleDialogCountChange {
    @BindView(R.id.bn_banner)
    Banner bn_banner;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.ll_quan)
    LinearLayout ll_quan;
    @BindView(R.id.rcv_cu_xiao)
    RecyclerView rcv_cu_xiao;
    @BindView(R.id.iv_goods_detail)
    ImageView iv_goods_detail;
    @BindView(R.id.tv_goods_detail)
    TextView tv_goods_detail;
    @BindView(R.id.iv_gui_ge)
    ImageView iv_gui_ge;
    @BindView(R.id.tv_gui_ge)
    TextView tv_gui_ge;
    @BindView(R.id.iv_shou_hou)
    ImageView iv_shou_hou;
    @BindView(R.id.tv_shou_hou)
    TextView tv_shou_hou;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.tv_price2_1)
    TextView tv_price2_1;
    @BindView(R.id.tv_price_1)
    TextView tv_price_1;
    @BindView(R.id.rcv_goods_detail)
    RecyclerView rcv_goods_detail;
    @BindView(R.id.rcv_guige_shouhou)
    RecyclerView rcv_guige_shouhou;
    @BindView(R.id.rcv_evaluation_img)
    RecyclerView rcv_evaluation_img;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_all_evaluation)
    TextView tv_all_evaluation;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    /**
     * Scroll container that scrollToPisition moves so that the detail, parameter and after-sales
     * tab section sits at the top.
     */
    @BindView(R.id.sc_detail)
    RecyclerScrollView sc_detail;
    @BindView(R.id.ll_goods_detail)
    LinearLayout ll_goods_detail;
    @BindView(R.id.ll_gui_ge)
    LinearLayout ll_gui_ge;
    @BindView(R.id.ll_shou_hou)
    LinearLayout ll_shou_hou;
    @BindView(R.id.rl_evaluation_guige_shouhou)
    RelativeLayout rl_evaluation_guige_shouhou;
    @BindView(R.id.rl_quan)
    RelativeLayout rl_quan;
    @BindView(R.id.rl_cu_xiao)
    RelativeLayout rl_cu_xiao;
    @BindView(R.id.rl_evaluation)
    RelativeLayout rl_evaluation;
    @BindView(R.id.rl_choice)
    RelativeLayout rl_choice;
    @BindView(R.id.rl_addr)
    RelativeLayout rl_addr;
    @BindView(R.id.rl_question_answer)
    RelativeLayout rl_question_answer;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_choice)
    TextView tv_choice;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_person_answer)
    TextView tv_person_answer;
    @BindView(R.id.iv_go_evaluation)
    ImageView iv_go_evaluation;
    @BindView(R.id.iv_go_question_answer)
    ImageView iv_go_question_answer;
    @BindView(R.id.tv_all_evaluation_label)
    TextView tv_all_evaluation_label;
    @BindView(R.id.tv_all_question_answer_label)
    TextView tv_all_question_answer_label;
    @BindView(R.id.tv_not_evaluation)
    TextView tv_not_evaluation;
    @BindView(R.id.tv_all_question_answer)
    TextView tv_all_question_answer;
    @BindView(R.id.ll_item_evaluation)
    LinearLayout ll_item_evaluation;
    @BindView(R.id.ll_no_answer)
    LinearLayout ll_no_answer;
    @BindView(R.id.ll_question)
    LinearLayout ll_question;
    @BindView(R.id.ll_question2)
    LinearLayout ll_question2;
    @BindView(R.id.ll_answer)
    LinearLayout ll_answer;
    @BindView(R.id.rtv_has_msg)
    RoundTextView rtv_has_msg;
    @BindView(R.id.rtv_buy)
    RoundTextView rtv_buy;
    @BindView(R.id.rtv_to_shopping)
    RoundTextView rtv_to_shopping;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.rtv_make_question)
    RoundTextView rtv_make_question;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    /**
     * Countdown for a timed sale; setPrice restarts it whenever the chosen spec changes.
     */
    @BindView(R.id.cdv_time)
    CountdownView cdv_time;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.ll_qiang_gou)
    LinearLayout ll_qiang_gou;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_online)
    LinearLayout ll_online;
    @BindView(R.id.ll_detail_guige_shouhou)
    LinearLayout ll_detail_guige_shouhou;
    /**
     * Quantity shown in tv_choice and sent with cart and direct-buy requests; starts at 1 until
     * RuleDialog reports another count.
     */
    private int choicedGoodsNum = 1;
    /**
     * -1 means no usable price yet; rtv_buy and the dialog confirm both refuse to continue while
     * it is -1.
     */
    private double choicedCurPrice = -1;

    /**
     * -1 until a default or dialog-chosen spec id is set; it blocks buying while unset.
     */
    private long choicedCurRuleId = -1L;
    /**
     * Full spec text built as "spName:specName " pairs, for example "Color:blue Size:M ", sent
     * with cart and order requests.
     */
    private String choicedCurRule;

    private GoodsDetailImgAdapter goodsDetailImgAdapter;//商品相关
    private GuiKeShouHouAdapter guiKeShouHouAdapter;//规格和售后
    private CuoXiaoAdapter cuoXiaoAdapter;//优惠
    /**
     * Last product info received; null until the first getGoodsInfoCallBack with data, and many
     * handlers do nothing while it is null.
     */
    private GoodsInfoData goodsBean;
    private long goodsId;//商品id
    private List<CouponsBean> countsBeen;
    private QuanDialog quanDialog;
    private CuXiaoDialog cuoXiaoDialog;
    private RuleDialog ruleDialog;
    /**
     * The leaf spec entity of the current choice; getPrice and setPrice read its price fields and
     * its isActivity flag, so neither may run while it is null.
     */
    private SpecEntity goodsRulesEntity;
    private List<SpecGoodsBean> specGoods;
    private List<SpecBean> allRules;
    /**
     * From the launch bundle: 1 selects the timed-sale layout and the direct-buy path, 0 the
     * add-to-cart path, and -1 when the bundle lacks it.
     */
    private int activityType;
    /**
     * SKU id matched from specGoods for the current leaf spec; -1 means no match, and then the
     * dialog confirm does nothing.
     */
    private long specGoodsId = -1;//规格集合id
    /**
     * Spec names joined with spaces, shown in tv_choice after the count.
     */
    private String showRule;
    /**
     * Set by setPrice from server times and by the countdown end listener; while true, direct
     * buying during a timed sale is refused.
     */
    private boolean isTimeLimitEnd;
    /**
     * Address chosen by default or through the address screen; forwarded to the order screen only
     * when set.
     */
    private AddressListBean curAddress;
    /**
     * Freight for the current province; 0 when unknown or when the response is null.
     */
    private double freight;


    @Inject
    GoodDetailPresent detailPresent;
    private int isReserve;
    private boolean isHasQuestion;
    /**
     * Every discount plus every complement promotion, for the promotion dialog; the on-page list
     * shows fewer entries.
     */
    private List<DisComplBean> allDisCompl;
    private Handler handler = new Handler();
    /**
     * Starts at -1 so that the first tab click always applies its colours, icons and visibility.
     */
    private int lastPosition = -1;

    /**
     * The runnable is posted, so it runs after the rest of the tab click handler; the section top
     * is then read after the tab content has been swapped. The jump followed by a smooth scroll
     * lands on the same offset.
     */
    private void scrollToPisition() {
        handler.postDelayed(() -> {
            sc_detail.scrollTo(0, rl_evaluation_guige_shouhou.getTop());
            sc_detail.smoothScrollTo(0, rl_evaluation_guige_shouhou.getTop());
        }, 200);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void injectDagger() {
        // detailPresent stays null until injection runs, so attachView must come after it.
        activityComponent().inject(this);
        detailPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Registration is paired with the unregister in onDestroy; it lets selectAddressCallBack
        // receive the address picked on the address screen.
        EventBus.getDefault().register(this);
        iv_right2.setVisibility(View.VISIBLE);
        iv_right2.setImageResource(R.mipmap.star_58x56);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);

        // Makes the banner square (1:1) relative to the screen width.
        ScreenUtil.setWidthHeightWithRatio(bn_banner, GoodsDetailActivity.this, 1, 1);
        bn_banner.setImageLoader(new GlideImageLoader());

        goodsDetailImgAdapter = new GoodsDetailImgAdapter(this, new ArrayList<>(), R.layout.item_rv_goods_detail);

        rcv_goods_detail.setAdapter(goodsDetailImgAdapter);
        // Nested scrolling is off on all three lists so that they scroll with the outer
        // RecyclerScrollView and do not scroll on their own.
        rcv_evaluation_img.setNestedScrollingEnabled(false);
        rcv_guige_shouhou.setNestedScrollingEnabled(false);
        rcv_goods_detail.setNestedScrollingEnabled(false);
        rcv_evaluation_img.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcv_guige_shouhou.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcv_goods_detail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Bundle bundle = getBundle();
        if (bundle != null) {
            // A missing id stays -1, and the evaluation click handler then skips opening the full
            // list.
            goodsId = bundle.getLong("goodsId", -1);
            isReserve = bundle.getInt("isReserve", -1);
            activityType = bundle.getInt("activityType", -1);
            // Timed-sale items show the extra question entry and hide the add-to-cart button, so
            // buying goes only through rtv_buy or the dialog confirm.
            if (activityType == 1) {
                ll_question2.setVisibility(View.VISIBLE);
                rtv_to_shopping.setVisibility(View.GONE);
            }
            L.d("GoodsDetailActivity: isReserve " + isReserve + "activityType " + activityType);
        }
        allRules = new ArrayList<>();
        eventClick(rl_evaluation).subscribe(aVoid -> {
            if (goodsId > 0) {
                Bundle arg = new Bundle();
                arg.putLong("goodsId", goodsId);
                startActivity(AllEvaluateActivity.class, arg);
            }
        });
        eventClick(iv_back)
                .subscribe(aVoid -> close()
                );

        // Customer service needs a login. The user's name, phone, avatar and account are packed as
        // key/value maps, serialized to JSON with fastjson and set as the Unicorn user data before
        // the service screen opens.
        eventClick(ll_online).subscribe(aVoid -> {
            if (isLogin()) {
                QiYuCache.setUICustomization();
                List<Map<String, Object>> list = new ArrayList<>();

                Map<String, Object> usr1 = new HashMap<>();
                usr1.put("key", "real_name");
                usr1.put("value", Share.get().getUserName());
                list.add(usr1);

                Map<String, Object> usr2 = new HashMap<>();
                usr2.put("key", "mobile_phone");
                usr2.put("hidden", false);
                usr2.put("value", Share.get().getLoginName());
                list.add(usr2);

                Map<String, Object> usr3 = new HashMap<>();
                usr3.put("key", "avatar");
                usr3.put("value", Share.get().getUserIcon());
                list.add(usr3);

                Map<String, Object> usr4 = new HashMap<>();
                usr4.put("index", 0);
                usr4.put("key", "account");
                usr4.put("label", "账号");
                usr4.put("value", Share.get().getUserName());
                usr4.put("href", Share.get().getUserIcon());
                list.add(usr4);

                YSFUserInfo userInfo = new YSFUserInfo();
                userInfo.userId = Share.get().getUserId();
                userInfo.authToken = Share.get().getUserId();
                userInfo.data = JSON.toJSONString(list);
                Unicorn.setUserInfo(userInfo);
                // The consult source carries the product name once goods info has loaded, and an
                // empty string before that.
                Unicorn.openServiceActivity(GoodsDetailActivity.this, "示例商城客服", new ConsultSource("商品详情", "示例商城客服", goodsBean != null ? goodsBean.getGoodsName() : ""));
            }
        });
        // The share link is built once here with the goodsId from the launch bundle; the title,
        // thumbnail and description are filled in at click time from fields that
        // getGoodsInfoCallBack updates.
        UMWeb web = new UMWeb("https://www.shop.example/product/index.html" + "?isshare=1&goodsId=" + goodsId);

        eventClick(ll_share).subscribe(aVoid -> {
            web.setTitle(shareTitle);//标题

            // The thumbnail comes from the Glide disk cache as a downscaled bitmap when the main
            // image is cached, and from the image URL otherwise; without a main image no thumbnail
            // is set.
            if (!TextUtils.isEmpty(shareImage)) {
                File cacheFile = GlideImageLoader.getCacheFile(GoodsDetailActivity.this, shareImage);
                if (cacheFile != null) {
                    Bitmap smallBitmap = ImageUtils.getSmallBitmap(cacheFile.getAbsolutePath());
                    UMImage image = new UMImage(GoodsDetailActivity.this, smallBitmap);
                    web.setThumb(image);//缩略图
                } else {
                    UMImage image = new UMImage(GoodsDetailActivity.this, shareImage);//添加网络图片
                    web.setThumb(image);//缩略图
                }
            }

            web.setDescription(shareDescribe);//描述
            new ShareAction(GoodsDetailActivity.this)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                    .setCallback(shareListener).open();
        });
        // Star button toggles collection. Without a user id it opens login. isCollect is 1 after a
        // collected load or add and 0 after an uncollected load or delete, and it picks delete or
        // add.
        eventClick(iv_right2).subscribe(aVoid -> {
            if (TextUtils.isEmpty(Share.get().getUserId())) {
                startActivity(LoginActivity.class);
            } else {
                if (isCollect == 1) {
                    //删除收藏
                    subscription = detailPresent.deleteCollectByGid(goodsId);
                }

                if (goodsBean != null) {
                    // Adding needs loaded goods info and a resolved default spec, because the
                    // request carries the current price from getPrice together with specGoodsId
                    // and showRule.
                    if (isCollect == 0 && goodsRulesEntity != null) {
                        //添加到收藏
                        subscription = detailPresent.addCollectGoodsToService(goodsId,
                                Share.get().getUserId(), NumberFormat.dTs(getPrice()),
                                specGoodsId, showRule);
                    }
                }
            }
        });
        eventClick(iv_right).subscribe(aVoid -> {
            MorePopup popup = new MorePopup(GoodsDetailActivity.this);
            popup.showAsDropDown(
                    iv_right,
                    -getResources().getDimensionPixelSize(R.dimen.x20),
                    -getResources().getDimensionPixelSize(R.dimen.y30),
                    Gravity.END);
            // Popup positions: 0 opens the message center, 1 posts a home-tab event and closes
            // every activity above MainActivity, and 2 opens the collection list after a login
            // check.
            popup.setOnMorePopItemClick(position -> {
                switch (position) {
                    case 0:
                        //消息中心
                        startActivity(MessageCenterActivity.class);
                        break;

                    case 1:
                        //回到首页
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(this, MainActivity.class);
                        break;

                    case 2:
                        //我的收藏
                        if (isLogin()) {
                            startActivity(CollectionActivity.class);
                        }
                        break;
                    default:
                        break;
                }
            });
        });
        // Coupon and promotion dialogs open only when getGoodsInfoCallBack has stored a non-empty
        // list.
        eventClick(rl_quan).subscribe(aVoid -> {
            if (isLogin()) {
                if (countsBeen != null && countsBeen.size() > 0) {
                    setQuanDialog(countsBeen);
                }
            }
        });
        eventClick(rl_cu_xiao).subscribe(aVoid -> {
            if (allDisCompl != null && allDisCompl.size() > 0) {
                setCuoXiaoDialog(allDisCompl);
            }
        });
        eventClick(rl_addr).subscribe(aVoid -> {
            Bundle bundle1 = new Bundle();
            // Tells the address screen who opened it; the chosen address comes back as an
            // Event.selectAddress to selectAddressCallBack.
            bundle1.putString("fromActivity", "GoodsDetailActivity");
            startActivity(AddressActivity.class, bundle1);
        });
        eventClick(rl_choice).subscribe(aVoid -> {
            if (allRules != null && allRules.size() > 0) {
                setRuleDialog();
            }
        });

        eventClick(rl_question_answer).subscribe(aVoid -> {
            toQuestionAnswerActivity();
        });
        eventClick(rtv_make_question).subscribe(aVoid -> {
            if (isLogin()) {
                toQuestionAnswerActivity();
            }
        });
        eventClick(ll_question2).subscribe(aVoid -> {
            if (isLogin()) {
                toQuestionAnswerActivity();
            }
        });
        // Each tab click scrolls to the section even when that tab is already selected; the
        // lastPosition check then skips restyling an unchanged tab.
        eventClick(ll_goods_detail).subscribe(aVoid -> {
            position = 0;
            scrollToPisition();
            if (lastPosition == position) return;
            switchTextColor(tv_goods_detail, tv_gui_ge, tv_shou_hou);
            iv_goods_detail.setImageResource(R.mipmap.detail_select_44x48);
            iv_gui_ge.setImageResource(R.mipmap.guige_normal_39x48);
            iv_shou_hou.setImageResource(R.mipmap.kefu_normal_47x47);

            rcv_goods_detail.setVisibility(View.VISIBLE);
            rcv_guige_shouhou.setVisibility(View.GONE);
            lastPosition = position;

        });
        eventClick(ll_gui_ge).subscribe(aVoid -> {
            position = 1;
            scrollToPisition();
            if (lastPosition == position) return;
            switchTextColor(tv_gui_ge, tv_goods_detail, tv_shou_hou);
            iv_goods_detail.setImageResource(R.mipmap.detail_normal_44x48);
            iv_gui_ge.setImageResource(R.mipmap.guige_select_39x48);
            iv_shou_hou.setImageResource(R.mipmap.kefu_normal_47x47);

            rcv_goods_detail.setVisibility(View.GONE);
            rcv_guige_shouhou.setVisibility(View.VISIBLE);
            // The parameter list is rebuilt from goodsBean on each switch to this tab with adapter
            // type 1; with no parameters the shared adapter, if one exists, is emptied, so
            // after-sales rows are not left showing.
            if (goodsBean != null && goodsBean.getGoodsParameter() != null && goodsBean.getGoodsParameter().size() > 0) {
                guiKeShouHouAdapter = new GuiKeShouHouAdapter(this, goodsBean.getGoodsParameter(), R.layout.item_rv_guike_shouhou, 1);
                rcv_guige_shouhou.setAdapter(guiKeShouHouAdapter);
            } else {
                if (guiKeShouHouAdapter != null) {
                    guiKeShouHouAdapter.clear();
                }
            }
            lastPosition = position;
        });
        eventClick(ll_shou_hou).subscribe(aVoid -> {
            position = 2;
            scrollToPisition();
            if (lastPosition == position) return;
            switchTextColor(tv_shou_hou, tv_gui_ge, tv_goods_detail);
            iv_goods_detail.setImageResource(R.mipmap.detail_normal_44x48);
            iv_gui_ge.setImageResource(R.mipmap.guige_normal_39x48);
            iv_shou_hou.setImageResource(R.mipmap.kefu_select_47x47);
            rcv_goods_detail.setVisibility(View.GONE);
            rcv_guige_shouhou.setVisibility(View.VISIBLE);

            // Same shared RecyclerView and adapter field as the parameter tab, filled from the
            // package/after-sales list with adapter type 2.
            if (goodsBean != null && goodsBean.getGoodsPack() != null && goodsBean.getGoodsPack().size() > 0) {
                guiKeShouHouAdapter = new GuiKeShouHouAdapter(this, goodsBean.getGoodsPack(), R.layout.item_rv_guike_shouhou, 2);
                rcv_guige_shouhou.setAdapter(guiKeShouHouAdapter);
            } else {
                if (guiKeShouHouAdapter != null)
                    guiKeShouHouAdapter.clear();

            }
            lastPosition = position;
        });

        eventClick(rtv_to_shopping).subscribe(aVoid -> {
            // Login here is judged by a non-empty stored user id; the add itself happens later in
            // onRuleDialogConfirmClick once the dialog is confirmed.
            boolean isLogin = !TextUtils.isEmpty(Share.get().getUserId());
            if (!isLogin) {
                startActivity(LoginActivity.class);
            } else {
                if (goodsBean != null && allRules != null && allRules.size() > 0) {
                    setRuleDialog();
                }
            }
        });
        // Direct buy needs loaded goods info, a price other than -1 and a spec id other than -1,
        // and for a timed sale the sale must not have ended.
        eventClick(rtv_buy).subscribe(aVoid -> {
            if (isLogin()) {
                if (goodsBean == null) return;
                if (choicedCurPrice == -1.0) return;
                if (choicedCurRuleId == -1) return;
                if (activityType == 1 && isTimeLimitEnd) {
                    showMessage2("限时抢购活动已结束", 3);
                    return;
                }
                buyDirectly();
            }
        });

        rcv_evaluation_img.setNestedScrollingEnabled(false);
        rcv_evaluation_img.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Three requests start together, and their answers arrive independently in
        // getGoodsInfoCallBack, goodsAllEevaluateCallBack and allQuestionsByGoodsId; only the
        // first returned evaluation and the first returned question are displayed.
        subscription = detailPresent.getGoodsInfoFromService(goodsId, isReserve, activityType);

        subscription = detailPresent.goodsAllEevaluate(goodsId, 1, 1);

        subscription = detailPresent.allQuestionsByGoodsId(goodsId, 1, 1);

        // Stays hidden until goodsAllEevaluateCallBack receives at least one evaluation.
        ll_item_evaluation.setVisibility(View.GONE);

        // Without a user id a fixed area text is shown and no address or freight request is made,
        // so freight stays 0.
        if (TextUtils.isEmpty(Share.get().getUserId())) {
            tv_addr.setText("北京市 朝阳区 管庄");

        } else {
            subscription = detailPresent.shoppingAddressList();
        }

        // Adds the recommendation list into fl_recommend below the detail sections.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        RecommendGoodsFragment goodsFragment = new RecommendGoodsFragment();
        beginTransaction.add(R.id.fl_recommend, goodsFragment);
        beginTransaction.commit();
    }

    private void toQuestionAnswerActivity() {
        // Nothing opens before goods info has loaded, because the question screen needs the
        // product image and name.
        if (goodsBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("goodsImg", goodsBean.getGoodsImage());
            bundle.putString("goodsName", goodsBean.getGoodsName());
            bundle.putLong("goodsId", goodsId);
            startActivity(QuestionAnswerActivity.class, bundle);
        }
    }

    private void buyDirectly() {
        Bundle bundle = new Bundle();
        // Hands the whole current choice to the order screen: the product, the leaf spec, price,
        // spec text and ids, count, the promotion flag, and activityType under the key
        // "isLimitTime".
        bundle.putSerializable("goodsBean", goodsBean);
        bundle.putSerializable("goodsRulesEntity", goodsRulesEntity);
        bundle.putDouble("choicedCurPrice", choicedCurPrice);
        bundle.putString("choicedCurRule", choicedCurRule);
        bundle.putLong("choicedCurRuleId", choicedCurRuleId);
        bundle.putLong("specGoodsId", specGoodsId);
        bundle.putInt("choicedGoodsNum", choicedGoodsNum);

        bundle.putInt("isCompl", isCompl);
        bundle.putString("showRule", showRule);
        bundle.putInt("isLimitTime", activityType);
        bundle.putInt("isReserve", 0);

        bundle.putInt("isReserve", 0);

        if (curAddress != null) {
            bundle.putSerializable("curAddress", curAddress);
        }
        // Freight is whatever the last freight callback stored, or 0 if none has arrived.
        bundle.putDouble("freight", freight);
        startActivity(OrderDirectlyActivity.class, bundle);
    }

    private void setQuanDialog(List<CouponsBean> couponsBeans) {
        // The dialog is created on the first call only; later calls show that same dialog and
        // ignore the list passed in.
        if (quanDialog == null) {
            quanDialog = new QuanDialog(this, couponsBeans);
        }
        quanDialog.show();
    }

    private void setCuoXiaoDialog(List<DisComplBean> allDisCompl1) {
        // Built once from the first list passed; later calls reuse it.
        if (cuoXiaoDialog == null) {
            cuoXiaoDialog = new CuXiaoDialog(this, allDisCompl1);
        }
        cuoXiaoDialog.show();
    }

    private void setRuleDialog() {
        // Created once with goodsBean and allRules as they are at that moment, and this activity
        // is registered for all three of its callbacks.
        if (ruleDialog == null) {
            ruleDialog = new RuleDialog(this, goodsBean, allRules, "确定");
            ruleDialog.setOnRuleDialogConfirmClick(this);
            ruleDialog.setOnRuleDialogDataChange(this);
            ruleDialog.setOnRuleDialogCountChange(this);
        }
        ruleDialog.show();
    }

    private double getPrice() {
        // isActivity 0 gives the normal spec price, 1 the activity price, and any other value 0.0.
        if (goodsRulesEntity.getIsActivity() == 0) {
            return goodsRulesEntity.getSpecGoodsPrice();
        } else if (goodsRulesEntity.getIsActivity() == 1) {
            return goodsRulesEntity.getActivityPrice();
        } else return 0.0;
    }

    /**
     * The first view passed is highlighted and the next two are greyed; callers must pass exactly
     * three views.
     */
    private void switchTextColor(TextView... tvs) {
        tvs[0].setTextColor(getResources().getColor(R.color.FF01994B));
        tvs[1].setTextColor(getResources().getColor(R.color.FF666666));
        tvs[2].setTextColor(getResources().getColor(R.color.FF666666));
    }

    @Override
    public void getGoodsInfoCallBack(GoodsInfoData bean) {
        if (bean != null) {
            goodsBean = bean;
            isCompl = bean.getIsCompl();
            isCollect = bean.getIsCollect();
            // Only the values 1 and 0 change the star icon; any other value leaves the current
            // icon.
            if (isCollect == 1) {
                iv_right2.setImageResource(R.mipmap.star_green_58x56);
            }
            if (isCollect == 0) {
                iv_right2.setImageResource(R.mipmap.star_58x56);
            }

            if (activityType == 1) {
                ll_qiang_gou.setVisibility(View.VISIBLE);
            }

            // A comma-separated image list feeds the banner; a value without commas becomes a
            // single image.
            String goodsImageMore = bean.getGoodsImageMore();
            if (!TextUtils.isEmpty(goodsImageMore)) {
                List<String> all = new ArrayList<>();
                if (!goodsImageMore.contains(",")) {
                    all.add(goodsImageMore);
                } else {
                    all = Arrays.asList(goodsImageMore.split(","));
                }
                bn_banner.setImages(all);
                bn_banner.start();
            }

            String goodsName = bean.getGoodsName();
            tv_name.setText("" + goodsName);
            if (!TextUtils.isEmpty(goodsName)) {
                shareTitle = goodsName;
            }
            if (!TextUtils.isEmpty(bean.getGoodsImage())) {
                shareImage = bean.getGoodsImage();
            }
            String goodsDescription = bean.getGoodsDescription();
            if (TextUtils.isEmpty(goodsDescription)) {
                tv_describe.setVisibility(View.GONE);
            } else {
                tv_describe.setText(goodsDescription);
                shareDescribe = goodsDescription;
            }
            countsBeen = bean.getCoupons();
            // At most three coupon chips are shown. removeAllViews is needed because this callback
            // runs again on resume. The amounts are cast to int, so a threshold of 99.5 with 10
            // off reads "满99减10".
            if (countsBeen != null && countsBeen.size() > 0) {
                rl_quan.setVisibility(View.VISIBLE);
                List<CouponsBean> couponsBeans;
                if (countsBeen.size() > 3) {
                    couponsBeans = countsBeen.subList(0, 3);
                } else {
                    couponsBeans = countsBeen;
                }
                ll_quan.removeAllViews();
                for (CouponsBean couponsBean : couponsBeans
                ) {
                    View view = LayoutInflater.from(this).inflate(R.layout.tv_quan, null);
                    TextView tv_quan = view.findViewById(R.id.tv_quan);
                    tv_quan.setText("满" + (int) couponsBean.getXeBalance() + "减" + (int) couponsBean.getBalance());
                    ll_quan.addView(view);
                }
            } else {
                rl_quan.setVisibility(View.GONE);
            }

            // The promotion dialog gets every discount and every complement entry, the complements
            // marked with setCompl(true), while the on-page list shows all discounts and only the
            // first complement; 2 discounts and 3 complements give 3 rows on the page and 5 in the
            // dialog.
            List<DisComplBean> dis = bean.getDis();
            List<DisComplBean> compl = bean.getCompl();
            allDisCompl = new ArrayList<>();

            List<DisComplBean> curDisCompl = new ArrayList<>();

            if (dis != null && dis.size() > 0) {
                curDisCompl.addAll(dis);
                allDisCompl.addAll(dis);
                rl_cu_xiao.setVisibility(View.VISIBLE);
            }
            if (compl != null && compl.size() > 0) {
                for (DisComplBean disComplBean : compl
                ) {
                    disComplBean.setCompl(true);
                    allDisCompl.add(disComplBean);
                }
                curDisCompl.add(compl.get(0));
                rl_cu_xiao.setVisibility(View.VISIBLE);
            }
            if (curDisCompl.size() > 0) {
                rcv_cu_xiao.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                cuoXiaoAdapter = new CuoXiaoAdapter(mContext, curDisCompl, R.layout.item_rv_cuo_xiao);
                rcv_cu_xiao.setAdapter(cuoXiaoAdapter);
            }


            // The detail images come from the same comma-split rule and replace the adapter's
            // previous list.
            if (!TextUtils.isEmpty(bean.getGoodsBody())) {
                List<String> all = new ArrayList<>();
                if (!bean.getGoodsBody().contains(",")) {
                    all.add(bean.getGoodsBody());
                } else {
                    all = Arrays.asList(bean.getGoodsBody().split(","));
                }
                goodsDetailImgAdapter.replaceAll(all);
            }


            // Specs are sorted with SpecBean's own ordering before default selection, because
            // getDefaultRule walks them level by level and links each level to the one before it.
            allRules = bean.getSpec();
            if (allRules != null && allRules.size() > 0) {
                Collections.sort(allRules);
                if (AppHolder.isDebug()) {
                    for (SpecBean specBean : allRules
                    ) {
                        L.d("Level:  " + specBean.getLeven());
                    }
                }
                List<SpecEntity> specEntities = getDefaultRule(allRules);
                // With no default spec picked, the method returns early, and the spec fields,
                // price and button states keep the values they had before.
                if (specEntities.size() == 0) {
                    return;
                }

                // The last entity chosen is the deepest level, and its id identifies the SKU.
                goodsRulesEntity = specEntities.get(specEntities.size() - 1);
                choicedCurRuleId = goodsRulesEntity.getSpecId();
                specGoods = goodsBean.getSpecGoods();
                if (specGoods != null && specGoods.size() != 0) {
                    for (SpecGoodsBean specGoodsBean : specGoods
                    ) {
                        // Picks the first SKU whose gsId text contains the decimal spec id; with
                        // no match or no SKU list specGoodsId stays or becomes -1.
                        if (specGoodsBean.getGsId().contains(choicedCurRuleId + "")) {
                            specGoodsId = specGoodsBean.getSpecGoodsId();
                            break;
                        }
                    }

                } else {
                    specGoodsId = -1;
                }
                L.d("规格id对应specGoodsId ： " + specGoodsId);
                // setPrice also updates the price views and, for timed sales, the countdown, and
                // returns -1 when no price applies.
                choicedCurPrice = setPrice();
                String curRule = "";
                for (SpecEntity entity : specEntities
                ) {
                    curRule += entity.getSpecName() + " ";
                }
                showRule = curRule;
                // For example "1件, blue M ", built from the count and the space-joined spec names.
                tv_choice.setText(choicedGoodsNum + "件" + ", " + curRule);
                L.d("默认规格 : " + showRule);
                L.d("默认总规格 : " + choicedCurRule);
                L.d("默认数量 : " + choicedGoodsNum);
                L.d("默认价格 : " + choicedCurPrice);
                L.d("默认规格id ： " + choicedCurRuleId);
                // Zero stock in the chosen spec disables both buttons and greys the buy button.
                if (goodsRulesEntity.getSpecGoodsStorage() == 0) {
                    rtv_buy.setEnabled(false);
                    rtv_to_shopping.setEnabled(false);
                    rtv_buy.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF999999));
                    rtv_to_shopping.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF35C57F));
                } else {
                    rtv_buy.setEnabled(true);
                    rtv_to_shopping.setEnabled(true);
                    rtv_buy.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
                    rtv_to_shopping.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF35C57F));
                }
            }

        }
    }

    @Override
    public void goodsAllEevaluateCallBack(GoodsEvaluateData data) {
        // Only the first evaluation is displayed; the header shows the total count from
        // getEvaluate.
        if (data != null && data.getGoodsEvaluate() != null && data.getGoodsEvaluate().size() > 0) {
            iv_go_evaluation.setVisibility(View.VISIBLE);
            tv_all_evaluation_label.setVisibility(View.VISIBLE);
            tv_not_evaluation.setVisibility(View.GONE);
            ll_item_evaluation.setVisibility(View.VISIBLE);
            tv_all_evaluation.setText("用户评价(" + data.getEvaluate() + ")");
            List<GoodsEvaluateBean> goodsEvaluate = data.getGoodsEvaluate();
            GoodsEvaluateBean goodsEvaluateBean = goodsEvaluate.get(0);

            // The avatar loads only for values starting with "http"; any other value leaves the
            // layout's image.
            if (goodsEvaluateBean.getGevalFrommemberimg() != null && goodsEvaluateBean.getGevalFrommemberimg().startsWith("http")) {
                Glide.with(mContext).load(goodsEvaluateBean.getGevalFrommemberimg())
                        .apply(new RequestOptions().placeholder(R.mipmap.e_user_icon))
                        .into(civ_head);
            }

            tv_user_name.setText(goodsEvaluateBean.getGevalFrommembername());
            tv_time.setText(DateUtils.format(goodsEvaluateBean.getCreateTime(), "yyyy-MM-dd"));
            tv_zan_num.setText(String.valueOf(goodsEvaluateBean.getThumbUpNumber()));
            tv_evaluation.setText(goodsEvaluateBean.getGevalContent());
            String gevalImage = goodsEvaluateBean.getGevalImage();
            // The literal text "null" is treated like an empty field; the comma rule matches the
            // banner.
            if (!TextUtils.isEmpty(gevalImage) && !gevalImage.equals("null")) {
                List<String> all = new ArrayList<String>();
                if (!gevalImage.contains(",")) {
                    all.add(gevalImage);
                } else {
                    all = Arrays.asList(gevalImage.split(","));
                }

                EvaluationImgAdapter goodsDetailImgAdapter = new EvaluationImgAdapter(this, all, R.layout.item_rv_evaluation_img);

                rcv_evaluation_img.setAdapter(goodsDetailImgAdapter);
            } else {
                rcv_evaluation_img.setVisibility(View.GONE);
            }
        } else {
            ll_item_evaluation.setVisibility(View.GONE);
        }
    }

    @Override
    public void addShoppingCartCallBack() {
        View inflate = LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.toast_view, null);
        ToastSimple.makeText(Gravity.CENTER, 3, inflate).show();
        // ruleDialog exists here, because cart adds are only sent from onRuleDialogConfirmClick,
        // which the dialog triggers.
        ruleDialog.dismiss();
    }

    @Override
    public void addCollectGoodsCallBack() {
        // Marks the product collected so that the next star click sends a delete.
        isCollect = 1;
        iv_right2.setImageResource(R.mipmap.star_green_58x56);
        showMessage2("收藏成功", 3);
    }

    @Override
    public void shoppingAddressCallBack(AddressListData data) {
        String provinceName;
        // The chosen address is the first one with status 0, or else the first in the list. Its
        // province drives the freight request, and with no addresses a fixed area and province are
        // used.
        if (data != null && data.getShoppingAddressList() != null && data.getShoppingAddressList().size() > 0) {
            AddressListBean defaultAddr = getDefaultAddr(data);
            tv_addr.setText(defaultAddr.getArea() + " " + defaultAddr.getAddress());
            curAddress = defaultAddr;
            provinceName = defaultAddr.getProvinceName();
        } else {
            tv_addr.setText("北京市 朝阳区 管庄");
            provinceName = "北京市";
        }
        subscription = detailPresent.getFreightFromService(provinceName, goodsId);

    }

    @Override
    public void shoppingAddressFail() {
        // When the address list fails, freight is still requested with the fixed fallback
        // province.
        subscription = detailPresent.getFreightFromService("北京市", goodsId);
    }

    @Override
    public void getFreightCallBack(FreightBean bean) {
        if (bean != null) {
            freight = bean.getFreight();
            if (freight == 0) {
                tv_freight.setText("免运费");
            } else {
                tv_freight.setText(NumberFormat.dTs(freight));
            }

        } else {
            freight = 0;
        }
        // A null response counts as zero freight; zero shows the free-shipping label, and any
        // other amount is formatted by NumberFormat.dTs.
        if (freight == 0) {
            tv_freight.setText("免运费");
        } else {
            tv_freight.setText(NumberFormat.dTs(freight));
        }
    }

    @Override
    public void allQuestionsByGoodsId(List<QuestionData> list) {
        // Only the first question is shown, with its answer count and first reply; the reply row
        // is hidden when there is none.
        if (list != null && list.size() > 0) {
            isHasQuestion = true;
            iv_go_question_answer.setVisibility(View.VISIBLE);
            tv_all_question_answer_label.setVisibility(View.VISIBLE);
            ll_no_answer.setVisibility(View.GONE);
            ll_question.setVisibility(View.VISIBLE);
            QuestionData questionData = list.get(0);
            if (questionData.getCount() == 0) {
                tv_person_answer.setText("暂无回答");
            } else {
                tv_person_answer.setText(questionData.getCount() + "个回答");
            }
            tv_question.setText(questionData.getContext());
            if (questionData.getAskReply() != null && questionData.getAskReply().size() > 0) {
                List<QuestionBean> askReply = questionData.getAskReply();
                tv_answer.setText(askReply.get(0).getContext());
            } else {
                ll_answer.setVisibility(View.GONE);
            }
        } else {
            isHasQuestion = false;
            // INVISIBLE rather than GONE keeps the arrow and label space in the header row.
            iv_go_question_answer.setVisibility(View.INVISIBLE);
            tv_all_question_answer_label.setVisibility(View.INVISIBLE);
            ll_no_answer.setVisibility(View.VISIBLE);
            ll_question.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteCollectByGid() {
        // Marks the product uncollected so that the next star click sends an add.
        isCollect = 0;
        iv_right2.setImageResource(R.mipmap.star_58x56);
    }

    /**
     * Shows the price for goodsRulesEntity and returns it. isActivity 0 shows the normal price and
     * clears the struck-through view; 1 strikes through the normal price and shows the activity
     * price. Timed sales mirror both into the _1 views. Other flag values, or goodsBean null,
     * return -1, which blocks buying.
     */
    private double setPrice() {
        if (goodsBean != null) {
            double startPrice = -1;
            if (goodsRulesEntity.getIsActivity() == 0) {
                startPrice = goodsRulesEntity.getSpecGoodsPrice();
                tv_price2.setText(String.format("￥%s", NumberFormat.dTs(getPrice())));
                tv_price.setText("");
                if (activityType == 1) {
                    tv_price2_1.setText(Html.fromHtml("￥ <big>" + NumberFormat.dTs(getPrice()) + "</big>"));
                    tv_price_1.setText("");
                    tv_price_1.setVisibility(View.GONE);
                }
            } else if (goodsRulesEntity.getIsActivity() == 1) {
                startPrice = goodsRulesEntity.getActivityPrice();
                tv_price.getPaint().setAntiAlias(true);             //抗锯齿
                tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //设置中划线并加清晰

                tv_price.setText(String.format("￥%s", NumberFormat.dTs(goodsRulesEntity.getSpecGoodsPrice())));
                tv_price2.setText(String.format("￥%s", NumberFormat.dTs(goodsRulesEntity.getActivityPrice())));
                if (activityType == 1) {
                    tv_price_1.setVisibility(View.VISIBLE);
                    tv_price_1.getPaint().setAntiAlias(true);             //抗锯齿
                    tv_price_1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //设置中划线并加清晰

                    tv_price_1.setText(String.format("￥%s", NumberFormat.dTs(goodsRulesEntity.getSpecGoodsPrice())));
                    tv_price2_1.setText(Html.fromHtml("￥ <big>" + NumberFormat.dTs(goodsRulesEntity.getActivityPrice()) + "</big>"));

                }

            }
            // For timed sales the entry whose spec id equals specGoodsId drives the countdown.
            // Both times come from the server, so the device clock is not used: now 1000 and end
            // 61000 give 60000 ms left. stop then start resets it when the spec changes.
            if (activityType == 1) {
                List<TimeLimitBean> timeLimit = goodsBean.getTimeLimit();
                for (TimeLimitBean bean : timeLimit
                ) {
                    if (bean.getGoodsSpecId() == specGoodsId) {
                        long nowTime = bean.getNowTime();
                        long actEndTime = bean.getActEndTime();
                        isTimeLimitEnd = false;
                        if (actEndTime <= nowTime) {
                            isTimeLimitEnd = true;
                        }
                        cdv_time.stop();
                        cdv_time.start(actEndTime - nowTime);
                        // When the countdown ends, buying is blocked through isTimeLimitEnd and
                        // the button text changes.
                        cdv_time.setOnCountdownEndListener(cv -> {
                            isTimeLimitEnd = true;
                            rtv_buy.setText("已结束");
                        });
                        break;
                    }
                }
            }
            return startPrice;
        }
        return -1;
    }

    /**
     * 设置默认规格
     */
    public List<SpecEntity> getDefaultRule(List<SpecBean> allRules) {
        // Chooses one SpecEntity per level of sorted specs. Each chosen id is stored on its
        // SpecBean as curRuleId, and these beans are in the list that setRuleDialog passes to
        // RuleDialog. The result goes from the top level down to the last level reached, and the
        // method also rebuilds choicedCurRule.
        List<SpecEntity> result = new ArrayList<>();
        int size = allRules.size();
        if (size > 0) {
            // Top level: the first entity with isDefault 0 wins; if the loop ends without one, the
            // first entity is taken. With [red isDefault 1, blue isDefault 0], blue is chosen.
            if (allRules.get(0) != null && allRules.get(0).getSpecList().size() > 0) {
                List<SpecEntity> specList = allRules.get(0).getSpecList();
                int firstSpecListSize = allRules.get(0).getSpecList().size();
                for (int i = 0; i < firstSpecListSize; i++
                ) {
                    if (specList.get(i).getIsDefault() == 0) {
                        result.add(specList.get(i));
                        allRules.get(0).setCurRuleId(specList.get(i).getSpecId());
                        break;
                    } else {
                        if (i == firstSpecListSize - 1) {
                            result.add(specList.get(0));
                            allRules.get(0).setCurRuleId(specList.get(0).getSpecId());
                        }
                    }
                }
            }
            // temp and the flag are declared once before the level loop; the one-element array
            // lets the flag be updated inside the loop.
            List<SpecEntity> temp = new ArrayList<>();
            boolean[] hasDefaultNextLevel = {false};
            for (int i = 1; i < size; i++) {
                SpecBean curSpecBean = allRules.get(i);
                SpecBean preSpecBean = allRules.get(i - 1);
                // At deeper levels the candidates are entities whose pid equals the previous
                // level's chosen id. The first candidate with isDefault 0 is taken and the scan
                // stops; reaching the last entity with no default flagged takes the first
                // collected candidate. With blue chosen and sizes [S pid red, M pid blue, L pid
                // blue] none default, M is chosen.
                if (curSpecBean != null && curSpecBean.getSpecList() != null && curSpecBean.getSpecList().size() > 0) {
                    List<SpecEntity> specList = curSpecBean.getSpecList();
                    for (int j = 0; j < specList.size(); j++
                    ) {
                        SpecEntity curSpecEntity = specList.get(j);
                        if (curSpecEntity.getPid() == preSpecBean.getCurRuleId()) {
                            // Records the entity's index in its level's list; it is written on
                            // each matching entity, not only the chosen one.
                            curSpecEntity.setCurPosition(j);
                            temp.add(curSpecEntity);
                            if (curSpecEntity.getIsDefault() == 0) {
                                hasDefaultNextLevel[0] = true;
                                curSpecBean.setCurRuleId(curSpecEntity.getSpecId());

                                result.add(curSpecEntity);
                                break;
                            } else {
                                if (j == specList.size() - 1) {
                                    if (!hasDefaultNextLevel[0] && temp.size() > 0) {
                                        curSpecBean.setCurRuleId(temp.get(0).getSpecId());
                                        result.add(temp.get(0));
                                    }
                                }
                            }
                        } else {
                            if (j == specList.size() - 1) {
                                if (!hasDefaultNextLevel[0] && temp.size() > 0) {
                                    curSpecBean.setCurRuleId(temp.get(0).getSpecId());
                                    result.add(temp.get(0));
                                }
                            }
                        }
                    }
                }

            }
            // Result [blue, M] with spec names Color and Size gives "Color:blue Size:M ", trailing
            // space included.
            String allRule = "";

            for (SpecEntity entity : result
            ) {
                allRule += entity.getSpName() + ":" + entity.getSpecName() + " ";
            }
            choicedCurRule = allRule;
            L.d("所有拼接规格： " + choicedCurRule);
        }


        return result;
    }

    private AddressListBean getDefaultAddr(AddressListData data) {
        // The caller guarantees a non-empty list; the first item is the fallback when no entry has
        // status 0.
        AddressListBean defaultAddr = data.getShoppingAddressList().get(0);
        List<AddressListBean> shoppingAddressList = data.getShoppingAddressList();
        for (AddressListBean bean : shoppingAddressList
        ) {
            if (bean.getStatus() == 0) {
                defaultAddr = bean;
                break;
            }
        }
        return defaultAddr;
    }

    /**
     * Delivered on the main thread by EventBus after the address screen posts a selection; it
     * replaces the shown address and refetches freight for the new province.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void selectAddressCallBack(Event.selectAddress selectAddress) {
        AddressListBean addressListBean = selectAddress.addressListBean;
        tv_addr.setText(addressListBean.getArea() + " " + addressListBean.getAddress());
        curAddress = addressListBean;
        subscription = detailPresent.getFreightFromService(addressListBean.getProvinceName(), goodsId);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and unregistering from EventBus stop callbacks into the
        // destroyed activity.
        detailPresent.detachView();
        EventBus.getDefault().unregister(this);
    }

    /*
     *规格弹框点击确定后返回数据
     * */
    @Override
    public void onRuleDialogConfirmClick(double choicedCurPrice, int choicedGoodsNum, long choicedCurRuleId) {
        // The dialog's values are stored before the checks, so a price or spec id of -1 still
        // overwrites the current choice and then blocks any action.
        L.d("curPrice： " + choicedCurPrice + " ,curCount: " + choicedGoodsNum + " ,curRuleId: " + choicedCurRuleId);
        this.choicedGoodsNum = choicedGoodsNum;
        this.choicedCurRuleId = choicedCurRuleId;
        this.choicedCurPrice = choicedCurPrice;
        if (this.choicedCurPrice == -1) {
            return;
        }
        if (this.choicedCurRuleId == -1) {
            return;
        }
        // Needs a matched SKU; activityType 0 adds to the cart with the price as formatted text, 1
        // goes straight to the order screen unless the sale has ended, and any other value does
        // nothing.
        if (isLogin()) {
            if (specGoodsId == -1L) {
                return;
            }
            if (activityType == 0) {
                subscription = detailPresent.addShoppingCartToService(goodsId, NumberFormat.dTs(choicedCurPrice),
                        choicedGoodsNum, goodsBean.getGcId(), goodsBean.getGcBigId(), goodsBean.getGoodsName(),
                        specGoodsId, choicedCurRule, goodsBean.getGoodsImage(), 0, goodsRulesEntity.getIsActivity(), isCompl);
            } else if (activityType == 1) {
                if (isTimeLimitEnd) {
                    showMessage2("限时抢购活动已结束", 3);
                    return;
                }
                buyDirectly();
            }

        }
    }

    /*
     *规格集合,以及价格数量规格id变化后返回数据
     * */
    @Override
    public void onRuleDialogDataChange(String choicedCurRule, String showRule, SpecEntity goodsRulesEntity, int choicedGoodsNum) {
        // The label uses the stored count; the count passed here is only logged, and the stored
        // count changes in onRuleDialogCountChange and in the confirm callback.
        if (goodsRulesEntity == null) return;
        tv_choice.setText(this.choicedGoodsNum + "件" + ", " + showRule);


        /*规格对应的 productId*/
        this.goodsRulesEntity = goodsRulesEntity;
        // The SKU is matched again with the same substring rule as the default spec, and it resets
        // to -1 first, so a failed match does not keep the previous SKU.
        choicedCurRuleId = goodsRulesEntity.getSpecId();
        specGoodsId = -1;
        if (specGoods != null && specGoods.size() != 0) {
            for (SpecGoodsBean specGoodsBean : specGoods
            ) {
                if (specGoodsBean.getGsId().contains(choicedCurRuleId + "")) {
                    specGoodsId = specGoodsBean.getSpecGoodsId();
                    break;
                }
            }
        } else {
            specGoodsId = -1;
        }
        L.d("规格id对应specGoodsId ： " + specGoodsId);
        // Recomputing the price also refreshes the price views and restarts the timed-sale
        // countdown for the new SKU.
        choicedCurPrice = setPrice();
        this.choicedCurRule = choicedCurRule;
        this.showRule = showRule;
        L.d("选择后规格 : " + showRule);
        L.d("选择后总规格 : " + choicedCurRule);
        L.d("选择后数量 : " + choicedGoodsNum);
        L.d("选择后价格 ： " + choicedCurPrice);
        L.d("选择后规格id ： " + choicedCurRuleId);
    }

    /*
     *数量点击加减时返回
     * */
    @Override
    public void onRuleDialogCountChange(int choicedGoodsNum) {
        // Keeps the last spec text and replaces only the count in the label.
        this.choicedGoodsNum = choicedGoodsNum;
        tv_choice.setText(this.choicedGoodsNum + "件" + ", " + showRule);
        L.d("选择后数量 : " + choicedGoodsNum);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Goods info is fetched again on every resume, so collect state, prices, stock and the
        // default spec are read again each time the screen returns.
        subscription = detailPresent.getGoodsInfoFromService(goodsId, isReserve, activityType);
    }

    /**
     * Tab index of the last clicked tab: 0 detail, 1 parameters, 2 after-sales.
     */
    private int position;
    /**
     * 1 when collected and 0 when not, set from goods info and from the collect and delete
     * callbacks.
     */
    private int isCollect;
    /**
     * Promotion flag from goods info, forwarded unchanged to cart and order requests.
     */
    private int isCompl;


    /**
     * URL of the main product image, used for the share thumbnail; it stays null when goods info
     * has no image.
     */
    private String shareImage;

    /**
     * Placeholder share title and description, replaced when goods info supplies a name or
     * description.
     */
    private String shareTitle = "示例商城";
    private String shareDescribe = "示例商城";

    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Of the four share targets offered, only QQ gets a start message; the other callbacks
            // do nothing.
            if (platform.equals(platform.SINA)) {
            } else if (platform.equals(platform.QQ)) {
                showMessage2("正在打开QQ...", 3);
            } else if (platform.equals(platform.WEIXIN)) {
            } else if (platform.equals(platform.WEIXIN_CIRCLE)) {
            }
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
