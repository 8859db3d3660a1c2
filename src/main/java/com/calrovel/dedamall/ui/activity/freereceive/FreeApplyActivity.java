/*
 * Collects an application for a free item: it shows the item passed in the launch bundle, takes a
 * purchase date from a date-only picker, a purchase source from four tabs and a typed model and
 * serial, then submits them through api.addSubRecord. buyTime and buySource are shared between the
 * input handlers and the submit handler, and buyTime stays 0 until a date is picked. On success it
 * opens ConfirmApplyActivity, posts a refresh event and closes itself.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.response.bean.FreeGoodsBean;
import com.calrovel.share.Event;
import com.calrovel.util.DateUtils;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * 功能描述:
 * 1,订阅时间(必填)
 * 2,产品型号(必填)
 * 3,生产编号(必填)
 *
 */
public class FreeApplyActivity extends BaseActivity {

    /**
     * Set by FreeApplyActivity_MembersInjector from its Provider when injectDagger runs.
     */
    @Inject
    Api         api;
    @BindView(R.id.iv_back)
    ImageView   iv_back;
    @BindView(R.id.tv_title)
    TextView    tv_title;
    @BindView(R.id.iv_right)
    ImageView   iv_right;
    @BindView(R.id.rtv_apply)
    RoundTextView rtv_apply;

    @BindView(R.id.iv_goods_img)
    ImageView    iv_img;
    @BindView(R.id.tv_goods_name)
    TextView     tv_goods_name;
    @BindView(R.id.tv_free_rule)
    TextView     tv_free_rule;
    @BindView(R.id.tv_goods_price)
    TextView     tv_price;

    @BindView(R.id.fet_time)
    TextView fet_time;
    @BindView(R.id.fet_type)
    FilterEditText  fet_type;
    @BindView(R.id.fet_num)
    FilterEditText  fet_num;

    @BindView(R.id.tv_1)
    TextView   tv_1;
    @BindView(R.id.tv_2)
    TextView   tv_2;
    @BindView(R.id.tv_3)
    TextView   tv_3;
    @BindView(R.id.tv_4)
    TextView   tv_4;
    @BindView(R.id.tv_confrim)
    TextView   tv_confrim;

    @BindView(R.id.view1)
    View   view1;
    @BindView(R.id.view2)
    View   view2;
    @BindView(R.id.view3)
    View   view3;
    @BindView(R.id.view4)
    View   view4;

    @BindView(R.id.ll_one)
    LinearLayout  ll_one;
    @BindView(R.id.ll_two)
    LinearLayout  ll_two;
    @BindView(R.id.ll_three)
    LinearLayout  ll_three;
    @BindView(R.id.ll_four)
    LinearLayout  ll_four;

    /**
     * Starts at the same value the first tab's handler sets, so submitting without touching the
     * tabs sends the first source.
     */
    private String  buySource = "京东";
    private FreeGoodsBean freeData;
    /**
     * Epoch milliseconds of the picked date; 0 means no date was chosen, which blocks submission.
     */
    private long buyTime;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_free_apply;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("免费申请");
        eventClick(iv_back).subscribe(v -> close());

        InputMethodUtils.hide(this);
        fet_type.isSupportChinese(true);
        fet_num.isSupportChinese(true);

        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);

        if (getBundle() != null){
            // The caller must store the item under the key "freeData"; without it the goods fields
            // stay unfilled.
            freeData = (FreeGoodsBean) getBundle().getSerializable("freeData");
            if (freeData != null){
                Glide.with(mContext).load(freeData.getSmallImg()).into(iv_img);
                tv_goods_name.setText(freeData.getGoodsName());
                tv_free_rule.setText(freeData.getRuleInfo());

                // The original price is drawn struck through to mark it as no longer charged.
                TextPaint tp = tv_price.getPaint();
                tp.setAntiAlias(true);
                tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_price.setText(NumberFormat.dTs(Double.valueOf(freeData.getPrice())));
                tv_confrim.setVisibility(View.GONE);
            }
        }

        eventClick(iv_right).subscribe(v -> {
            MorePopup morePopup = new MorePopup(this);
            // The negative offsets move the popup left and up from its default drop-down spot
            // under the more icon.
            morePopup.showAsDropDown(iv_right,
                    -getResources().getDimensionPixelSize(R.dimen.x20),
                    -getResources().getDimensionPixelSize(R.dimen.y30),
                    Gravity.END);

            // Only positions 0 to 2 act; any other position does nothing.
            morePopup.setOnMorePopItemClick(position -> {
                switch (position) {
                    case 0: {
                        startActivity(MessageCenterActivity.class);
                        break;
                    }
                    case 1: {
                        // The event is posted before closing the activities above MainActivity.
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));// 首页
                        AppManager.get().finishAllToActivity(this, MainActivity.class);
                        break;
                    }
                    case 2: {
                        // Collections open only for a logged-in user; otherwise the tap does
                        // nothing here.
                        if(isLogin()){
                            startActivity(CollectionActivity.class);
                        }
                        break;
                    }
                }
            });
        });

        /*免费申请*/
        eventClick(rtv_apply).subscribe(v -> {
            String fetType = fet_type.getText().toString().trim();
            String fetNum = fet_num.getText().toString().trim();
            // The three checks run in order and the first that fails shows its message and stops,
            // so an empty model with no date only reports the date.
            if (buyTime == 0) {
                showMessage2("请填写购买时间", 3.0);
                return;
            }
            if (TextUtils.isEmpty(fetType)) {
                showMessage2("请填写产品型号", 3.0);
                return;
            }
            if (TextUtils.isEmpty(fetNum)) {
                showMessage2("请填产品生产编号", 3.0);
                return;
            }

            // buyTime is sent as its decimal string of milliseconds, and the item's id, spec id
            // and spec name come from the bundle's bean.
            subscription = api.addSubRecord(freeData.getGoodsId(), buySource, buyTime + "", fetType, fetNum, freeData.getSpecId(), freeData.getSpecName(), o -> {
                // The confirmation screen is started and the list refresh is posted before this
                // screen closes.
                startActivity(ConfirmApplyActivity.class);
                EventBus.getDefault().post(new Event.refreshFreeReceiveActivity());
                close();
            });
        });


        /*京东*/
        eventClick(ll_one).subscribe(v -> {
            buySource = "京东";
            // The first argument is highlighted and the other three are greyed, so each tab passes
            // its own widgets first.
            changreTextViewColor(tv_1, tv_2, tv_3, tv_4);
            changreViewColor(view1, view2, view3, view4);
        });
        /*天猫*/
        eventClick(ll_two).subscribe(v -> {
            buySource = "天猫";
            changreTextViewColor(tv_2, tv_1, tv_3, tv_4);
            changreViewColor(view2, view1, view3, view4);
        });
        /*线下门店*/
        eventClick(ll_three).subscribe(v -> {
            buySource = "线下门店";
            changreTextViewColor(tv_3, tv_1, tv_2, tv_4);
            changreViewColor(view3, view1, view2, view4);
        });
        /*其他*/
        eventClick(ll_four).subscribe(v -> {
            buySource = "其他";
            changreTextViewColor(tv_4, tv_1, tv_2, tv_3);
            changreViewColor(view4, view1, view2, view3);
        });

        // Runs when a date is confirmed and keeps the stored timestamp and the shown text in step.
        TimePickerView.Builder builder = new TimePickerView.Builder(this, (date, v) -> {
            buyTime = date.getTime();
            fet_time.setText(DateUtils.format(date, "yyyy-MM-dd"));
        });

        // The six flags are year, month, day, hour, minute, second, so only the date can be
        // chosen.
        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("选择")
                .setTitleText("时间选择")
                .isDialog(true);
        TimePickerView pvTime = builder.build();
        // The picker opens on the current date; the field stays empty and buyTime stays 0 until
        // one is confirmed.
        pvTime.setDate(Calendar.getInstance());

        // One picker is built once and reused on every tap.
        eventClick(fet_time).subscribe(v -> pvTime.show());

    }

    /**
     * Needs at least four views: index 0 gets the highlight colour and indexes 1 to 3 the grey
     * colour.
     */
    private void changreTextViewColor(TextView... args){
        args[0].setTextColor(getResources().getColor(R.color.FF01994B));
        args[1].setTextColor(getResources().getColor(R.color.FF666666));
        args[2].setTextColor(getResources().getColor(R.color.FF666666));
        args[3].setTextColor(getResources().getColor(R.color.FF666666));
    }

    /**
     * Same order rule as changreTextViewColor, applied to background colours.
     */
    private void changreViewColor(View... args){
        args[0].setBackgroundColor(getResources().getColor(R.color.FF01994B));
        args[1].setBackgroundColor(getResources().getColor(R.color.FF666666));
        args[2].setBackgroundColor(getResources().getColor(R.color.FF666666));
        args[3].setBackgroundColor(getResources().getColor(R.color.FF666666));
    }


}
