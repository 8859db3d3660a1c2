/*
 * Base class for every screen: onCreate runs the layout, view binding, injection and subclass
 * setup in a fixed order, and onDestroy undoes them and cancels the one tracked request. The
 * Dagger activity component is built lazily on first use from the application component. The
 * remaining helpers wrap throttled clicks, toasts, snackbars, the progress dialog, the login
 * check, starting activities and the picture selector, whose results all arrive under
 * PictureConfig.CHOOSE_REQUEST.
 */
package com.calrovel.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.calrovel.injection.component.ActivityComponent;
import com.calrovel.injection.component.DaggerActivityComponent;
import com.calrovel.injection.module.ActivityModule;
import com.calrovel.manager.AppManager;
import com.calrovel.manager.DialogManager;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.share.Share;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.ToastSimple;
import com.calrovel.utils.SnackbarShow;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.Subscription;

/**
 * 所有页面的基类：设置布局、绑定控件、注入，然后 initViewsAndEvents；销毁时取消请求。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate so subclasses and helpers can use it wherever a Context is
     * needed.
     */
    protected Context mContext;
    /**
     * A subclass stores its running Rx request here; onDestroy unsubscribes it so no callback
     * reaches a destroyed activity.
     */
    protected Subscription subscription;
    private Unbinder mUnbinder;
    /**
     * Built on the first call to activityComponent() and then reused, so every injection in this
     * activity shares one component and one PerActivity scope.
     */
    private ActivityComponent mActivityComponent;

    protected abstract int getContentViewId();

    protected abstract void injectDagger();

    protected abstract void initViewsAndEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered with AppManager here and removed in onDestroy, so the manager's list holds
        // only live activities.
        AppManager.get().addActivity(this);
        setContentView(getContentViewId());
        // Binding must come after setContentView, because ButterKnife looks the annotated views up
        // in the content view that was just set.
        mUnbinder = ButterKnife.bind(this);
        // Injection runs before initViewsAndEvents so injected fields are ready when the subclass
        // starts using them.
        injectDagger();
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        // Only one subscription is tracked; if a subclass overwrites the field, only the latest
        // request is cancelled here.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mUnbinder != null) {
            // Unbinding clears the bound view fields so they do not keep the destroyed views
            // alive.
            mUnbinder.unbind();
        }
        AppManager.get().removeActivity(this);
        super.onDestroy();
    }

    public ActivityComponent activityComponent() {
        // Needs the Application to be a BaseApp, because BaseApp.get casts the application context
        // to it.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(BaseApp.get(this).getAppComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return mActivityComponent;
    }

    public Bundle getBundle() {
        // Returns null when the activity was started without extras, so callers must check before
        // reading.
        return getIntent().getExtras();
    }

    /**
     * 点击事件，500 毫秒内只响应第一次
     */
    public Observable<Void> eventClick(View view) {
        // With the default window, taps at 0 ms, 200 ms and 450 ms produce one event, and a tap at
        // 600 ms produces the next.
        return eventClick(view, 500);
    }

    public Observable<Void> eventClick(View view, int milliseconds) {
        // throttleFirst passes the first click and then drops every click until the window has
        // passed.
        return RxView.clicks(view).throttleFirst(milliseconds, TimeUnit.MILLISECONDS);
    }

    /**
     * @param time 显示的秒数
     */
    public void showMessage2(String message, double time) {
        // time is in seconds and is passed on to ToastSimple unchanged.
        ToastSimple.show(message, time);
    }

    public void showMessage(View view, String message) {
        SnackbarShow.sbShow(view, message);
    }

    public void showProgress(String message) {
        DialogManager.INSTANCE.showProgressDialog(this, message);
    }

    public void hideProgress() {
        DialogManager.INSTANCE.dismiss();
    }

    /**
     * 未登录时打开登录页并返回 false
     */
    public boolean isLogin() {
        // An empty or null user id from Share counts as logged out; the login page opens and the
        // caller should stop what it was doing.
        if (TextUtils.isEmpty(Share.get().getUserId())) {
            startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle simply starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void close() {
        finish();
    }

    public void closeWithInputMethod() {
        // The keyboard is hidden before finishing, while this activity's window is still available
        // to InputMethodUtils.
        InputMethodUtils.hide(this);
        finish();
    }

    public String getVersion() {
        try {
            // The flags value 0 requests only the basic package info; if the package cannot be
            // found an empty string is returned instead of throwing.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 打开相册，选择后裁剪；结果在 onActivityResult 的 PictureConfig.CHOOSE_REQUEST 中
     */
    public void openAlbum(int maxSelectNum, int mimeType, int selectionMode) {
        // Selected images are cropped and compressed before they come back; the caller reads them
        // in onActivityResult.
        PictureSelector.create(this).openGallery(mimeType)
                .maxSelectNum(maxSelectNum)
                .selectionMode(selectionMode)
                .enableCrop(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Same as openAlbum, but without cropping, and with selectList shown as already selected so
     * the user can change an earlier choice.
     */
    public void openAlbumNotCrop(int maxSelectNum, int mimeType, int selectionMode, List<LocalMedia> selectList) {
        PictureSelector.create(this).openGallery(mimeType)
                .maxSelectNum(maxSelectNum)
                .selectionMode(selectionMode)
                .enableCrop(false)
                .compress(true)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void openCamera() {
        // Takes a single photo instead of opening the gallery, crops and compresses it, and
        // returns it under the same request code as the album.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .enableCrop(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
