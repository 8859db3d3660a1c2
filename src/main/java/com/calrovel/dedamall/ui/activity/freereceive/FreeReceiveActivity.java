/*
 * Screen that shows two lists of free items, goods and consumables, loaded through
 * FreeReceivePresent, above a header image taken from a banner request. injectDagger attaches the
 * view. initViewsAndEvents then registers for EventBus, starts the banner request on a background
 * thread, wires up the adapters and asks for the lists, and the presenter answers through the
 * callback methods. A goods tap leads to a state check whose answer picks a direct order or a
 * feedback screen. A consumables tap opens the apply or the detail screen. onDestroy cancels the
 * banner request, detaches the presenter and unregisters from EventBus.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyActivity;
import com.calrovel.dedamall.ui.adapter.FreeReceiveAdapter;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.response.bean.FreeGoodsBean;
import com.calrovel.net.response.data.BannerData;
import com.calrovel.net.response.data.FreeGoodsData;
import com.calrovel.net.response.data.GetFreeFlagData;
import com.calrovel.net.response.data.GoodsInfoData;
import com.calrovel.net.response.entity.SpecEntity;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class FreeReceiveActivity extends BaseActivity implements FreeReceiveContract.View {
    @Inject
    FreeReceivePresent freeReceivePresent;
    @BindView(R.id.rc_view_goods)
    RecyclerView rc_view_goods;
    @BindView(R.id.rc_view_consumables)
    RecyclerView rc_view_consumables;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_goods_free)
    LinearLayout ll_goods_free;
    @BindView(R.id.ll_consumables_free)
    LinearLayout ll_consumables_free;
    @Inject
    Api mHttpApi;
    @BindView(R.id.head_img)
    ImageView head_img;

    /**
     * The item tapped last in either list; addShoppingCartCallBack and verifyStateCartCallBack
     * read it, so it must be set before the request that leads to them.
     */
    private FreeGoodsBean freeGoods;
    private FreeGoodsBean haopei;

    /**
     * The adapters are built around these lists and their contents are replaced through
     * replaceAll.
     */
    private List<FreeGoodsBean> freeGoodss;
    private FreeReceiveAdapter freeGoodsAdapter;
    private List<FreeGoodsBean> freeConsumabless;
    private FreeReceiveAdapter freeConsumablesAdapter;
    /**
     * Volatile because it is assigned on the banner thread and read in onDestroy on the main
     * thread.
     */
    private volatile Subscriber<BaseResponse<List<BannerData>>> bannerSubscriber;


    @Override
    protected void injectDagger() {
        // Injection has to come first: attachView is called on the freeReceivePresent field that
        // this call fills.
        activityComponent().inject(this);
        freeReceivePresent.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_free_receive;
    }

    @Override
    protected void initViewsAndEvents() {
        // Registration lets refreshFreeReceiveActivity receive refresh events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        Thread t = new Thread(){
            @Override
            public void run() {
                super.run();
                // Errors and completion are ignored, so on failure head_img keeps whatever the
                // layout gives it.
                // The subscriber is kept so that onDestroy can cancel the request.
                mHttpApi.getmApiService().banner(23).subscribe(bannerSubscriber = new Subscriber<BaseResponse<List<BannerData>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<BannerData>> listBaseResponse) {
                        final  List<BannerData> list = listBaseResponse.getData();
                        // A null or empty banner list leaves the header alone, and only the first
                        // banner's icon is used.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        // onNext may not run on the main thread, so loading into the ImageView is
                        // posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with((Context) mContext).load(list.get(0).getIcon()).into(head_img);
                            }
                        });
                    }


                });
            }
        };
        t.start();

        tv_title.setText("免费领取");
        eventClick(iv_back).subscribe(aVoid -> this.close());
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);

        freeGoodss = new ArrayList<>();
        freeConsumabless = new ArrayList<>();


        rc_view_goods.setNestedScrollingEnabled(false);
        rc_view_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The goods list uses item_free_goods with mode 1, and the consumables list below uses
        // item_free_consumables with mode 2.
        freeGoodsAdapter = new FreeReceiveAdapter(mContext, freeGoodss, R.layout.item_free_goods, 1);
        rc_view_goods.setAdapter(freeGoodsAdapter);

        rc_view_consumables.setNestedScrollingEnabled(false);
        rc_view_consumables.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        freeConsumablesAdapter = new FreeReceiveAdapter(mContext, freeConsumabless, R.layout.item_free_consumables, 2);
        rc_view_consumables.setAdapter(freeConsumablesAdapter);

        // The first load of both lists; the result arrives in getFreeGoodsCallBack. Later requests
        // overwrite this same subscription field.
        subscription = freeReceivePresent.getFreeGoodsFromService();
        eventClick(iv_right)
                .subscribe(aVoid -> {
                    MorePopup morePopup = new MorePopup(this);
                    // The popup drops from iv_right, shifted left by the x20 dimension and up by
                    // the y30 dimension, aligned to the end edge.
                    morePopup.showAsDropDown(iv_right, -getResources().getDimensionPixelSize(R.dimen.x20), -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
                    morePopup.setOnMorePopItemClick(position -> {
                        // Position 0 opens the message centre. Position 1 posts an event to show
                        // the home tab, then finishes activities back to MainActivity. Position 2
                        // opens collections only when logged in. Any other position does nothing.
                        switch (position) {
                            case 0:
                                startActivity(MessageCenterActivity.class);
                                break;
                            case 1:
                                EventBus.getDefault().post(new Event.startToMainActivity("home"));
                                AppManager.get().finishAllToActivity(this, MainActivity.class);
                                break;
                            case 2:
                                if (isLogin()){
                                    startActivity(CollectionActivity.class);
                                };
                                break;
                        }
                    });

                });

        //商品列表的item点击事件
        freeGoodsAdapter.setOnItemClick((data) -> {
            if (isLogin()){
                freeGoods = data;
                // The answer comes back in verifyStateCartCallBack, which builds its order from
                // the freeGoods stored just above.
                subscription = freeReceivePresent.verifyStateFromService(data.getRuleId());
            }
        });


        freeConsumablesAdapter.setOnItemClick((data) -> {
            if (isLogin()){
                freeGoods = data;
                Bundle bundle = new Bundle();
                // An isApply of 0 opens the apply form with the whole bean; any other value opens
                // the detail screen, passing only subId.
                if (data.getIsApply() == 0) {
                    bundle.putSerializable("freeData", freeGoods);
                    startActivity(FreeApplyActivity.class, bundle);
                } else {
                    bundle.putLong("subId", freeGoods.getSubId());
                    startActivity(FreeApplyDetailActivity.class, bundle);
                }
            }
        });


    }

    @Override
    public void getFreeGoodsCallBack(FreeGoodsData data) {
        // A null response changes nothing. Each section is made visible and refilled only when its
        // list is non-empty, so an empty list keeps the section's earlier visibility and rows.
        if (data != null) {
            if (data.getFreeGoodsVos() != null && data.getFreeGoodsVos().size() > 0) {
                ll_goods_free.setVisibility(View.VISIBLE);
                freeGoodsAdapter.replaceAll(data.getFreeGoodsVos());

            }

            if (data.getHaopei() != null && data.getHaopei().size() > 0) {
                ll_consumables_free.setVisibility(View.VISIBLE);
                freeConsumablesAdapter.replaceAll(data.getHaopei());
            }
        }
    }

    @Override
    public void addShoppingCartCallBack() {
        Bundle bundle = new Bundle();
        // Uses the goodsId of the item tapped last, stored in freeGoods.
        bundle.putLong("goodsId", freeGoods.getGoodsId());
        startActivity(GetFeedback2Activity.class, bundle);

    }

    @Override
    public void verifyStateCartCallBack(GetFreeFlagData data) {
        // A flag of 1 starts a direct order of one unit of the tapped item at price 0 with type 1.
        // Any other flag opens GetFeedbackActivity with the whole response as an extra.
        if (data.getFlag() == 1) {
            //直接下单
            GoodsInfoData goodsBean = new GoodsInfoData();
            goodsBean.setGoodsId(freeGoods.getGoodsId());
            goodsBean.setGoodsName(freeGoods.getGoodsName());
            goodsBean.setGoodsImage(freeGoods.getSmallImg());
            goodsBean.setGcId(freeGoods.getGcId());
            SpecEntity entity = new SpecEntity();
            entity.setIsActivity(0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("goodsBean", goodsBean);
            bundle.putSerializable("goodsRulesEntity", entity);
            bundle.putDouble("choicedCurPrice", 0);
            bundle.putString("choicedCurRule", freeGoods.getRuleInfo());
            bundle.putLong("choicedCurRuleId", freeGoods.getRuleId());
            bundle.putLong("specGoodsId", freeGoods.getSpecId());
            bundle.putInt("choicedGoodsNum", 1);
            bundle.putInt("isCompl", 0);
            bundle.putString("showRule", freeGoods.getSpecName());
            bundle.putInt("isLimitTime", 0);
            bundle.putInt("isReserve", 0);
            bundle.putInt("isReserve", 0);
            bundle.putInt("type", 1);
            startActivity(OrderDirectlyActivity.class, bundle);
        } else {
            Intent intent = new Intent(this, GetFeedbackActivity.class);
            intent.putExtra("GetFreeFlagData", data);
            startActivity(intent);
        }
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshFreeReceiveActivity(Event.refreshFreeReceiveActivity refreshFreeReceiveActivity) {
        // A refresh event reloads both lists through the same path as the first load.
        subscription = freeReceivePresent.getFreeGoodsFromService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is still null if the banner thread has not subscribed yet, so there is nothing
        // to cancel.
        if (bannerSubscriber != null) {
            bannerSubscriber.unsubscribe();
        }
        freeReceivePresent.detachView();
        EventBus.getDefault().unregister(this);
    }


}
