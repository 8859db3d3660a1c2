/*
 * Shows the user's share commission and a ranking of sharers, and runs a withdrawal flow. Setup
 * binds the ranking adapter and sends two independent requests: the ranking, whose first three
 * entries fill fixed header slots and whose rest fill the list, and the amount summary. Tapping
 * the take-money row opens a dialog for an amount. Confirming it shows the amount in a bottom bar
 * and opens a popup holding a password view. Finishing the password calls takeMoney with that
 * amount and reloads the summary; backing out reopens the same dialog. The fields money,
 * availableCommission, alertDialog, etMoney and params carry state between these steps, so the
 * dialog must be built before the popup is shown.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pacific.adapter.RecyclerAdapter;
import com.pacific.adapter.RecyclerAdapterHelper;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.distribution.password.OnPasswordInputFinish;
import com.calrovel.dedamall.ui.activity.distribution.password.PasswordView;
import com.calrovel.dedamall.ui.activity.setting.SettingActivity;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.ShareFriend;
import com.calrovel.widget.UploadPopupwindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MineMoneyActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share_grade)
    TextView tvShareGrade;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_freeze)
    TextView tvFreeze;
    @BindView(R.id.tv_convertible)
    TextView tvConvertible;
    @BindView(R.id.iv_img1)
    CircleImageView ivImg1;
    @BindView(R.id.iv_img2)
    CircleImageView ivImg2;
    @BindView(R.id.iv_img3)
    CircleImageView ivImg3;
    @BindView(R.id.tv_name_one)
    TextView tvNameOne;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.tv_name_three)
    TextView tvNameThree;
    @BindView(R.id.tv_money_one)
    TextView tvMoneyOne;
    @BindView(R.id.tv_money_two)
    TextView tvMoneyTwo;
    @BindView(R.id.tv_money_three)
    TextView tvMoneyThree;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mMyScrollView)
    MyScrollView myScrollView;
    /**
     * The adapter is built over this list, but the ranking callback's parameter of the same name
     * shadows it, and that callback's remaining entries reach the adapter through addAll.
     */
    List<ShareFriend> list = new ArrayList<>();
    private RecyclerAdapter<ShareFriend> adapter;
    private Context context;
    @Inject
    Api api;
    DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Both totals are written only by getShareAmount callbacks; availableCommission is read by the
     * dialog hint and the fill-all button, so before the first response it is the default 0.0.
     */
    double totalCommission;
    double availableCommission;
    /**
     * alertDialog and etMoney are replaced by each showTakeMoneyDialog call and then read by the
     * popup callbacks, which dismiss or reshow that same dialog.
     */
    AlertDialog alertDialog;
    EditText etMoney;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    /**
     * Created during setup on the main thread, and used only to hide the finish image after a
     * delay.
     */
    Handler handler;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    /**
     * Holds the trimmed amount from the dialog; takeMoney sends it and outfo writes it back into
     * etMoney.
     */
    String money;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.iv_finish_bg)
    ImageView iv_finish_bg;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine_money;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("分享奖金");
        // Kept so the ranking callback's Glide calls and the empty-amount Toast have a Context.
        context = this;
        handler = new Handler();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list moves with the enclosing MyScrollView instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        //标题栏先获取焦点，EditText不会自动获取焦点
        ll_title.setFocusable(true);
        ll_title.setFocusableInTouchMode(true);
        ll_title.requestFocus();
        // Each row shows an avatar, a rank number, a name and a commission; a null icon falls back
        // to the app logo instead of a Glide load.
        adapter = new RecyclerAdapter<ShareFriend>(this, R.layout.item_mine_rank, list) {
            @Override
            protected void convert(RecyclerAdapterHelper helper, ShareFriend item) {
                CircleImageView ivImg = (CircleImageView) helper.getItemView().findViewById(R.id.iv_img);
                if (item.getUserIcon() != null) {
                    Glide.with(MineMoneyActivity.this).load(item.getUserIcon()).into(ivImg);
                } else {
                    ivImg.setImageResource(R.mipmap.logo_512x512);
                }
                // The top three sit in the header, so rows are numbered from 4: adapter position 0
                // shows "4", position 2 shows "6".
                helper.setText(R.id.tv_num, (helper.getAdapterPosition() + 4) + "");
                helper.setText(R.id.tv_name, item.getMemberName());
                // Plain string concatenation, not the two-decimal format used for the summary
                // amounts.
                helper.setText(R.id.tv_money, item.getTotalCommission() + "");
            }
        };
        mRecyclerView.setAdapter(adapter);
        // The ranking and amount requests are both asynchronous, and neither callback depends on
        // the other.
        initData();
        // The returned handle is kept in subscription, which the takeMoney call and the later
        // refresh overwrite.
        subscription = api.getShareAmount(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                ShareFriend data = (ShareFriend) o;
                // A null response leaves the previous texts; the grade text changes only when the
                // response has a non-null grade name.
                if (data != null) {
                    totalCommission = data.getTotalCommission();
                    availableCommission = data.getAvailableCommission();
                    double freezeCommission = data.getFreezeCommission();
                    // "%.2f" pads or rounds to two decimals using the default locale, so 12.5
                    // becomes "12.50".
                    tvMoney.setText(String.format("%.2f", totalCommission));
                    tvFreeze.setText(String.format("%.2f", freezeCommission));
                    tvConvertible.setText(String.format("%.2f", availableCommission));
                    String shareGenderName = data.getShareGenderName();
                    if (shareGenderName != null) {
                        tvShareGrade.setText(shareGenderName);
                    }
                }
            }
        });
    }

    private void initData() {
        // Entries are taken in the order received, with index 0 treated as first place.
        api.getShareRanking(new HttpOnNextListener2<List<ShareFriend>>() {
            @Override
            public void onNext(List<ShareFriend> list) {

                // Fills only as many header slots as there are entries (up to three). Only after
                // the header slots are filled are they removed, so the adapter gets entries
                // from rank 4 on.
                if (list.size() > 0) {
                    ShareFriend shareFriend = list.get(0);
                    Glide.with(context).load(shareFriend.getUserIcon()).into(ivImg1);
                    tvNameOne.setText(shareFriend.getMemberName());
                    tvMoneyOne.setText(shareFriend.getTotalCommission() + "");
                }
                if (list.size() > 1) {
                    ShareFriend shareFriend1 = list.get(1);
                    Glide.with(context).load(shareFriend1.getUserIcon()).into(ivImg2);
                    tvNameTwo.setText(shareFriend1.getMemberName());
                    tvMoneyTwo.setText(shareFriend1.getTotalCommission() + "");
                }
                if (list.size() > 2) {
                    ShareFriend shareFriend2 = list.get(2);
                    Glide.with(context).load(shareFriend2.getUserIcon()).into(ivImg3);
                    tvNameThree.setText(shareFriend2.getMemberName());
                    tvMoneyThree.setText(shareFriend2.getTotalCommission() + "");
                }
                // Each remove(0) shifts the list left, so up to three calls drop the original
                // indices 0, 1 and 2.
                if (!list.isEmpty()) list.remove(0);
                if (!list.isEmpty()) list.remove(0);
                if (!list.isEmpty()) list.remove(0);
                // For five entries, the header shows entries 0 to 2, and the adapter gets the last
                // two, which are numbered 4 and 5.
                adapter.addAll(list);
            }
        });
    }

    /**
     * One handler serves the three bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_history, R.id.ll_take_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, HistoryMoneyActivity.class));
                break;
            case R.id.ll_take_money:
                showTakeMoneyDialog();
                break;
        }
    }

    /**
     * Builds a new dialog on each call, replacing the alertDialog and etMoney fields that the
     * popup callbacks later use.
     */
    private void showTakeMoneyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_take_money, null, false);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        etMoney = (EditText) view.findViewById(R.id.et_money);
        TextView tvAll = (TextView) view.findViewById(R.id.tv_all);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        builder.setView(view);
        alertDialog = builder.create();
        // The hint concatenates the raw double, so before the summary arrives it reads as 0.0.
        etMoney.setHint("可转账余额" + availableCommission + "元");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills in the whole available amount and moves the cursor to the end of the text.
                etMoney.setText(availableCommission + "");
                etMoney.setSelection(etMoney.getText().length());
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only check is for empty text; any non-empty trimmed string is stored in
                // money as is and later sent to takeMoney.
                money = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    Toast.makeText(context, "请输入金额", Toast.LENGTH_LONG).show();
                    return;
                }
                // The dialog is only hidden, not discarded, so outfo can show it again with the
                // amount restored.
                alertDialog.dismiss();
                tv_money2.setText(money);
                llDown.setVisibility(View.VISIBLE);
                showPopueWindow();
            }
        });
        alertDialog.show();
    }

    /**
     * Shared by the dimming step and the two places that restore full opacity.
     */
    WindowManager.LayoutParams params;

    private void showPopueWindow() {
        UploadPopupwindow popupwindow = new UploadPopupwindow(this, R.layout.photo_pop_layout, R.id.ll_photographs, 1000);
        popupwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //在根布局底部弹出
        popupwindow.showAtLocation((View) findViewById(R.id.register_root_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //把背景变暗
        params = getWindow().getAttributes();
        // Dims the activity window to 0.7 alpha; onDismiss and outfo both set it back to 1.0.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        popupwindow.setOutsideTouchable(false);//点击外部不关闭弹窗
        popupwindow.setFocusable(false);//不获取焦点
        // Runs however the popup closes, so the window is never left dimmed after the popup goes
        // away.
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        // The password view is captured by inputFinish, which reads the entered password from it.
        PasswordView view = (PasswordView) popupwindow.getContentView().findViewById(R.id.pwd_view);
        view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                String strPassword = view.getStrPassword();
                // Sends the stored amount and the entered password; everything below runs only
                // when the request succeeds.
                subscription = api.takeMoney(money, strPassword, new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        // Shows the finish image, then hides it 2000 ms later through the
                        // activity's handler.
                        iv_finish_bg.setVisibility(View.VISIBLE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                iv_finish_bg.setVisibility(View.GONE);
                            }
                        }, 2000);
                        // Resets the page to the top and closes the dialog, the popup and the
                        // amount bar before the summary is reloaded.
                        myScrollView.scrollTo(0,0);
                        alertDialog.dismiss();
                        popupwindow.dismiss();
                        llDown.setVisibility(View.GONE);
                        // Reloads the three amounts after a withdrawal; unlike the first load,
                        // this callback does not touch the grade text.
                        subscription = api.getShareAmount(new HttpOnNextListener() {
                            @Override
                            public void onNext(Object o) {
                                ShareFriend data = (ShareFriend) o;
                                if (data != null) {
                                    totalCommission = data.getTotalCommission();
                                    availableCommission = data.getAvailableCommission();
                                    double freezeCommission = data.getFreezeCommission();
                                    tvMoney.setText(String.format("%.2f", totalCommission));
                                    tvFreeze.setText(String.format("%.2f", freezeCommission));
                                    tvConvertible.setText(String.format("%.2f", availableCommission));
                                }
                            }
                        });
                    }
                });

            }

            // Backs out of password entry: closes the popup, restores the typed amount in the
            // reopened dialog, hides the bar and undims the window.
            @Override
            public void outfo() {
                popupwindow.dismiss();
                etMoney.setText(money);
                etMoney.setSelection(money.length());
                llDown.setVisibility(View.GONE);
                alertDialog.show();
                params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
                myScrollView.scrollTo(0,0);
            }

            @Override
            public void forgetPwd() {
                // Opens the settings screen while the password popup stays as it is.
                Intent intent = new Intent(MineMoneyActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
    }
}
