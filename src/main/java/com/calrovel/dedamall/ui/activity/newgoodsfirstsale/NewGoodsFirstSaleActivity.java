/*
 * Shows the new-goods first-sale screen: a title bar with a back button and a "more" menu, a
 * banner image, and a vertical list of goods. Dagger supplies the presenter, which `injectDagger`
 * attaches as this view. `initViewsAndEvents` then builds the list and click handlers and starts
 * two presenter requests. Their results come back through `getNewGoodsCallBack`, which fills the
 * list, and `getReserveAndNew`, which loads the banner.
 */
package com.calrovel.dedamall.ui.activity.newgoodsfirstsale;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.adapter.NewGoodsFirstSaleAdapter;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.net.response.data.GetNewGoodsData;
import com.calrovel.net.response.data.ReserveNewData;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewGoodsFirstSaleActivity extends BaseActivity implements NewGoodsFirstSaleContract.View {
    @Inject
    NewGoodsFirstSalePresent firstSalePresent;
    /**
     * Starts empty and is handed to the adapter as its backing list in `initViewsAndEvents`.
     */
    private List<GetNewGoodsData> reserveDatas;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    private NewGoodsFirstSaleAdapter newGoodsFirstSaleAdapter;
    @Override
    protected void injectDagger() {
        // Injection must come first, because `firstSalePresent` stays null until the component
        // fills it.
        activityComponent().inject(this);
        firstSalePresent.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_goods_first_sale;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("新品首发");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        reserveDatas=new ArrayList<>();
        // Each row uses the `item_rv_goods_more_list1` layout, and the list shows nothing until
        // the goods callback delivers data.
        newGoodsFirstSaleAdapter = new NewGoodsFirstSaleAdapter(this, reserveDatas, R.layout.item_rv_goods_more_list1);
        // Tapping a goods row opens the detail screen with that row's goodsId, and with isReserve
        // and activityType both set to 0.
        newGoodsFirstSaleAdapter.setFirstSaleGoodsClick(data -> {
            Bundle bundle = new Bundle();
            bundle.putLong("goodsId", data.getGoodsId());
            bundle.putInt("isReserve", 0);
            bundle.putInt("activityType",0);
            startActivity(GoodsDetailActivity.class, bundle);
        });
        rv_goods.setAdapter(newGoodsFirstSaleAdapter);
        eventClick(iv_back).subscribe(aVoid -> close());
        eventClick(iv_right).subscribe(aVoid -> {
            MorePopup morePopup = new MorePopup(NewGoodsFirstSaleActivity.this);
            // The negative offsets move the popup left by the x20 dimension and up by the y30
            // dimension from the button's end edge.
            morePopup.showAsDropDown(iv_right, -getResources().getDimensionPixelSize(R.dimen.x20),
                    -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
            // 0: message center, 1: back to home, 2: collection (requires login)
            morePopup.setOnMorePopItemClick(position -> {
                switch (position) {
                    case 0:
                        startActivity(MessageCenterActivity.class);
                        break;
                    case 1:
                        // The event is posted before the stack is unwound, so listeners receive
                        // "home" while `MainActivity` stays as the remaining screen.
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(NewGoodsFirstSaleActivity.this, MainActivity.class);
                        break;
                    case 2:
                        // The collection screen opens only when `isLogin()` returns true;
                        // otherwise this branch starts nothing.
                        if (isLogin()) {
                            startActivity(CollectionActivity.class);

                        }
                        break;
                    default:
                        break;
                }
            });

        });
        // Both requests start only after the adapter is attached, so the callbacks always find
        // `newGoodsFirstSaleAdapter` set.
        subscription = firstSalePresent.getNewGoodsFormService();
        subscription = firstSalePresent.getReserveAndNew();
    }

    @Override
    public void getNewGoodsCallBack(List<GetNewGoodsData> data) {
        // A null or empty result leaves the rows already shown unchanged rather than clearing
        // them.
        if (data != null && data.size() > 0) {
            newGoodsFirstSaleAdapter.replaceAll(data);
        }
    }

    @Override
    public void getReserveAndNew(ReserveNewData data) {
        // Glide loads the banner only when both the data and its image value are non-null;
        // otherwise `iv_img` keeps its layout content.
        if(data!=null&&data.getNewGoodsImg()!=null){
            Glide.with(this).load(data.getNewGoodsImg()).into(iv_img);
        }
    }
}
