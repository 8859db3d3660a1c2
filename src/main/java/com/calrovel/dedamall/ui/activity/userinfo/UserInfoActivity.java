/*
 * Shows the signed-in user's profile (avatar, nickname, sex, account binding) from the values
 * cached in Share, and lets the user edit them. An avatar change runs: selecttor1 sets isCamera,
 * requestPermissionsMain opens the camera or album, onActivityResult decodes the picked image,
 * bitmapToBase64 encodes it, and upDataHead posts it and then refreshes the cached profile.
 * Binding runs: agreementDialog, then a TipDialog, then a platform authorization whose result
 * reaches authListener through the UMShareAPI forwarding in onActivityResult. EventBus is
 * registered in injectDagger and unregistered in onDestroy, so getName only receives nickname
 * events while the screen exists.
 */
package com.calrovel.dedamall.ui.activity.userinfo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.AgreeMentDetailActivity;
import com.calrovel.dedamall.ui.dialog.AgreementDialog;
import com.calrovel.dedamall.ui.dialog.SelectorDialog;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.OkHttpHelper;
import com.calrovel.net.response.data.LoginData;
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.util.L;
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.CircleImageView;
import com.calrovel.widget.RoundRelativeLayout;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoActivity extends BaseActivity {

    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_user_sex)
    TextView tv_user_sex;

    @BindView(R.id.tv_user_account)
    TextView tv_user_account;

    @BindView(R.id.rrl_user_icon)
    RoundRelativeLayout rrl_user_icon;

    @BindView(R.id.rrl_user_name)
    RoundRelativeLayout rrl_user_name;

    @BindView(R.id.rrl_user_sex)
    RoundRelativeLayout rrl_user_sex;

    @Inject
    OkHttpHelper okHttpHelper;

    @BindView(R.id.rrl_user_account)
    RoundRelativeLayout rrl_user_account;

    /**
     * Avatar-source dialog, built on the first tap and reused afterwards; its choice is stored in
     * isCamera.
     */
    private SelectorDialog selecttor1;

    /**
     * Sex dialog, built lazily like selecttor1; its chosen index is sent to the server as the sex
     * value.
     */
    private SelectorDialog selecttor2;

    /**
     * Built once in initViewsAndEvents and only shown while no union id is cached.
     */
    private AgreementDialog agreementDialog;

    /**
     * Replaced on each picker result; only its first item is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViewsAndEvents() {
        String text_des = "请您务必仔细阅读并理解“服务协议”和“隐私政策”的相关内容，包括但不限于：为了向用户提供及时有效的产品服务，我们需要获取您的微信信息\n" +
                "您可通过阅读《服务协议》和《隐私政策》了解具体内容。\n" +
                "如果您同意，请点击“同意”，即可开始接受我们的服务。";
        SpannableStringBuilder com_text_des = new SpannableStringBuilder(text_des);
        ClickableSpan SchemeSpan01 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(UserInfoActivity.this, AgreeMentDetailActivity.class).putExtra("agreetype", "service_agreement"));
            }
        };
        // The span bounds are fixed character offsets into text_des, so any edit to that text must
        // recount them or the links land on the wrong characters; EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge out of the link.
        com_text_des.setSpan(SchemeSpan01, 73, 79, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan SchemeSpan02 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(UserInfoActivity.this, AgreeMentDetailActivity.class).putExtra("agreetype", "user_protocol"));
            }
        };
        com_text_des.setSpan(SchemeSpan02, 80, 86, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      agreementDialog= new AgreementDialog(this,com_text_des,mContext.getResources().getDimensionPixelSize(R.dimen.x750));
       // Agreeing only opens a second confirmation, and only that confirmation starts the WEIXIN
       // authorization, which reports to authListener.
       agreementDialog.setConfirmTipDialogClick(()->{
           TipDialog tipDialog=new TipDialog(mContext,"确定将微信绑定此账号？");
           tipDialog.setConfirmTipDialogClick(()->UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener));
           tipDialog.show();
       });
        tv_title.setText("个人资料");
        tv_user_name.setText(Share.get().getUserName());
        tv_user_sex.setText(Share.get().getUserSex());
        // An empty union id means unbound; onComplete applies the same bound text and colour after
        // a successful bind.
        if(TextUtils.isEmpty(Share.get().getUnionId())){
            tv_user_account.setText("未绑定");
            tv_user_account.setTextColor(Color.parseColor("#01994B"));
        }else {
            tv_user_account.setText("已绑定");
            tv_user_account.setTextColor(Color.parseColor("#666666"));
        }
        Glide.with(mContext).load(Share.get().getUserIcon()).apply(new RequestOptions().placeholder(R.mipmap.e_user_icon)).into(iv_user_head);
        // Once a union id is cached, taps on this row do nothing.
        eventClick(rrl_user_account).subscribe(o->{
            if(TextUtils.isEmpty(Share.get().getUnionId())){
                if(agreementDialog!=null){
                    agreementDialog.show();
                }
            }
        });
        eventClick(iv_back).subscribe(o->{
            close();
        });
        eventClick(rrl_user_icon).subscribe(o -> {
            if (selecttor1 == null) {
                selecttor1 = new SelectorDialog(this);
                selecttor1.setContext("头像", "相机", "相册");
                selecttor1.setListenser(index -> {
                    // Index 1 chooses the camera and any other index the album; permissions are
                    // checked before either opens.
                    if (index == 1) {
                        isCamera = true;
                    } else {
                        isCamera = false;
                    }
                    requestPermissionsMain(0);
                });
            }
            selecttor1.show();
        });
        eventClick(rrl_user_name).subscribe(o -> {
            startActivity(NicknameActivity.class);
        });

        eventClick(rrl_user_sex).subscribe(o -> {
            if (selecttor2 == null) {
                selecttor2 = new SelectorDialog(this);
                selecttor2.setContext("性别", "男", "女");
                selecttor2.setListenser(index -> {

                    // Only the sex field is sent, the other fields are null. The label is set
                    // locally only after the call succeeds: index 1 shows 男 and any other index
                    // shows 女, and the same text is cached in Share.
                    subscription=api.upUserInfo(Share.get().getUserId(), null, null, ""+index, (user) -> {
                        String str="";
                        if(index==1) {
                            str="男";
                        }else {
                            str="女";
                        }
                        tv_user_sex.setText(str);
                        Share.get().saveUserSex(str);
                    });
                });
            }
            selecttor2.show();
        });
    }

    /**
     * Set by the selector before requestPermissionsMain and read later by openCameraOrImage, so it
     * must stay set across the permission round trip.
     */
    private boolean isCamera;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled here, but every result still reaches UMShareAPI below,
        // which the binding flow relies on.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // decodeFile returns null for an unreadable path; bitmapToBase64 then skips the upload
            // because of its null check.
            Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
            // The new avatar is shown before the upload, so it stays on screen even if the upload
            // fails.
            iv_user_head.setImageBitmap(bitmap);
            bitmapToBase64(bitmap);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void openCameraOrImage() {
        if (isCamera) {
            openCamera();
        } else {
            openAlbum(1, PictureMimeType.ofImage(), 1);
        }
    }

    private void requestPermissionsMain(int index) {
        // The camera is requested together with an image-read permission chosen by SDK level
        // (READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below), so both are needed even
        // when only the album is used.
        String[] perms = {Manifest.permission.CAMERA, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
        // The request code 1021 passed below must match @AfterPermissionGranted(1021), or the
        // granted callback never runs.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            openCameraOrImage();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.agentweb_camera),
                    1021, perms);
        }
    }

    /**
     * Runs after the user grants the request made in requestPermissionsMain, so the camera or
     * album opens without another tap.
     */
    @AfterPermissionGranted(1021)
    private void onPermissionsMainGranted() {
        // Re-enters the check, which now passes and opens the source chosen earlier through
        // isCamera.
        requestPermissionsMain(0);
    }

    /**
     * Posts userId and the Base64 avatar as a form body. A response with code 0 triggers a full
     * profile refetch so the cached Share fields match the server.
     */
    private void upDataHead(String userId, String userIcon) {
        showProgress("");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userId", userId);
        builder.add("userIcon", userIcon);
        FormBody body = builder.build();
        Request request = new Request.Builder().url("https://www.shop.example/ddkj-api/api/user/upUserInfo").post(body).build();
        okHttpHelper.enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back off the main thread, so the UI work is posted to the UI
                // thread.
                runOnUiThread(() -> {
                    hideProgress();
                    ToastSimple.show("提交失败,请重试", 3.0);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed on the worker thread before switching, and a parse failure
                // throws out of onResponse, so the progress shown by upDataHead is not hidden on
                // that path.
                BaseResponse baseResponse = JSON.parseObject(response.body().string(), BaseResponse.class);
                // Moves to the main thread before hideProgress and the Share writes; resData is
                // the same object as baseResponse.
                Observable.just(baseResponse).unsubscribeOn(Schedulers.newThread())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resData -> {
                            hideProgress();
                            if (baseResponse.getCode() == 0) {
                                // Rewrites every cached profile field. Sex is mapped 1 to 男, 2 to
                                // 女 and any other value to 不限.
                                api.getUserInfoVo(Share.get().getUserId(), resData_ -> {
                                    LoginData bean = (LoginData) resData_;
                                    Share.get().saveUserId(bean.getUserId());
                                    Share.get().saveUserName(bean.getNickName());
                                    Share.get().saveLoginName(bean.getUserMobile());
                                    Share.get().saveUserIcon(bean.getUserIcon());
                                    // updatePwState is stored as its string form.
                                    Share.get().saveUpdatePwState(bean.getUpdatePwState() + "");
                                    String str="";
                                    if(bean.getSex()==1){
                                        str="男";
                                    }else if(bean.getSex()==2){
                                        str="女";
                                    } else {
                                        str = "不限";
                                    }
                                    Share.get().saveUserSex(str);
                                });
                            }
                        });
            }
        });
    }

    /**
     * Compresses to JPEG at quality 50 and encodes with Base64.DEFAULT, which wraps lines, then
     * hands the string to upDataHead. A null bitmap produces no upload.
     */
    public void bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);

                baos.flush();
                baos.close();

                // toByteArray still works after close because closing a ByteArrayOutputStream has
                // no effect, which also makes the second close in finally harmless.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                upDataHead(Share.get().getUserId(), result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //绑定账号
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            L.d("data: " + data.keySet());
            String unionid = data.get("unionid");
            String openid = data.get("openid");
            // The union id is required, while openid is sent even if it is empty.
            if(TextUtils.isEmpty(unionid)){
                showMessage2("获取用户微信信息失败",3.0);
                return;
            }
            // On true the union id is cached, so later taps on the account row no longer open the
            // agreement dialog.
            subscription=api.updateWeCartBind( unionid, openid,o->{
                Boolean app = (Boolean) o;
                if (app) {
                    showMessage2("绑定微信成功",3.0);
                    Share.get().saveUnionId(unionid);
                    tv_user_account.setText("已绑定");
                    tv_user_account.setTextColor(Color.parseColor("#666666"));
                }else {
                    showMessage2("绑定微信失败",3.0);
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            L.d("失败：" + t.getMessage());
            showMessage2("授权失败，请检查是否安装微信",3.0);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showMessage2("用户取消登录",3.0);
        }
    };

    UMAuthListener authListener2 = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * MainThread delivery lets setText run safely even when the event is posted from a background
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getName(Event.NickName name) {
        tv_user_name.setText(name.name);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the UMShareAPI instance used for authorization, after the EventBus unregister
        // above.
        UMShareAPI.get(this).release();
    }
}
