/*
 * Hosts the main screen: four fragments (home, classification, shopping, personal info) live in
 * one container, and four bottom-bar tabs switch between them. Tab clicks and
 * `Event.startToMainActivity` posts both set `position`, compare it with `lastPosition`, and swap
 * fragments through `switchContent`. Each switch then restyles the status bar and tab icons
 * through the matching click* method. On start it asks the server for version data and may offer a
 * download link. A back press needs a second press within 2000 ms to exit.
 */
package com.calrovel.dedamall.ui.activity.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseApp;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.fragment.classification.ClassificationFragment;
import com.calrovel.dedamall.ui.fragment.home.HomeFragment;
import com.calrovel.dedamall.ui.fragment.personinfo.PersonInfoFragment;
import com.calrovel.dedamall.ui.fragment.shopping.ShoppingFragment2;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.UpdateVersionData;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.iv_home) ImageView iv_home;
    @BindView(R.id.tv_home) TextView tv_home;
    @BindView(R.id.ll_home) LinearLayout ll_home;
    @BindView(R.id.iv_fenlei) ImageView iv_fenlei;
    @BindView(R.id.tv_fenlei) TextView tv_fenlei;
    @BindView(R.id.ll_fenlei) LinearLayout ll_fenlei;
    @BindView(R.id.iv_shopping) ImageView iv_shopping;
    @BindView(R.id.tv_shopping) TextView tv_shopping;
    @BindView(R.id.ll_shopping) LinearLayout ll_shopping;
    @BindView(R.id.iv_my) ImageView iv_my;
    @BindView(R.id.tv_my) TextView tv_my;
    @BindView(R.id.ll_my) LinearLayout ll_my;

    private FragmentManager mFragmentManager;
    private List<Fragment> fragments;
    /**
     * Index of the tab being switched to. It is assigned before the equality check, so it can
     * equal `lastPosition` after an early return.
     */
    private int position;
    /**
     * Index into `fragments` of the fragment now shown. It starts at 0 because home is shown
     * first.
     */
    private int lastPosition;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first back
     * press always shows the hint.
     */
    private long mExitTime;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Registered here and unregistered in `onDestroy`, so `startToMainActivity` only receives
        // events while this activity exists.
        EventBus.getDefault().register(this);
        mFragmentManager = getSupportFragmentManager();
        HomeFragment mainFragment = new HomeFragment();
        ClassificationFragment classificationFragment = new ClassificationFragment();
        ShoppingFragment2 shoppingFragment = new ShoppingFragment2();
        PersonInfoFragment personInfoFragment = new PersonInfoFragment();

        // List order fixes the tab indexes used everywhere: 0 home, 1 classification, 2 shopping,
        // 3 personal info.
        fragments = new ArrayList<>();
        fragments.add(mainFragment);
        fragments.add(classificationFragment);
        fragments.add(shoppingFragment);
        fragments.add(personInfoFragment);
        // Home is placed with tag "mainFragment", the same tag the home switches pass later, so
        // returning to home finds it and shows it instead of adding it again.
        replaceFragment(fragments.get(0), "mainFragment");
        clickHome();

        eventClick(ll_home).subscribe( v -> {
            position = 0;
            // Tapping the current tab does nothing. Without this check, `switchContent` would hide
            // and show the same fragment.
            if (lastPosition == position) return;
            // `lastPosition` is updated only after the transaction, because `switchContent` needs
            // the old index to know which fragment to hide.
            switchContent(fragments.get(lastPosition), fragments.get(position), "mainFragment");
            lastPosition = position;
            clickHome();
        });

        eventClick(ll_fenlei).subscribe( v -> {
            position = 1;
            if (lastPosition == position) return;
            switchContent(fragments.get(lastPosition), fragments.get(position), "classificationFragment");
            lastPosition = position;
            clickFenlei();
        });

        eventClick(ll_shopping).subscribe( v -> {
            position = 2;
            if (lastPosition == position) return;
            switchContent(fragments.get(lastPosition), fragments.get(position), "shoppingFragment");
            lastPosition = position;
            clickShopping();
        });

        eventClick(ll_my).subscribe( v -> {
            position = 3;
            if (lastPosition == position) return;
            switchContent(fragments.get(lastPosition), fragments.get(position), "personInfoFragment");
            lastPosition = position;
            clickMy();
        });

        checkUpdate();
    }

    private void checkUpdate(){
        // The response arrives through `onNext`. Nothing here handles failures; a bad response
        // only reaches the catch below.
        new Api(BaseApp.get(this).getAppComponent().getOkHttpClient(),this).updateVersion(new HttpOnNextListener<UpdateVersionData>() {
            @Override
            public void onNext(UpdateVersionData data) {
                String version = data.getAttributeNote();
                try {
                    // `attributeNote` must be an integer string. A null or non-numeric value
                    // throws `NumberFormatException`, which is caught and printed, so no dialog
                    // appears. A dialog appears only when the value is greater than 62, for
                    // example "63", and `attributeValue` is non-empty.
                    if(Integer.parseInt(version)>62){
                        final String url = data.getAttributeValue();
                        if(TextUtils.isEmpty(url)){
                            return;
                        }
                        // No cancel listener is passed, so the negative button only dismisses the
                        // dialog.
                        showNormalDialog(MainActivity.this, "发现新版本", "是否更新最新版本？",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(url));
                                        // Opens the URL through a chooser only if some installed
                                        // activity can view it. Otherwise it shows a hint, which
                                        // avoids `ActivityNotFoundException`.
                                        if (intent.resolveActivity(getPackageManager()) != null) {
                                            intent.resolveActivity(getPackageManager());
                                            startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                        }else {
                                            showMessage2("请先下载浏览器", 3.0);
                                        }
                                    }
                                }, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * 显示普通Dialog
     */
    public static void showNormalDialog(Context context, String title, String msg,
                                        DialogInterface.OnClickListener buttonOk, DialogInterface.OnClickListener buttonCancel) {
        // The dialog cannot be cancelled with back or an outside tap, so the user must press one
        // of the two buttons.
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(context);
        normalDialog.setCancelable(false);
        normalDialog.setTitle(title).setMessage(msg);
        normalDialog.setPositiveButton("立即更新", buttonOk);
        normalDialog.setNegativeButton("稍后更新", buttonCancel);
        // 显示
        normalDialog.create().show();
    }

    /**
     * Each click* method first resets ImmersionBar and then applies its own status-bar settings,
     * so no settings carry over from the previous tab. Home and personal info use a transparent
     * status bar.
     */
    private void clickHome(){
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .fixMarginAtBottom(true)
                .keyboardEnable(true)
                .init();
        switchTextColor(tv_home,tv_fenlei,tv_shopping,tv_my);
        iv_home.setImageResource(R.mipmap.home_select_84x84);
        iv_fenlei.setImageResource(R.mipmap.classification_normal_84x84);
        iv_shopping.setImageResource(R.mipmap.shopping_normal_84x84);
        iv_my.setImageResource(R.mipmap.person_normal_84x84);
    }

    /**
     * Classification and shopping fit system windows and give the status bar the color
     * R.color.FF8E2F33.
     */
    private void clickFenlei(){
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.FF8E2F33)
                .fullScreen(false)
                .init();
        switchTextColor(tv_fenlei,tv_home,tv_shopping,tv_my);
        iv_home.setImageResource(R.mipmap.home_normal_84x84);
        iv_fenlei.setImageResource(R.mipmap.classification_select_84x84);
        iv_shopping.setImageResource(R.mipmap.shopping_normal_84x84);
        iv_my.setImageResource(R.mipmap.person_normal_84x84);
    }

    private void clickShopping(){
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.FF8E2F33)
                .fullScreen(false)
                .init();
        switchTextColor(tv_shopping,tv_fenlei,tv_home,tv_my);
        iv_home.setImageResource(R.mipmap.home_normal_84x84);
        iv_fenlei.setImageResource(R.mipmap.classification_normal_84x84);
        iv_shopping.setImageResource(R.mipmap.shopping_select_84x84);
        iv_my.setImageResource(R.mipmap.person_normal_84x84);
    }

    private void clickMy(){
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .fixMarginAtBottom(true)
                .keyboardEnable(true)
                .init();
        switchTextColor(tv_my,tv_fenlei,tv_shopping,tv_home);
        iv_home.setImageResource(R.mipmap.home_normal_84x84);
        iv_fenlei.setImageResource(R.mipmap.classification_normal_84x84);
        iv_shopping.setImageResource(R.mipmap.shopping_normal_84x84);
        iv_my.setImageResource(R.mipmap.person_select_84x84);
    }

    /**
     * The first view gets R.color.FF8E2F33 and the other three get R.color.FF777C83, so callers
     * pass the selected tab's label first.
     */
    private void switchTextColor(TextView tv1,TextView tv2,TextView tv3,TextView tv4){
        tv1.setTextColor(getResources().getColor(R.color.FF8E2F33));
        tv2.setTextColor(getResources().getColor(R.color.FF777C83));
        tv3.setTextColor(getResources().getColor(R.color.FF777C83));
        tv4.setTextColor(getResources().getColor(R.color.FF777C83));
    }

    /**
     * `settag` names the target fragment, and its lookup decides between adding and showing. For
     * example, the first tap on shopping (lastPosition 0, position 2) finds no "shoppingFragment",
     * so home is hidden and shopping is added. A later tap on home finds "mainFragment", so
     * shopping is hidden and home is shown. Hiding keeps each fragment's view state instead of
     * destroying it.
     */
    public void switchContent(Fragment from, Fragment to,String settag) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment fm = mFragmentManager.findFragmentByTag(settag);
        if (fm == null) {
            transaction.hide(from).add(R.id.fl_content, to, settag).commitAllowingStateLoss();
        } else {
            transaction.hide(from).show(to).commitAllowingStateLoss();
        }
    }

    /**
     * Uses `commit()`, which throws `IllegalStateException` if called after the activity state is
     * saved. The tab switches use `commitAllowingStateLoss` instead.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.fl_content, fragment, tag).commit();
    }

    /**
     * Runs on the main thread because it touches fragments and views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void startToMainActivity(Event.startToMainActivity event) {
        // Only "Shopping" and "home" are matched, case-sensitively. Any other `where` value does
        // nothing. As with tab clicks, the switch is skipped if that tab is already shown.
        switch (event.where) {
            case "Shopping":
                position = 2;
                if (lastPosition == position) return;
                switchContent(fragments.get(lastPosition), fragments.get(position), "shoppingFragment");
                lastPosition = position;
                clickShopping();
                break;
            case "home":
                position = 0;
                if (lastPosition == position) return;
                switchContent(fragments.get(lastPosition), fragments.get(position), "mainFragment");
                lastPosition = position;
                clickHome();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 with `mExitTime` 0 shows the hint and stores 10000. A
            // press at t=11500 (1500 ms later) exits. A press at t=12500 would show the hint
            // again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                showMessage2("再按一次退出程序", 2.0);
                mExitTime = System.currentTimeMillis();

            } else {

                AppManager.get().AppExit(this);
            }
            // Consumes the back key, so the default finish never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state tied to this activity, after the base class has cleaned
        // up.
        ImmersionBar.with(this).destroy();
        EventBus.getDefault().unregister(this);
    }
}
