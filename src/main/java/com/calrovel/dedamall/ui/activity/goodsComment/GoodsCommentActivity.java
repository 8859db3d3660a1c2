/*
 * Runs the screen where a user types a question about a goods item and submits it. The API client
 * is injected through injectDagger, and initViewsAndEvents then reads the title and three ids from
 * the launching bundle. It also wires click streams for back, cancel, confirm and the more menu.
 * Confirm checks the trimmed text and the login state, then sends the text with the stored ids
 * through api.addSsht. On success it shows a centered toast, posts a refresh event and closes the
 * screen. A text-change stream keeps the character counter in step with the input.
 */
package com.calrovel.dedamall.ui.activity.goodsComment;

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
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.share.Event;
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class GoodsCommentActivity extends BaseActivity {
    	
	/**
	 * Filled by injectDagger through the activity component; only the confirm handler uses it.
	 */
	@Inject
    Api api;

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

    /**
     * The three ids below stay 0 when there is no bundle or a key is absent, and they are passed
     * to addSsht unchanged.
     */
    private long goodsId;
    private long pid;
    private long actId;

    @Override
    protected void injectDagger() {
        activityComponent()
                .inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_comment;
    }


    @Override
    protected void initViewsAndEvents() {

        fet_content.isSupportChinese(true);

        // Without a bundle the title text is left as it is and all ids remain 0.
        if (getBundle() != null) {
            String title = getBundle().getString("title");
            goodsId = getBundle().getLong("goodsId", 0);
            pid = getBundle().getLong("pid", 0);
            actId = getBundle().getLong("actId", 0);
            tv_title.setText(title);
        }

        eventClick(iv_back).subscribe((v) -> {
            closeWithInputMethod();
        });

        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.more_59x12);
        eventClick(iv_right).subscribe((v) -> {
            //显示更多弹框
            MorePopup morePopup = new MorePopup(this);
            // Negative x20 and y30 offsets shift the popup left and up from the anchor, and the
            // popup is aligned to the anchor's end edge.
            morePopup.showAsDropDown(iv_right, -getResources().getDimensionPixelSize(R.dimen.x20), -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
            morePopup.setOnMorePopItemClick(new MorePopup.OnMorePopItemClick() {
                @Override
                public void onMorePopItemClick(int position) {
                    // Position 0 opens the message center, 1 returns home, 2 opens the collection
                    // for a logged-in user; any other position does nothing.
                    switch (position){
                        case 0:
                            startActivity(MessageCenterActivity.class);
                            break;
                        case 1:
                            // The home event is posted before the activities above MainActivity
                            // are finished, so it is already queued when that screen is reached.
                            EventBus.getDefault().post(new Event.startToMainActivity("home"));
                            AppManager.get().finishAllToActivity(GoodsCommentActivity.this,MainActivity.class);
                            break;
                        case 2:
                            if (!isLogin())
                                break;
                            startActivity(CollectionActivity.class);
                            break;
                    }
                }
            });
        });

        eventClick(rtv_cancel).subscribe((v) -> {
            closeWithInputMethod();
        });

        eventClick(rtv_confirm).subscribe((v) -> {
            // Trimming makes whitespace-only input count as empty, so it shows the prompt instead
            // of being sent.
            String question = fet_content.getText().toString().trim();
            if (TextUtils.isEmpty(question)){
                showMessage2("请输入你想说的问题",3);
                return;
            }
            // The login check comes after the empty check, so a logged-out user with empty input
            // sees only the prompt.
            if (!isLogin())
                return;
            // The call is kept in the inherited subscription field; only onNext is overridden
            // here, so closing and the refresh event happen only on success.
            subscription = api.addSsht(goodsId,actId,question,pid,new HttpOnNextListener() {
                @Override
                public void onNext(Object result) {
                    View view = LayoutInflater.from(GoodsCommentActivity.this).inflate(R.layout.toast_view, null);
                    TextView tv_toast_context = (TextView) view.findViewById(R.id.tv_toast_context);
                    tv_toast_context.setText("提交成功");
                    ToastSimple.makeText(Gravity.CENTER, 3, view).show();
                    EventBus.getDefault().post(new Event.refreshGoodsBookingActivity());
                    closeWithInputMethod();
                }
            });
        });
        // The counter uses the trimmed length, so "  ab " shows "2/140" and blank input shows
        // "0/140".
        RxTextView.afterTextChangeEvents(fet_content).subscribe(v->{
            String length = fet_content.getText().toString().trim();
            if (TextUtils.isEmpty(length)){
                tv_length.setText("0/140");
            }else {
                // The int length is boxed and formatted by %s, so 12 characters give "12/140".
                tv_length.setText(String.format("%s/140",length.length()));
            }
        });
    }

}
